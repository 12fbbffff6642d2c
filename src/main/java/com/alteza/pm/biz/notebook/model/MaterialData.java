/*
 * A named material with a list of spec and unit attributes, parcelled as its name followed by a
 * typed list of attributes. Both constructors start the list with one blank attribute, so a new
 * instance has a non-empty list but still counts as empty, because that attribute is blank.
 * isEmpty is true only when the name is blank and isParamEmpty holds.
 */
package com.alteza.pm.biz.notebook.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alteza.common.lib.util.CommonUtils;

import java.util.ArrayList;

public class MaterialData implements Parcelable {
    /**
     * 名称
     */
    public String name;
    /**
     * param 列表
     */
    public ArrayList<MaterialAttribute> param;

    public MaterialData() {
        param = new ArrayList<MaterialAttribute>();
        param.add(new MaterialAttribute());
    }

    public MaterialData(String name) {
        this.name = name;
        param = new ArrayList<MaterialAttribute>();
        param.add(new MaterialAttribute());
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<MaterialAttribute> getParam() {
        return param;
    }

    public void setParam(ArrayList<MaterialAttribute> param) {
        this.param = param;
    }

    public static final Creator<MaterialData> CREATOR = new Creator<MaterialData>() {
        public MaterialData createFromParcel(Parcel in) {
            // The starter attribute from the no-argument constructor is discarded, because param
            // is replaced by the list read from the parcel.
            MaterialData data = new MaterialData();
            data.name = in.readString();
            ArrayList<MaterialAttribute> types = new ArrayList<MaterialAttribute>();
            in.readTypedList(types, MaterialAttribute.CREATOR);
            data.param = types;
            return data;
        }

        public MaterialData[] newArray(int size) {
            return new MaterialData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeTypedList(param);
    }

    @Override
    public String toString() {
        return "{ name : " + name + ",param : " + param + "}";
    }

    public boolean isEmpty() {
        return TextUtils.isEmpty(name) && isParamEmpty();
    }

    /**
     * True when CommonUtils.isEmpty reports the list empty or when every attribute is blank. For
     * example, [blank, {spec "10mm"}] returns false at the second entry.
     */
    public boolean isParamEmpty() {
        if (!CommonUtils.isEmpty(param)) {
            for (MaterialAttribute data : param) {
                if (!data.isEmpty()) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }
}
