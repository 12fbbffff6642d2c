package com.alteza.common.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries a parcelable payload, for example the user after a logout, to the subscribers of this
 * process (and of other processes when sent remotely).
 */
public class PayloadParcel implements Parcelable {

    public static final Creator<PayloadParcel> CREATOR = new Creator<PayloadParcel>() {
        @Override
        public PayloadParcel createFromParcel(Parcel source) {
            return new PayloadParcel(source.readParcelable(PayloadParcel.class.getClassLoader()));
        }

        @Override
        public PayloadParcel[] newArray(int size) {
            return new PayloadParcel[size];
        }
    };

    public Parcelable payload;

    public PayloadParcel(Parcelable payload) {
        this.payload = payload;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(payload, flags);
    }

    @Override
    public String toString() {
        return "PayloadParcel{payload=" + payload + "}";
    }
}
