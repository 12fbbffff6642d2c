/*
 * Stateless Parcelable: it writes no data and reads none, so a round trip through a Parcel just
 * yields a new, empty instance.
 */
package com.alteza.pm.biz.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelPlaceholderU implements Parcelable {
    public ParcelPlaceholderU() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes zero bytes, so the next value in the parcel follows directly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Consumes nothing, which mirrors the empty writeToParcel.
     */
    private ParcelPlaceholderU(Parcel in) {
    }

    public static final Creator<ParcelPlaceholderU> CREATOR = new Creator<ParcelPlaceholderU>() {
        @Override
        public ParcelPlaceholderU createFromParcel(Parcel source) {
            return new ParcelPlaceholderU(source);
        }

        @Override
        public ParcelPlaceholderU[] newArray(int size) {
            return new ParcelPlaceholderU[size];
        }
    };
}
