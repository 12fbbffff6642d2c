/*
 * Parcelable that holds no state: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so a round trip through a Parcel yields a new instance with nothing to restore.
 */
package com.alteza.gjjmiddleware.biz.model;

import android.os.Parcel;
import android.os.Parcelable;

public class EmptyParcelable implements Parcelable{

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public EmptyParcelable() {
    }

    /**
     * Reads nothing, to match the empty writeToParcel; a new field must be added to both, in the
     * same order.
     */
    protected EmptyParcelable(Parcel in) {
    }

    public static final Creator<EmptyParcelable> CREATOR = new Creator<EmptyParcelable>() {
        @Override
        public EmptyParcelable createFromParcel(Parcel source) {return new EmptyParcelable(source);}

        @Override
        public EmptyParcelable[] newArray(int size) {return new EmptyParcelable[size];}
    };
}
