package com.alteza.pm.biz.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Tells the task list that the data of a task changed; it reloads when shown again. It carries no
 * state, so only the class travels.
 */
public class TaskDataChangeEvent implements Parcelable {
    public TaskDataChangeEvent() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    private TaskDataChangeEvent(Parcel in) {
    }

    public static final Creator<TaskDataChangeEvent> CREATOR = new Creator<TaskDataChangeEvent>() {
        @Override
        public TaskDataChangeEvent createFromParcel(Parcel source) {
            return new TaskDataChangeEvent(source);
        }

        @Override
        public TaskDataChangeEvent[] newArray(int size) {
            return new TaskDataChangeEvent[size];
        }
    };
}
