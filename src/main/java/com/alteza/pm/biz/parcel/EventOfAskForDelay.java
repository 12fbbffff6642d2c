package com.alteza.pm.biz.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Tells the delay list that a new delay request was made, so it refreshes. What is sent is its
 * subclass AddPostponeEvent. It carries no state, so only the class travels.
 */
public class EventOfAskForDelay implements Parcelable {
    public EventOfAskForDelay() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    private EventOfAskForDelay(Parcel in) {
    }

    public static final Creator<EventOfAskForDelay> CREATOR = new Creator<EventOfAskForDelay>() {
        @Override
        public EventOfAskForDelay createFromParcel(Parcel source) {
            return new EventOfAskForDelay(source);
        }

        @Override
        public EventOfAskForDelay[] newArray(int size) {
            return new EventOfAskForDelay[size];
        }
    };
}
