/*
 * Parcels a single int: writeToParcel writes count and the private Parcel constructor reads it
 * back in the same order, and CREATOR is what Android uses to rebuild the event.
 */
package com.alteza.pm.biz.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries the number of unread delay records, shown as the deputy title of the progress page.
 */
public class DeputyTitleEvent implements Parcelable {
    /**
     * Stays 0 from the public constructor until the sender sets it.
     */
    public int count;

    public DeputyTitleEvent() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.count);
    }

    private DeputyTitleEvent(Parcel in) {
        this.count = in.readInt();
    }

    public static final Creator<DeputyTitleEvent> CREATOR = new Creator<DeputyTitleEvent>() {
        @Override
        public DeputyTitleEvent createFromParcel(Parcel source) {
            return new DeputyTitleEvent(source);
        }

        @Override
        public DeputyTitleEvent[] newArray(int size) {
            return new DeputyTitleEvent[size];
        }
    };
}
