/*
 * Moves one MaintenanceFeeType value across a Parcel by storing it as a single Serializable and
 * reading it back with readSerializable. CREATOR builds the copy through the protected Parcel
 * constructor. That field is the only state, so writeToParcel and the Parcel constructor must stay
 * in step.
 */
package com.alteza.gjjmiddleware.biz.model;

import android.os.Parcel;
import android.os.Parcelable;

import gjj.gplatform.after_sale.after_sale_api.MaintenanceFeeType;

public class MaintenanceFeeParcel implements Parcelable{
    public MaintenanceFeeType maintenanceFee;

    public MaintenanceFeeParcel(MaintenanceFeeType maintenanceFee) {
        this.maintenanceFee = maintenanceFee;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.maintenanceFee);
    }


    protected MaintenanceFeeParcel(Parcel in) {
        // The cast back is valid because writeToParcel stores nothing but this one
        // MaintenanceFeeType.
        this.maintenanceFee = (MaintenanceFeeType) in.readSerializable();
    }

    public static final Creator<MaintenanceFeeParcel> CREATOR = new Creator<MaintenanceFeeParcel>() {
        @Override
        public MaintenanceFeeParcel createFromParcel(Parcel source) {return new MaintenanceFeeParcel(source);}

        @Override
        public MaintenanceFeeParcel[] newArray(int size) {return new MaintenanceFeeParcel[size];}
    };
}
