package com.alteza.pm.biz.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asks the fund list to pull to refresh. It carries no
 * state, so only the class travels.
 */
public class EventOfFundListRefresh implements Parcelable {
    public EventOfFundListRefresh() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    private EventOfFundListRefresh(Parcel in) {
    }

    public static final Creator<EventOfFundListRefresh> CREATOR = new Creator<EventOfFundListRefresh>() {
        @Override
        public EventOfFundListRefresh createFromParcel(Parcel source) {
            return new EventOfFundListRefresh(source);
        }

        @Override
        public EventOfFundListRefresh[] newArray(int size) {
            return new EventOfFundListRefresh[size];
        }
    };
}
