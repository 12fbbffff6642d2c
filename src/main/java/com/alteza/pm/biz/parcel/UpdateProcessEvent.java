package com.alteza.pm.biz.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Sent when construct.UpdateProcess succeeds: a process category was started or finished. It carries no
 * state, so only the class travels.
 */
public class UpdateProcessEvent implements Parcelable {
    public UpdateProcessEvent() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    private UpdateProcessEvent(Parcel in) {
    }

    public static final Creator<UpdateProcessEvent> CREATOR = new Creator<UpdateProcessEvent>() {
        @Override
        public UpdateProcessEvent createFromParcel(Parcel source) {
            return new UpdateProcessEvent(source);
        }

        @Override
        public UpdateProcessEvent[] newArray(int size) {
            return new UpdateProcessEvent[size];
        }
    };
}
