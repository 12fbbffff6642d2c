/*
 * Represents one sub-phase of a work plan with its planned and actual dates and its nodes, and
 * parcels itself together with the nested WorkPlanNodeData list. The node list is written in the
 * middle of the scalar fields, after status and before theDays, and CREATOR mirrors that exact
 * order.
 */
package com.alteza.workplan.plan.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class WorkPlanSubPhase implements Parcelable {

    public Integer phaseSeq;
    public String phaseName;
    public Integer startTime;
    public Integer endTime;
    public Integer status;
    public Integer theDays;
    public Integer actualStartTime;
    public Integer actualEndTime;
    public Integer overdueDay;
    public Integer delayDay;
    /**
     * extra is not parceled, so it is null on any instance rebuilt by CREATOR.
     */
    public Integer extra;

    public List<WorkPlanNodeData> nodes = new ArrayList<WorkPlanNodeData>();

    public static final Creator<WorkPlanSubPhase> CREATOR = new Creator<WorkPlanSubPhase>() {
        @Override
        public WorkPlanSubPhase createFromParcel(Parcel in) {
            WorkPlanSubPhase mData = new WorkPlanSubPhase();
            mData.phaseSeq = in.readInt();
            mData.phaseName = in.readString();
            mData.startTime = in.readInt();
            mData.endTime = in.readInt();
            mData.status = in.readInt();
            List<WorkPlanNodeData> list = new ArrayList<WorkPlanNodeData>();
            in.readTypedList(list, WorkPlanNodeData.CREATOR);
            mData.nodes = list;

            mData.theDays = in.readInt();
            mData.actualStartTime = in.readInt();
            mData.actualEndTime = in.readInt();
            mData.delayDay = in.readInt();
            mData.overdueDay = in.readInt();
            return mData;
        }

        @Override
        public WorkPlanSubPhase[] newArray(int size) {
            return new WorkPlanSubPhase[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeInt takes a primitive, so each Integer written here is auto-unboxed. Every written
        // Integer field must therefore be non-null before parceling, or writeToParcel throws
        // NullPointerException.
        dest.writeInt(phaseSeq);
        dest.writeString(phaseName);
        dest.writeInt(startTime);
        dest.writeInt(endTime);
        dest.writeInt(status);
        dest.writeTypedList(nodes);
        dest.writeInt(theDays);
        dest.writeInt(actualStartTime);
        dest.writeInt(actualEndTime);
        // delayDay comes before overdueDay here and in CREATOR, the reverse of their declaration
        // order.
        dest.writeInt(delayDay);
        dest.writeInt(overdueDay);
    }
}
