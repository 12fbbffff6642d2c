/*
 * Parcelable with no fields: it writes and reads nothing, and CREATOR returns a new instance built
 * by the Parcel constructor.
 */
package com.alteza.pm.biz.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelPlaceholderR implements Parcelable {
    public ParcelPlaceholderR() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nothing is written, so the parcel position stays the same.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Protected rather than private, so subclasses can call it; it consumes no bytes, which
     * matches the empty write.
     */
    protected ParcelPlaceholderR(Parcel in) {
    }

    public static final Creator<ParcelPlaceholderR> CREATOR = new Creator<ParcelPlaceholderR>() {
        @Override
        public ParcelPlaceholderR createFromParcel(Parcel source) {
            return new ParcelPlaceholderR(source);
        }

        @Override
        public ParcelPlaceholderR[] newArray(int size) {
            return new ParcelPlaceholderR[size];
        }
    };
}
