package com.alteza.pm.biz.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Sent when erp.construction.FinishedTask finishes a CONFIRM_ASSIGN_PROJECT task. It is a
 * TaskChangeEvent, so the task list listening for that reloads. It carries no
 * state, so only the class travels.
 */
public class ConfirmAssignProjectEvent extends TaskChangeEvent implements Parcelable {
    public ConfirmAssignProjectEvent() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    private ConfirmAssignProjectEvent(Parcel in) {
    }

    public static final Creator<ConfirmAssignProjectEvent> CREATOR = new Creator<ConfirmAssignProjectEvent>() {
        @Override
        public ConfirmAssignProjectEvent createFromParcel(Parcel source) {
            return new ConfirmAssignProjectEvent(source);
        }

        @Override
        public ConfirmAssignProjectEvent[] newArray(int size) {
            return new ConfirmAssignProjectEvent[size];
        }
    };
}
