package com.alteza.pm.biz.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries the number of open tasks after each task list load; the main page shows it on the task
 * tab.
 */
public class TaskCountEvent implements Parcelable {
    public int count;

    public TaskCountEvent(int count) {
        this.count = count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.count);
    }

    private TaskCountEvent(Parcel in) {
        this.count = in.readInt();
    }

    public static final Creator<TaskCountEvent> CREATOR = new Creator<TaskCountEvent>() {
        @Override
        public TaskCountEvent createFromParcel(Parcel source) {
            return new TaskCountEvent(source);
        }

        @Override
        public TaskCountEvent[] newArray(int size) {
            return new TaskCountEvent[size];
        }
    };
}
