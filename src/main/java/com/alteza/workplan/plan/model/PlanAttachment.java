/*
 * Moves a titled attachment and its sort order through an Android Parcel. writeToParcel writes the
 * title string and then the sort order int, and CREATOR reads them back in that same order into a
 * fresh instance.
 */
package com.alteza.workplan.plan.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PlanAttachment implements Parcelable {

    /**
     * These codes are not part of the parceled data; only title and sortOrder survive a round
     * trip.
     */
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;

    public String title;
    public int sortOrder;

    public static final Creator<PlanAttachment> CREATOR = new Creator<PlanAttachment>() {
        @Override
        public PlanAttachment createFromParcel(Parcel in) {
            PlanAttachment data = new PlanAttachment();
            data.title = in.readString();
            data.sortOrder = in.readInt();
            return data;
        }

        @Override
        public PlanAttachment[] newArray(int size) {
            return new PlanAttachment[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeInt(sortOrder);
    }
}
