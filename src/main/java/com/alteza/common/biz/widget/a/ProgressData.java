/*
 * Holds the parallel per-stage arrays that ProgressAdapter draws, plus the finish label, and can
 * travel through a Parcel. Only currentPosition, maxCount, states and projectNames are parcelled.
 */
package com.alteza.common.biz.widget.a;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class ProgressData implements Parcelable {

    public String[] states;
    public int[] progressValues;
    public int[] statusCodes;
    public String[] stageNames;
    public String[] projectNames;
    public String finishText;
    public int currentPosition;
    public int maxCount;

    /**
     * maxCount is taken from projectNames.length, so projectNames must be non-null.
     * progressValues, statusCodes, stageNames and finishText are public fields that the caller
     * fills in.
     */
    public ProgressData(String[] projectNames, String[] states) {
        this.projectNames = projectNames;
        maxCount = projectNames.length;
        this.states = states;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them. Both arrays are sized from
     * maxCount before readStringArray fills them, so the written array lengths must equal
     * maxCount.
     */
    private ProgressData(Parcel in) {

        currentPosition = in.readInt();
        maxCount = in.readInt();

        states = new String[maxCount];
        in.readStringArray(states);

        projectNames = new String[maxCount];
        in.readStringArray(projectNames);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeInt(currentPosition);
        dest.writeInt(maxCount);
        dest.writeStringArray(states);
        dest.writeStringArray(projectNames);

    }

    /**
     * Parcelable factory; it rebuilds each instance through the private Parcel constructor.
     */
    public static final Parcelable.Creator<ProgressData> CREATOR = new Parcelable.Creator<ProgressData>() {

        @Override
        public ProgressData createFromParcel(Parcel source) {

            return new ProgressData(source);
        }

        @Override
        public ProgressData[] newArray(int size) {
            return new ProgressData[size];
        }
    };

    @Override
    public String toString() {
        return "ProgressBarData [mCurrentPosition=" + currentPosition + ", mMaxCount=" + maxCount + ", mStates="
                + Arrays.toString(states) + ", mProjectsName=" + Arrays.toString(projectNames) + "]";
    }

}
