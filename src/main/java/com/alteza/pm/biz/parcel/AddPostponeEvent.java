package com.alteza.pm.biz.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Sent when construct.AddPostpone succeeds: a construction delay was requested. It is an
 * EventOfAskForDelay, so the delay list listening for that refreshes. It carries no
 * state, so only the class travels.
 */
public class AddPostponeEvent extends EventOfAskForDelay implements Parcelable {
    public AddPostponeEvent() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    private AddPostponeEvent(Parcel in) {
    }

    public static final Creator<AddPostponeEvent> CREATOR = new Creator<AddPostponeEvent>() {
        @Override
        public AddPostponeEvent createFromParcel(Parcel source) {
            return new AddPostponeEvent(source);
        }

        @Override
        public AddPostponeEvent[] newArray(int size) {
            return new AddPostponeEvent[size];
        }
    };
}
