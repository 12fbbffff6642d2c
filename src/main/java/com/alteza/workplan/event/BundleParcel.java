/*
 * Wraps a Bundle so it can travel as a Parcelable. writeToParcel writes the bundle, and CREATOR
 * rebuilds an instance through the private Parcel constructor. The bundle field is public and can
 * be replaced at any time.
 */
package com.alteza.workplan.event;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用 Parcelable 包装一个 Bundle
 **/
public class BundleParcel implements Parcelable {

    public Bundle bundle;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(bundle);
    }

    public BundleParcel(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * Reads back the single bundle that writeToParcel wrote, so the two must stay in step.
     */
    private BundleParcel(Parcel parcel) {
        bundle = parcel.readBundle();
    }

    public static final Parcelable.Creator<BundleParcel> CREATOR = new Creator<BundleParcel>() {

        @Override
        public BundleParcel createFromParcel(Parcel parcel) {
            return new BundleParcel(parcel);
        }

        @Override
        public BundleParcel[] newArray(int size) {
            return new BundleParcel[size];
        }
    };
}
