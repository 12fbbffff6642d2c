/*
 * Holds one group of material SKU models with a title, a date and a state, plus the inherited
 * code. The class is Parcelable so it can be passed between Android components. writeToParcel and
 * the Parcel constructor must keep the same field order: code, title, date, state, then skuModels.
 */
package com.alteza.pm.biz.project.stuff;

import android.os.Parcel;
import android.os.Parcelable;

import com.alteza.pm.biz.base.BaseRecord;

import gjj.construct.construct_api.MaterialSkuModel;

import java.util.ArrayList;

@Deprecated
public class StuffData extends BaseRecord implements Parcelable {
    public String title;
    public String date;
    public String state;
    /**
     * Starts as an empty list, but the Parcel constructor replaces it with whatever was
     * serialized, which is null if null was written.
     */
    public ArrayList<MaterialSkuModel> skuModels = new ArrayList<>();

    public StuffData() {

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering either side
     * shifts every later value.
     */
    public StuffData(Parcel src) {
        code = src.readInt();
        title = src.readString();
        date = src.readString();
        state = src.readString();
        // The unchecked cast relies on writeToParcel having written an ArrayList of
        // MaterialSkuModel, which must be Serializable for writeSerializable to succeed.
        skuModels = (ArrayList<MaterialSkuModel>) src.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(title);
        dest.writeString(date);
        dest.writeString(state);
        dest.writeSerializable(skuModels);
    }

    public static final Creator<StuffData> CREATOR = new Creator<StuffData>() {
        @Override
        public StuffData createFromParcel(Parcel source) {
            return new StuffData(source);
        }

        @Override
        public StuffData[] newArray(int size) {
            return new StuffData[size];
        }
    };

    @Override
    public String toString() {
        // The labels shown here differ from the field names; for example, code is printed as
        // mViewType.
        return "BaseStuffData [mTitle=" + title + ", mDate=" + date + ", mSate=" + state + ", mLists=" + skuModels + ", mViewType=" + code + "]";
    }
}
