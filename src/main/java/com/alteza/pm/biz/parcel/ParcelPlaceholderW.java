/*
 * Parcelable without state: both the write and the Parcel constructor leave the parcel untouched,
 * so unparcelling returns a fresh, empty object.
 */
package com.alteza.pm.biz.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelPlaceholderW implements Parcelable {

    public ParcelPlaceholderW() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * No bytes are written, so the parcel position is unchanged.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Reads nothing, which keeps later reads aligned with the empty write.
     */
    private ParcelPlaceholderW(Parcel in) {
    }

    public static final Creator<ParcelPlaceholderW> CREATOR = new Creator<ParcelPlaceholderW>() {
        @Override
        public ParcelPlaceholderW createFromParcel(Parcel source) {
            return new ParcelPlaceholderW(source);
        }

        @Override
        public ParcelPlaceholderW[] newArray(int size) {
            return new ParcelPlaceholderW[size];
        }
    };
}
