package com.alteza.pm.biz.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Tells the task list that a task changed; it reloads when shown again. What is sent are its
 * subclasses AcceptAssignmentEvent and ConfirmAssignProjectEvent. It carries no state, so only the
 * class travels.
 */
public class TaskChangeEvent implements Parcelable {
    public TaskChangeEvent() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    private TaskChangeEvent(Parcel in) {
    }

    public static final Creator<TaskChangeEvent> CREATOR = new Creator<TaskChangeEvent>() {
        @Override
        public TaskChangeEvent createFromParcel(Parcel source) {
            return new TaskChangeEvent(source);
        }

        @Override
        public TaskChangeEvent[] newArray(int size) {
            return new TaskChangeEvent[size];
        }
    };
}
