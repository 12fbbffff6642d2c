/*
 * A note's title, time, description and list of materials, parcelled in that field order with the
 * materials written as a typed list of MaterialData. isEmpty treats the note as empty only when
 * title and description are blank and every material is itself empty. A note holding only blank
 * material rows, such as a fresh MaterialData with its single blank attribute, therefore still
 * counts as empty.
 */
package com.alteza.pm.biz.notebook.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alteza.common.lib.util.CommonUtils;

import java.util.ArrayList;

public class NoteBookContent implements Parcelable {
    /**
     * 名称 标题
     */
    public String title;

    public long time;

    /**
     * 描述
     */
    public String description;

    /**
     * 数组
     */
    public ArrayList<MaterialData> material = new ArrayList();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ArrayList<MaterialData> getMaterial() {
        return material;
    }

    public void setMaterial(ArrayList<MaterialData> material) {
        this.material = material;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Requires material to be non-null, since it is dereferenced directly.
     */
    @Override
    public String toString() {
        return "{title = " + title + ",time = " + time + ",description = " + description + ",material = " + material.toString() + "}";
    }

    public static final Creator<NoteBookContent> CREATOR = new Creator<NoteBookContent>() {
        public NoteBookContent createFromParcel(Parcel in) {
            // Reads in the order writeToParcel writes: title, time, description, then the
            // materials.
            NoteBookContent data = new NoteBookContent();
            data.title = in.readString();
            data.time = in.readLong();
            data.description = in.readString();
            ArrayList<MaterialData> types = new ArrayList<>();
            in.readTypedList(types, MaterialData.CREATOR);
            data.material = types;
            return data;
        }

        public NoteBookContent[] newArray(int size) {
            return new NoteBookContent[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeLong(time);
        dest.writeString(description);
        dest.writeTypedList(material);
    }

    public boolean isEmpty() {
        return TextUtils.isEmpty(title) && TextUtils.isEmpty(description) && isMaterialEmpty();
    }

    /**
     * For example, a list holding one MaterialData with an empty name and a blank attribute
     * returns true; giving that material a name makes it return false.
     */
    public boolean isMaterialEmpty() {
        if (!CommonUtils.isEmpty(material)) {
            for (MaterialData data : material) {
                if (!data.isEmpty()) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }
}
