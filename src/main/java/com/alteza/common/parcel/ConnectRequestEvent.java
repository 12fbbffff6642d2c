package com.alteza.common.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asks the push connection to connect again, for example after the account or the server
 * changed. It carries no data.
 */
public class ConnectRequestEvent implements Parcelable {

    public static final Creator<ConnectRequestEvent> CREATOR = new Creator<ConnectRequestEvent>() {
        @Override
        public ConnectRequestEvent createFromParcel(Parcel source) {
            return new ConnectRequestEvent();
        }

        @Override
        public ConnectRequestEvent[] newArray(int size) {
            return new ConnectRequestEvent[size];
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
        return "ConnectRequestEvent";
    }
}
