package com.alteza.pm.biz.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Sent when pm_app.PmAppMarkPostponeRead succeeds: delay records were marked read. It carries no
 * state, so only the class travels.
 */
public class MarkPostponeReadEvent implements Parcelable {
    public MarkPostponeReadEvent() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    private MarkPostponeReadEvent(Parcel in) {
    }

    public static final Creator<MarkPostponeReadEvent> CREATOR = new Creator<MarkPostponeReadEvent>() {
        @Override
        public MarkPostponeReadEvent createFromParcel(Parcel source) {
            return new MarkPostponeReadEvent(source);
        }

        @Override
        public MarkPostponeReadEvent[] newArray(int size) {
            return new MarkPostponeReadEvent[size];
        }
    };
}
