package com.alteza.pm.biz.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Sent when pm_app.PmAppAcceptAssignment succeeds: the assigned project was accepted. It is a
 * TaskChangeEvent, so the task list listening for that reloads. It carries no
 * state, so only the class travels.
 */
public class AcceptAssignmentEvent extends TaskChangeEvent implements Parcelable {
    public AcceptAssignmentEvent() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    private AcceptAssignmentEvent(Parcel in) {
    }

    public static final Creator<AcceptAssignmentEvent> CREATOR = new Creator<AcceptAssignmentEvent>() {
        @Override
        public AcceptAssignmentEvent createFromParcel(Parcel source) {
            return new AcceptAssignmentEvent(source);
        }

        @Override
        public AcceptAssignmentEvent[] newArray(int size) {
            return new AcceptAssignmentEvent[size];
        }
    };
}
