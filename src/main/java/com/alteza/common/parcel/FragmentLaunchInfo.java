package com.alteza.common.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A request to open a page: the fragment class named className, with args as its arguments. It
 * is posted on the EventManager; the receiver opens the page in the page host
 * (TopNavSubActivity, "class_name" and "args" extras), as PageNavigator.openPageByName does.
 */
public class FragmentLaunchInfo implements Parcelable {

    public static final Creator<FragmentLaunchInfo> CREATOR = new Creator<FragmentLaunchInfo>() {
        @Override
        public FragmentLaunchInfo createFromParcel(Parcel source) {
            Bundle args = source.readBundle(FragmentLaunchInfo.class.getClassLoader());
            String className = source.readString();
            return new FragmentLaunchInfo(args, className);
        }

        @Override
        public FragmentLaunchInfo[] newArray(int size) {
            return new FragmentLaunchInfo[size];
        }
    };

    /** The arguments of the fragment; may be null. */
    public Bundle args;
    /** The full class name of the fragment. */
    public String className;

    public FragmentLaunchInfo(Bundle args, String className) {
        this.args = args;
        this.className = className;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(args);
        dest.writeString(className);
    }

    @Override
    public String toString() {
        return "FragmentLaunchInfo{className=" + className + "}";
    }
}
