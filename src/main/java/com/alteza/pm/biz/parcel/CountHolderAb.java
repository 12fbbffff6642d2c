/*
 * Carries one int count through a Parcel, so writeToParcel and the private Parcel constructor
 * below must write and read that single int in the same order.
 */
package com.alteza.pm.biz.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public class CountHolderAb implements Parcelable {
    public int count;

    /**
     * Sets count directly; this is how callers build an instance, since the Parcel constructor is
     * private.
     */
    public CountHolderAb(int count) {
        this.count = count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The count is written as exactly one int, which the Parcel constructor reads back with
        // readInt at the same position.
        dest.writeInt(this.count);
    }

    private CountHolderAb(Parcel in) {
        this.count = in.readInt();
    }

    public static final Creator<CountHolderAb> CREATOR = new Creator<CountHolderAb>() {
        @Override
        public CountHolderAb createFromParcel(Parcel source) {
            return new CountHolderAb(source);
        }

        @Override
        public CountHolderAb[] newArray(int size) {
            return new CountHolderAb[size];
        }
    };
}
