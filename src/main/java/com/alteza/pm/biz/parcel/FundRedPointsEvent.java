package com.alteza.pm.biz.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries the number of fund red points from the fund list; the main page shows it on the funds
 * tab.
 */
public class FundRedPointsEvent implements Parcelable {
    public int count;

    public FundRedPointsEvent(int count) {
        this.count = count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.count);
    }

    private FundRedPointsEvent(Parcel in) {
        this.count = in.readInt();
    }

    public static final Creator<FundRedPointsEvent> CREATOR = new Creator<FundRedPointsEvent>() {
        @Override
        public FundRedPointsEvent createFromParcel(Parcel source) {
            return new FundRedPointsEvent(source);
        }

        @Override
        public FundRedPointsEvent[] newArray(int size) {
            return new FundRedPointsEvent[size];
        }
    };
}
