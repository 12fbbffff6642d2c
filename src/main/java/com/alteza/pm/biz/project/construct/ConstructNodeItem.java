package com.alteza.pm.biz.project.construct;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One construction node of a project's plan, with the phase (category) it belongs to. cateIndex
 * and nodeIndex give its place in the plan, so a node picker can open at it again.
 */
public class ConstructNodeItem implements Parcelable {
    public int id;
    public String name;
    public int status;

    public int phaseId;
    public String phaseName;
    public int phaseStatus;

    public int cateIndex;
    public int nodeIndex;

    public ConstructNodeItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor reads the fields back in this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.status);
        dest.writeInt(this.phaseId);
        dest.writeString(this.phaseName);
        dest.writeInt(this.phaseStatus);
        dest.writeInt(this.cateIndex);
        dest.writeInt(this.nodeIndex);
    }

    protected ConstructNodeItem(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.status = in.readInt();
        this.phaseId = in.readInt();
        this.phaseName = in.readString();
        this.phaseStatus = in.readInt();
        this.cateIndex = in.readInt();
        this.nodeIndex = in.readInt();
    }

    public static final Creator<ConstructNodeItem> CREATOR = new Creator<ConstructNodeItem>() {
        @Override
        public ConstructNodeItem createFromParcel(Parcel source) {
            return new ConstructNodeItem(source);
        }

        @Override
        public ConstructNodeItem[] newArray(int size) {
            return new ConstructNodeItem[size];
        }
    };
}
