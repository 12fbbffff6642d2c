package com.alteza.common.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The result of an upgrade check: enabled is true when a newer version is offered.
 */
public class ByteFlagParcel implements Parcelable {

    public static final Creator<ByteFlagParcel> CREATOR = new Creator<ByteFlagParcel>() {
        @Override
        public ByteFlagParcel createFromParcel(Parcel source) {
            return new ByteFlagParcel(source.readByte() != 0);
        }

        @Override
        public ByteFlagParcel[] newArray(int size) {
            return new ByteFlagParcel[size];
        }
    };

    public boolean enabled;

    public ByteFlagParcel() {
    }

    public ByteFlagParcel(boolean enabled) {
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
        return "ByteFlagParcel{enabled=" + enabled + "}";
    }
}
