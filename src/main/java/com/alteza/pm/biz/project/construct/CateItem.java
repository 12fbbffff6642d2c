/*
 * Holds one category of construction nodes and flattens it into an Android Parcel so it can move
 * between components. The Parcel constructor must read the fields in the order writeToParcel
 * writes them: id, name, status, then the node list.
 */
package com.alteza.pm.biz.project.construct;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CateItem implements Parcelable {
    public int id;
    public String name;
    public int status;
    public ArrayList<ConstructNodeItem> nodes;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.status);
        // Each node is written through ConstructNodeItem's own parcel code. A null list is written
        // as a marker and is read back as null.
        dest.writeTypedList(nodes);
    }

    public CateItem() {
    }

    protected CateItem(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.status = in.readInt();
        this.nodes = in.createTypedArrayList(ConstructNodeItem.CREATOR);
    }

    public static final Parcelable.Creator<CateItem> CREATOR = new Parcelable.Creator<CateItem>() {
        @Override
        public CateItem createFromParcel(Parcel source) {
            return new CateItem(source);
        }

        @Override
        public CateItem[] newArray(int size) {
            return new CateItem[size];
        }
    };
}
