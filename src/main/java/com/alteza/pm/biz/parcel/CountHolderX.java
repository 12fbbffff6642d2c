/*
 * Moves one int count through a Parcel, with writeToParcel and the private Parcel constructor
 * writing and reading exactly that int in order.
 */
package com.alteza.pm.biz.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public class CountHolderX implements Parcelable {
    public int count;

    /**
     * Callers set count here, since only CREATOR can reach the private Parcel constructor.
     */
    public CountHolderX(int count) {
        this.count = count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.count);
    }

    private CountHolderX(Parcel in) {
        // The read must mirror writeToParcel, which wrote exactly one int.
        this.count = in.readInt();
    }

    public static final Creator<CountHolderX> CREATOR = new Creator<CountHolderX>() {
        @Override
        public CountHolderX createFromParcel(Parcel source) {
            return new CountHolderX(source);
        }

        @Override
        public CountHolderX[] newArray(int size) {
            return new CountHolderX[size];
        }
    };
}
