/*
 * Carries one CheckCategory value through a Parcel by writing it with writeSerializable and
 * reading it back with readSerializable. CREATOR builds the copy through the Parcel constructor. A
 * Parcel keeps no field names, so the write and the read must stay in the same order and use the
 * same type.
 */
package com.alteza.gjjmiddleware.biz.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alteza.gjjmiddleware.biz.project.checkthunder.model.CheckCategory;

public class CheckThunderParcel implements Parcelable {
    public CheckCategory checkThunderType;

    public CheckThunderParcel(CheckCategory checkThunderType) {
        this.checkThunderType = checkThunderType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.checkThunderType);
    }


    protected CheckThunderParcel(Parcel in) {
        // The cast holds only because writeToParcel wrote exactly this one serializable value.
        this.checkThunderType = (CheckCategory) in.readSerializable();
    }

    public static final Creator<CheckThunderParcel> CREATOR = new Creator<CheckThunderParcel>() {
        @Override
        public CheckThunderParcel createFromParcel(Parcel source) {return new CheckThunderParcel(source);}

        @Override
        public CheckThunderParcel[] newArray(int size) {return new CheckThunderParcel[size];}
    };
}
