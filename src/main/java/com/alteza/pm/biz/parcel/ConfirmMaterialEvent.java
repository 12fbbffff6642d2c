package com.alteza.pm.biz.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Sent when construct.ConfirmBasicMaterial or pm_app.PmAppConfirmMainMaterial succeeds. The
 * material plan and the project page reload on it. It carries no
 * state, so only the class travels.
 */
public class ConfirmMaterialEvent implements Parcelable {
    public ConfirmMaterialEvent() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    private ConfirmMaterialEvent(Parcel in) {
    }

    public static final Creator<ConfirmMaterialEvent> CREATOR = new Creator<ConfirmMaterialEvent>() {
        @Override
        public ConfirmMaterialEvent createFromParcel(Parcel source) {
            return new ConfirmMaterialEvent(source);
        }

        @Override
        public ConfirmMaterialEvent[] newArray(int size) {
            return new ConfirmMaterialEvent[size];
        }
    };
}
