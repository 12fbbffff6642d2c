/*
 * Carries one photo's URL and description through an Android Parcel. CREATOR rebuilds an instance
 * by reading the two strings in exactly the order writeToParcel writes them, so the two methods
 * must change together or the values swap.
 */
package com.alteza.workplan.plan.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PhotoInfo implements Parcelable {

    public String photoUrl;
    public String photoDesc;

    public static final Creator<PhotoInfo> CREATOR = new Creator<PhotoInfo>() {
        @Override
        public PhotoInfo createFromParcel(Parcel in) {
            PhotoInfo mData = new PhotoInfo();
            mData.photoUrl = in.readString();
            mData.photoDesc = in.readString();
            return mData;
        }

        @Override
        public PhotoInfo[] newArray(int size) {
            return new PhotoInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(photoUrl);
        dest.writeString(photoDesc);
    }
}
