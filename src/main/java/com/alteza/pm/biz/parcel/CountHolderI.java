/*
 * Holds one public int count and moves it through a Parcel as a single int, read back by the
 * private Parcel constructor.
 */
package com.alteza.pm.biz.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public class CountHolderI implements Parcelable {
    public int count;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // One int is written, and the Parcel constructor reads it back with readInt.
        dest.writeInt(this.count);
    }

    /**
     * Builds an instance with count at 0; callers assign the field afterwards.
     */
    public CountHolderI() {
    }

    private CountHolderI(Parcel in) {
        this.count = in.readInt();
    }

    public static final Creator<CountHolderI> CREATOR = new Creator<CountHolderI>() {
        @Override
        public CountHolderI createFromParcel(Parcel source) {
            return new CountHolderI(source);
        }

        @Override
        public CountHolderI[] newArray(int size) {
            return new CountHolderI[size];
        }
    };
}
