/*
 * Carries one int count through a Parcel, so writeToParcel and the private Parcel constructor
 * below must write and read that single int in step.
 */
package com.alteza.pm.biz.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public class CountHolderL implements Parcelable {
    public int count;

    /**
     * Callers build instances through this constructor, because the Parcel constructor is private
     * and only CREATOR uses it.
     */
    public CountHolderL(int count) {
        this.count = count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // One int is written per instance, which the Parcel constructor reads back with readInt.
        dest.writeInt(this.count);
    }

    private CountHolderL(Parcel in) {
        this.count = in.readInt();
    }

    public static final Creator<CountHolderL> CREATOR = new Creator<CountHolderL>() {
        @Override
        public CountHolderL createFromParcel(Parcel source) {
            return new CountHolderL(source);
        }

        @Override
        public CountHolderL[] newArray(int size) {
            return new CountHolderL[size];
        }
    };
}
