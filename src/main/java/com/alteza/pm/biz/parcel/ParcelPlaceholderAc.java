/*
 * Stateless Parcelable: it adds no bytes to a parcel and reads none, so createFromParcel always
 * returns a new, empty object.
 */
package com.alteza.pm.biz.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelPlaceholderAc implements Parcelable {
    public ParcelPlaceholderAc() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, which leaves the parcel position unchanged for whatever value comes next.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Must stay empty while writeToParcel writes nothing, or later reads would shift.
     */
    private ParcelPlaceholderAc(Parcel in) {
    }

    public static final Creator<ParcelPlaceholderAc> CREATOR = new Creator<ParcelPlaceholderAc>() {
        @Override
        public ParcelPlaceholderAc createFromParcel(Parcel source) {
            return new ParcelPlaceholderAc(source);
        }

        @Override
        public ParcelPlaceholderAc[] newArray(int size) {
            return new ParcelPlaceholderAc[size];
        }
    };
}
