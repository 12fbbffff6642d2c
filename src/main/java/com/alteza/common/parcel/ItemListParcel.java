package com.alteza.common.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A list of item names, sent to open the manager of a page's tabs. A null list means the
 * receiver uses the items it already has.
 */
public class ItemListParcel implements Parcelable {

    public static final Creator<ItemListParcel> CREATOR = new Creator<ItemListParcel>() {
        @Override
        public ItemListParcel createFromParcel(Parcel source) {
            return new ItemListParcel(source.createStringArrayList());
        }

        @Override
        public ItemListParcel[] newArray(int size) {
            return new ItemListParcel[size];
        }
    };

    public ArrayList<String> items;

    public ItemListParcel(ArrayList<String> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(items);
    }
}
