package com.alteza.pm.biz.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Tells the task list that tasks were added or removed; it reloads when shown again. It carries no
 * state, so only the class travels.
 */
public class TaskListChangeEvent implements Parcelable {
    public TaskListChangeEvent() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    private TaskListChangeEvent(Parcel in) {
    }

    public static final Creator<TaskListChangeEvent> CREATOR = new Creator<TaskListChangeEvent>() {
        @Override
        public TaskListChangeEvent createFromParcel(Parcel source) {
            return new TaskListChangeEvent(source);
        }

        @Override
        public TaskListChangeEvent[] newArray(int size) {
            return new TaskListChangeEvent[size];
        }
    };
}
