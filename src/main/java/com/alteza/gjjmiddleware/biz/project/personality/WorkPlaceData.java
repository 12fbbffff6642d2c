/*
 * Holds one work-place group for the quoted-price list, made up of a display name, a price string
 * and its quoted items, and makes it Parcelable so it can be flattened into a Parcel and rebuilt
 * from one.
 */
package com.alteza.gjjmiddleware.biz.project.personality;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class WorkPlaceData implements Parcelable {
	public String mainName;
	public String mainPrice;
	public ArrayList<QuotedPriceItem> items;
	
	public WorkPlaceData() {
	}
	
	/**
	 * Reads the fields in the same order writeToParcel writes them: items, then name, then price.
	 * Changing one order without the other corrupts the read. Items are rebuilt with
	 * QuotedPriceItem's class loader.
	 */
	public WorkPlaceData(Parcel parcel) {
		this.items = parcel.readArrayList(QuotedPriceItem.class.getClassLoader());
		this.mainName = parcel.readString();
		this.mainPrice = parcel.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeList(items);
		parcel.writeString(mainName);
		parcel.writeString(mainPrice);
	}

	@Override
	public String toString() {
		return "WorkPlaceData [sku_main_name=" + mainName
				+ ", sku_main_price=" + mainPrice + "]";
	}

	public static final Parcelable.Creator<WorkPlaceData> CREATOR = new Parcelable.Creator<WorkPlaceData>() {
		
		@Override
		public WorkPlaceData[] newArray(int size) {
			return new WorkPlaceData[size];
		}
		
		@Override
		public WorkPlaceData createFromParcel(Parcel in) {
			return new WorkPlaceData(in);
		}
	};

}
