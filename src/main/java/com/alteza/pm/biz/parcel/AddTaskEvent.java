package com.alteza.pm.biz.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Sent when erp.construction.AddTask succeeds: a fund period was applied for. It carries no
 * state, so only the class travels.
 */
public class AddTaskEvent implements Parcelable {
    public AddTaskEvent() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    private AddTaskEvent(Parcel in) {
    }

    public static final Creator<AddTaskEvent> CREATOR = new Creator<AddTaskEvent>() {
        @Override
        public AddTaskEvent createFromParcel(Parcel source) {
            return new AddTaskEvent(source);
        }

        @Override
        public AddTaskEvent[] newArray(int size) {
            return new AddTaskEvent[size];
        }
    };
}
