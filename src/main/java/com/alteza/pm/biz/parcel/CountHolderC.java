/*
 * Carries one int count through a Parcel, with writeToParcel and the private Parcel constructor
 * writing and reading that one int in matching order.
 */
package com.alteza.pm.biz.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public class CountHolderC implements Parcelable {
    public int count;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Exactly one int goes into the parcel, which the Parcel constructor then reads back.
        dest.writeInt(this.count);
    }

    /**
     * Leaves count at its default of 0 until a caller sets the public field.
     */
    public CountHolderC() {
    }

    private CountHolderC(Parcel in) {
        this.count = in.readInt();
    }

    public static final Creator<CountHolderC> CREATOR = new Creator<CountHolderC>() {
        @Override
        public CountHolderC createFromParcel(Parcel source) {
            return new CountHolderC(source);
        }

        @Override
        public CountHolderC[] newArray(int size) {
            return new CountHolderC[size];
        }
    };
}
