/*
 * Wraps a list of MaterialData for a Parcel, handing each element's encoding to MaterialData's own
 * writeToParcel and its CREATOR on the way back.
 */
package com.alteza.pm.biz.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.alteza.pm.biz.notebook.model.MaterialData;

import java.util.ArrayList;
import java.util.List;

public class MaterialListHolder implements Parcelable {
    public List<MaterialData> materials;

    public MaterialListHolder(List<MaterialData> materials) {
        this.materials = materials;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the element count followed by each element, so MaterialData's own
        // write and read order must stay matched for this to round-trip.
        dest.writeTypedList(materials);
    }

    public static final Creator<MaterialListHolder> CREATOR = new Creator<MaterialListHolder>() {
        @Override
        public MaterialListHolder createFromParcel(Parcel source) {
            // readTypedList fills a list that already exists, so a fresh ArrayList is created here
            // and then wrapped in the new holder.
            List<MaterialData> list = new ArrayList<MaterialData>();
            source.readTypedList(list, MaterialData.CREATOR);
            return new MaterialListHolder(list);
        }

        @Override
        public MaterialListHolder[] newArray(int size) {
            return new MaterialListHolder[size];
        }
    };
}
