/*
 * Wraps one Bundle so it can be passed as a Parcelable. writeToParcel writes the bundle, and
 * CREATOR rebuilds an instance through the private constructor, which reads it back with
 * readBundle.
 */
package com.alteza.workplan.node;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class BundleParcel implements Parcelable {
    public Bundle bundle;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeBundle(bundle);
    }

    public BundleParcel(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * Only CREATOR calls this. It reads exactly the one bundle that writeToParcel wrote, so the
     * two sides must change together.
     */
    private BundleParcel(Parcel parcel) {
        bundle = parcel.readBundle();
    }

    public static final Creator<BundleParcel> CREATOR = new Creator<BundleParcel>() {
        @Override
        public BundleParcel createFromParcel(Parcel parcel) {
            return new BundleParcel(parcel);
        }

        @Override
        public BundleParcel[] newArray(int i) {
            return new BundleParcel[i];
        }
    };
}
