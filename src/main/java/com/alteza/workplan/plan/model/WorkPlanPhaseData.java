/*
 * Groups a phase id and a node id with a list of WorkPlanSubPhase entries for passing through an
 * Android Parcel. The two ints go first and the typed list last, in the same order on read and on
 * write.
 */
package com.alteza.workplan.plan.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class WorkPlanPhaseData implements Parcelable {

    public int phaseId;
    public int nodeId;
    public ArrayList<WorkPlanSubPhase> nodes = new ArrayList<WorkPlanSubPhase>();

    public static final Creator<WorkPlanPhaseData> CREATOR = new Creator<WorkPlanPhaseData>() {
        @Override
        public WorkPlanPhaseData createFromParcel(Parcel in) {
            WorkPlanPhaseData mData = new WorkPlanPhaseData();
            mData.phaseId = in.readInt();
            mData.nodeId = in.readInt();
            ArrayList<WorkPlanSubPhase> list = new ArrayList<>();
            // writeTypedList stores no class names, so the reader must be handed
            // WorkPlanSubPhase.CREATOR directly.
            in.readTypedList(list, WorkPlanSubPhase.CREATOR);
            mData.nodes = list;
            return mData;
        }

        @Override
        public WorkPlanPhaseData[] newArray(int size) {
            return new WorkPlanPhaseData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(phaseId);
        dest.writeInt(nodeId);
        dest.writeTypedList(nodes);
    }
}
