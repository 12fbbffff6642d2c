/*
 * Moves an int array through a Parcel: writeToParcel writes an explicit length and then the array,
 * and the Parcel constructor reads that length to size its buffer before filling it.
 */
package com.alteza.pm.biz.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public class IntArrayHolder implements Parcelable {
    public int[] values;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // values must be non-null here, or the length lookup throws; for {4, 7} the parcel first
        // gets 2, then the array written by writeIntArray.
        dest.writeInt(values.length);
        dest.writeIntArray(values);
    }

    public IntArrayHolder() {
    }

    private IntArrayHolder(Parcel in) {
        int len = in.readInt();
        // readIntArray copies into an existing array, so the array is allocated here at the length
        // read just above.
        this.values = new int[len];
        in.readIntArray(this.values);
    }

    public static final Creator<IntArrayHolder> CREATOR = new Creator<IntArrayHolder>() {
        @Override
        public IntArrayHolder createFromParcel(Parcel source) {
            return new IntArrayHolder(source);
        }

        @Override
        public IntArrayHolder[] newArray(int size) {
            return new IntArrayHolder[size];
        }
    };
}
