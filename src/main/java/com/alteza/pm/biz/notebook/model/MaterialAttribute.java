/*
 * Parcelable pair of a spec string and a unit string. writeToParcel writes spec and then uint, and
 * CREATOR reads them back in that same order, so the two must change together. isEmpty is true
 * only when both strings are null or empty.
 */
package com.alteza.pm.biz.notebook.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class MaterialAttribute implements Parcelable {

    /**
     * 规格
     */
    public String spec;

    /**
     * 单位
     */
    public String uint;

    public MaterialAttribute() {

    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getUint() {
        return uint;
    }

    public void setUint(String uint) {
        this.uint = uint;
    }

    /**
     * Reads fields in the order writeToParcel writes them; any change to one order would shift
     * every later read.
     */
    public static final Creator<MaterialAttribute> CREATOR = new Creator<MaterialAttribute>() {
        public MaterialAttribute createFromParcel(Parcel in) {
            MaterialAttribute data = new MaterialAttribute();
            data.spec = in.readString();
            data.uint = in.readString();
            return data;
        }

        public MaterialAttribute[] newArray(int size) {
            return new MaterialAttribute[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(spec);
        dest.writeString(uint);
    }

    @Override
    public String toString() {
        return "{ spec : " + spec + ",uint : " + uint + "}";
    }

    public boolean isEmpty() {
        return TextUtils.isEmpty(spec) && TextUtils.isEmpty(uint);
    }
}
