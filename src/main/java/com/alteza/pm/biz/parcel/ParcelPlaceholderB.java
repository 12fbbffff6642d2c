/*
 * Parcelable with no state: nothing is written or read, so unparcelling gives a fresh instance
 * through the private Parcel constructor.
 */
package com.alteza.pm.biz.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelPlaceholderB implements Parcelable {

    public ParcelPlaceholderB() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * No bytes are written, so the parcel position does not move.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Reads nothing, which matches the empty write so that following values stay aligned.
     */
    private ParcelPlaceholderB(Parcel in) {
    }

    public static final Creator<ParcelPlaceholderB> CREATOR = new Creator<ParcelPlaceholderB>() {
        @Override
        public ParcelPlaceholderB createFromParcel(Parcel source) {
            return new ParcelPlaceholderB(source);
        }

        @Override
        public ParcelPlaceholderB[] newArray(int size) {
            return new ParcelPlaceholderB[size];
        }
    };
}
