package com.alteza.common.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Tells every process that the main server address has been switched: cached sessions and
 * upload records of the old server are dropped and the user is logged out. It carries no data.
 */
public class EmptyParcel implements Parcelable {

    public static final Creator<EmptyParcel> CREATOR = new Creator<EmptyParcel>() {
        @Override
        public EmptyParcel createFromParcel(Parcel source) {
            return new EmptyParcel();
        }

        @Override
        public EmptyParcel[] newArray(int size) {
            return new EmptyParcel[size];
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
        return "EmptyParcel";
    }
}
