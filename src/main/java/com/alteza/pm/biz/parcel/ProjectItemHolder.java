/*
 * Carries one ConstructNodeItem through a Parcel by nesting it with writeParcelable, then reading
 * it back in the Parcel constructor that CREATOR calls.
 */
package com.alteza.pm.biz.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.alteza.pm.biz.project.construct.ConstructNodeItem;

public class ProjectItemHolder implements Parcelable {
    public ConstructNodeItem item;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the item's class name before its contents, and a null item is
        // written as a null marker that reads back as null.
        dest.writeParcelable(this.item, flags);
    }

    public ProjectItemHolder() {
    }

    protected ProjectItemHolder(Parcel in) {
        // The class loader of ConstructNodeItem is used to resolve that recorded class name when
        // reading.
        this.item = in.readParcelable(ConstructNodeItem.class.getClassLoader());
    }

    public static final Creator<ProjectItemHolder> CREATOR = new Creator<ProjectItemHolder>() {
        @Override
        public ProjectItemHolder createFromParcel(Parcel source) {
            return new ProjectItemHolder(source);
        }

        @Override
        public ProjectItemHolder[] newArray(int size) {
            return new ProjectItemHolder[size];
        }
    };
}
