/*
 * Stateless Parcelable: nothing goes into the parcel and nothing comes out, so CREATOR always
 * builds a new, empty instance.
 */
package com.alteza.pm.biz.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelPlaceholderY implements Parcelable {

    public ParcelPlaceholderY() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes zero bytes, so the parcel position does not move.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Must read nothing for as long as writeToParcel writes nothing.
     */
    private ParcelPlaceholderY(Parcel in) {
    }

    public static final Creator<ParcelPlaceholderY> CREATOR = new Creator<ParcelPlaceholderY>() {
        @Override
        public ParcelPlaceholderY createFromParcel(Parcel source) {
            return new ParcelPlaceholderY(source);
        }

        @Override
        public ParcelPlaceholderY[] newArray(int size) {
            return new ParcelPlaceholderY[size];
        }
    };
}
