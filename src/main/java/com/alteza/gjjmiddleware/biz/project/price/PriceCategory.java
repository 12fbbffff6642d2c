package com.alteza.gjjmiddleware.biz.project.price;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * One group of a quotation list. type picks the group row: 1 a category whose rooms open in
 * QuotedPriceChildFragment (subTitles and subGroups, one per room), 2 an expandable category with
 * its items, 3 an empty spacer row.
 */
public class PriceCategory implements Parcelable {

	public int type;
	public String name;
	// Formatted total cost of the category
	public String cost;
	// Page titles, one per entry of subGroups
	public ArrayList<String> subTitles;
	public ArrayList<PriceSubGroup> subGroups;
	public ArrayList<PriceItem> items;

	public PriceCategory() {}

	protected PriceCategory(Parcel in) {
		type = in.readInt();
		name = in.readString();
		cost = in.readString();
		subTitles = in.createStringArrayList();
		subGroups = in.createTypedArrayList(PriceSubGroup.CREATOR);
		items = in.createTypedArrayList(PriceItem.CREATOR);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(type);
		dest.writeString(name);
		dest.writeString(cost);
		dest.writeStringList(subTitles);
		dest.writeTypedList(subGroups);
		dest.writeTypedList(items);
	}

	public static final Parcelable.Creator<PriceCategory> CREATOR = new Parcelable.Creator<PriceCategory>() {
		@Override
		public PriceCategory createFromParcel(Parcel source) {
			return new PriceCategory(source);
		}

		@Override
		public PriceCategory[] newArray(int size) {
			return new PriceCategory[size];
		}
	};
}
