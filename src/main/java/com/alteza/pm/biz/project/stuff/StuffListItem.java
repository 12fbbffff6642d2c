package com.alteza.pm.biz.project.stuff;

import android.os.Parcel;
import android.os.Parcelable;

import com.alteza.pm.biz.base.BaseRecord;

import gjj.construct.construct_api.BasicMaterial;

/**
 * One row of the material check list. code is the row type (0 a material row, -1 a section
 * title, -3/-4 the split lines). materialType is 0 for a basic material batch, whose row opens
 * the batch details, and 1 for a main material, confirmed by its button.
 */
public class StuffListItem extends BaseRecord implements Parcelable {
    public String title;
    public String stateText;
    public int state;
    public int materialType;
    public int materialId;
    public BasicMaterial basicMaterial;

    public StuffListItem() {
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
        dest.writeInt(this.code);
        dest.writeString(this.title);
        dest.writeString(this.stateText);
        dest.writeInt(this.state);
        dest.writeInt(this.materialType);
        dest.writeInt(this.materialId);
        dest.writeSerializable(this.basicMaterial);
    }

    protected StuffListItem(Parcel in) {
        this.code = in.readInt();
        this.title = in.readString();
        this.stateText = in.readString();
        this.state = in.readInt();
        this.materialType = in.readInt();
        this.materialId = in.readInt();
        this.basicMaterial = (BasicMaterial) in.readSerializable();
    }

    public static final Creator<StuffListItem> CREATOR = new Creator<StuffListItem>() {
        @Override
        public StuffListItem createFromParcel(Parcel source) {
            return new StuffListItem(source);
        }

        @Override
        public StuffListItem[] newArray(int size) {
            return new StuffListItem[size];
        }
    };
}
