/*
 * Parcelable record that carries an int code, a title and a product category summary, so it can
 * travel inside an Android Bundle or Intent. CREATOR rebuilds instances through the Parcel
 * constructor, and that constructor must read the fields in exactly the order writeToParcel writes
 * them.
 */
package com.alteza.pm.biz.project.progress;

import android.os.Parcel;
import android.os.Parcelable;

import com.alteza.pm.biz.base.BaseRecord;

import gjj.construct.construct_api.ProductCategorySummary;

/**
 * 进度记录
 */
@Deprecated
public class ProgressRecord extends BaseRecord implements Parcelable {

    public static final Creator<ProgressRecord> CREATOR = new Creator<ProgressRecord>() {
        @Override
        public ProgressRecord createFromParcel(Parcel source) {
            return new ProgressRecord(source);
        }

        @Override
        public ProgressRecord[] newArray(int size) {
            return new ProgressRecord[size];
        }
    };

    public String title;
    public ProductCategorySummary category;

    public ProgressRecord() {
    }

    /**
     * Reads code, then title, then category. If this order is changed without the same change in
     * writeToParcel, the values land in the wrong fields or the read fails.
     */
    public ProgressRecord(Parcel source) {
        code = source.readInt();
        title = source.readString();
        category = (ProductCategorySummary) source.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(title);
        // The category is written as a Serializable, so ProductCategorySummary must remain
        // serializable.
        dest.writeSerializable(category);
    }
}
