package com.alteza.pm.biz.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asks the task list to reload when shown again. It carries no
 * state, so only the class travels.
 */
public class TaskReloadEvent implements Parcelable {
    public TaskReloadEvent() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    private TaskReloadEvent(Parcel in) {
    }

    public static final Creator<TaskReloadEvent> CREATOR = new Creator<TaskReloadEvent>() {
        @Override
        public TaskReloadEvent createFromParcel(Parcel source) {
            return new TaskReloadEvent(source);
        }

        @Override
        public TaskReloadEvent[] newArray(int size) {
            return new TaskReloadEvent[size];
        }
    };
}
