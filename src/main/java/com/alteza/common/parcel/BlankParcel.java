package com.alteza.common.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Sent once the user has accepted the privacy policy at the first start, so that the
 * Application can start the work it holds back until then. It carries no data.
 */
public class BlankParcel implements Parcelable {

    public static final Creator<BlankParcel> CREATOR = new Creator<BlankParcel>() {
        @Override
        public BlankParcel createFromParcel(Parcel source) {
            return new BlankParcel();
        }

        @Override
        public BlankParcel[] newArray(int size) {
            return new BlankParcel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public String toString() {
        return "BlankParcel";
    }
}
