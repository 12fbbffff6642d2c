package com.alteza.common.event;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The signed-in user has been logged out and the login screen should come up. It carries no
 * data; the receiver reads the user manager.
 */
public class UserStateEvent implements Parcelable {

    public static final Creator<UserStateEvent> CREATOR = new Creator<UserStateEvent>() {
        @Override
        public UserStateEvent createFromParcel(Parcel source) {
            return new UserStateEvent();
        }

        @Override
        public UserStateEvent[] newArray(int size) {
            return new UserStateEvent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
