/*
 * Parcelable with no fields, so writeToParcel and the Parcel constructor both leave the parcel
 * untouched, and CREATOR just makes a fresh instance.
 */
package com.alteza.pm.biz.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelPlaceholderAa implements Parcelable {

    public ParcelPlaceholderAa() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nothing is written, so nothing may be read back in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Reads no bytes, which keeps the parcel position where the empty write left it.
     */
    private ParcelPlaceholderAa(Parcel in) {
    }

    public static final Creator<ParcelPlaceholderAa> CREATOR = new Creator<ParcelPlaceholderAa>() {
        @Override
        public ParcelPlaceholderAa createFromParcel(Parcel source) {
            return new ParcelPlaceholderAa(source);
        }

        @Override
        public ParcelPlaceholderAa[] newArray(int size) {
            return new ParcelPlaceholderAa[size];
        }
    };
}
