package com.alteza.pm.biz.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Tells the payment pages that a fund confirmation task was finished, so they reload. What is sent
 * is its subclass ConfirmProjectFundEvent. It carries no state, so only the class travels.
 */
public class EventOfTaskFundConfirmDone implements Parcelable {
    public EventOfTaskFundConfirmDone() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    private EventOfTaskFundConfirmDone(Parcel in) {
    }

    public static final Creator<EventOfTaskFundConfirmDone> CREATOR = new Creator<EventOfTaskFundConfirmDone>() {
        @Override
        public EventOfTaskFundConfirmDone createFromParcel(Parcel source) {
            return new EventOfTaskFundConfirmDone(source);
        }

        @Override
        public EventOfTaskFundConfirmDone[] newArray(int size) {
            return new EventOfTaskFundConfirmDone[size];
        }
    };
}
