/*
 * Parcelable with no state: it writes nothing and reads nothing, so a round trip through a Parcel
 * yields a new, empty instance.
 */
package com.alteza.pm.biz.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelPlaceholderA implements Parcelable {
    public ParcelPlaceholderA() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes zero bytes, so the parcel position is unchanged and the next value follows directly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Consumes nothing from the parcel, which matches the empty write.
     */
    private ParcelPlaceholderA(Parcel in) {
    }

    public static final Creator<ParcelPlaceholderA> CREATOR = new Creator<ParcelPlaceholderA>() {
        @Override
        public ParcelPlaceholderA createFromParcel(Parcel source) {
            return new ParcelPlaceholderA(source);
        }

        @Override
        public ParcelPlaceholderA[] newArray(int size) {
            return new ParcelPlaceholderA[size];
        }
    };
}
