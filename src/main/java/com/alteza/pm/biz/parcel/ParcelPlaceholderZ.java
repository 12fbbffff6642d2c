/*
 * Parcelable with no fields: the write and the read are both empty, so a round trip through a
 * Parcel gives a fresh instance.
 */
package com.alteza.pm.biz.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelPlaceholderZ implements Parcelable {

    public ParcelPlaceholderZ() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * No bytes are written, so the next value in the parcel starts here.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Consumes nothing, which matches the empty write and keeps the parcel aligned.
     */
    private ParcelPlaceholderZ(Parcel in) {
    }

    public static final Creator<ParcelPlaceholderZ> CREATOR = new Creator<ParcelPlaceholderZ>() {
        @Override
        public ParcelPlaceholderZ createFromParcel(Parcel source) {
            return new ParcelPlaceholderZ(source);
        }

        @Override
        public ParcelPlaceholderZ[] newArray(int size) {
            return new ParcelPlaceholderZ[size];
        }
    };
}
