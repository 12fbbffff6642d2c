package com.alteza.pm.biz.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Tells the payment pages that a fund application went through, so they reload. It carries no
 * state, so only the class travels.
 */
public class EventOfApplyFundSuccess implements Parcelable {
    public EventOfApplyFundSuccess() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    private EventOfApplyFundSuccess(Parcel in) {
    }

    public static final Creator<EventOfApplyFundSuccess> CREATOR = new Creator<EventOfApplyFundSuccess>() {
        @Override
        public EventOfApplyFundSuccess createFromParcel(Parcel source) {
            return new EventOfApplyFundSuccess(source);
        }

        @Override
        public EventOfApplyFundSuccess[] newArray(int size) {
            return new EventOfApplyFundSuccess[size];
        }
    };
}
