/*
 * Wraps one String in a Parcelable. writeToParcel writes text as a single string, the Parcel
 * constructor reads it back in the same order, and CREATOR lets Android rebuild single instances
 * and arrays.
 */
package com.alteza.change.biz.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableString implements Parcelable {

    public String text;

    public ParcelableString(String msg) {
        text = msg;
    }

    protected ParcelableString(Parcel in) {
        text = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so 0 is returned.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
    }

    public static final Creator<ParcelableString> CREATOR = new Creator<ParcelableString>() {
        @Override
        public ParcelableString createFromParcel(Parcel in) {
            return new ParcelableString(in);
        }

        @Override
        public ParcelableString[] newArray(int size) {
            return new ParcelableString[size];
        }
    };

}
