/*
 * Stateless Parcelable whose write and read both do nothing, so a round trip through a Parcel
 * yields a new, empty instance.
 */
package com.alteza.pm.biz.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelPlaceholderD implements Parcelable {

    public ParcelPlaceholderD() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Adds no bytes, so the parcel position is left where it was.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Reads nothing, which keeps the parcel aligned with the empty write.
     */
    private ParcelPlaceholderD(Parcel in) {
    }

    public static final Creator<ParcelPlaceholderD> CREATOR = new Creator<ParcelPlaceholderD>() {
        @Override
        public ParcelPlaceholderD createFromParcel(Parcel source) {
            return new ParcelPlaceholderD(source);
        }

        @Override
        public ParcelPlaceholderD[] newArray(int size) {
            return new ParcelPlaceholderD[size];
        }
    };
}
