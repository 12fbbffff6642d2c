package com.alteza.pm.biz.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Sent after site photos were uploaded, so the project trend reloads. It carries no
 * state, so only the class travels.
 */
public class UploadSuccessEvent implements Parcelable {
    public UploadSuccessEvent() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    private UploadSuccessEvent(Parcel in) {
    }

    public static final Creator<UploadSuccessEvent> CREATOR = new Creator<UploadSuccessEvent>() {
        @Override
        public UploadSuccessEvent createFromParcel(Parcel source) {
            return new UploadSuccessEvent(source);
        }

        @Override
        public UploadSuccessEvent[] newArray(int size) {
            return new UploadSuccessEvent[size];
        }
    };
}
