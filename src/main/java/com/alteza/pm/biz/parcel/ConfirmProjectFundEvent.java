package com.alteza.pm.biz.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Sent when erp.construction.FinishedTask finishes a CONFIRM_PROJECT_FUND task. It is an
 * EventOfTaskFundConfirmDone, so the payment pages listening for that reload. It carries no
 * state, so only the class travels.
 */
public class ConfirmProjectFundEvent extends EventOfTaskFundConfirmDone implements Parcelable {
    public ConfirmProjectFundEvent() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    private ConfirmProjectFundEvent(Parcel in) {
    }

    public static final Creator<ConfirmProjectFundEvent> CREATOR = new Creator<ConfirmProjectFundEvent>() {
        @Override
        public ConfirmProjectFundEvent createFromParcel(Parcel source) {
            return new ConfirmProjectFundEvent(source);
        }

        @Override
        public ConfirmProjectFundEvent[] newArray(int size) {
            return new ConfirmProjectFundEvent[size];
        }
    };
}
