package com.alteza.common.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The debug switch: enabled turns verbose logging (and the debug helpers on the login screen)
 * on, false turns them off.
 */
public class FlagParcel implements Parcelable {

    public static final Creator<FlagParcel> CREATOR = new Creator<FlagParcel>() {
        @Override
        public FlagParcel createFromParcel(Parcel source) {
            return new FlagParcel(source.readByte() != 0);
        }

        @Override
        public FlagParcel[] newArray(int size) {
            return new FlagParcel[size];
        }
    };

    public boolean enabled;

    public FlagParcel() {
    }

    public FlagParcel(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (enabled ? 1 : 0));
    }

    @Override
    public String toString() {
        return "FlagParcel{enabled=" + enabled + "}";
    }
}
