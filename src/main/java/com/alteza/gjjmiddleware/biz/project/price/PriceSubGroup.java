package com.alteza.gjjmiddleware.biz.project.price;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * One page of a quotation category, for example one room: the priced items shown on that page.
 */
public class PriceSubGroup implements Parcelable {

	public ArrayList<PriceItem> items;

	public PriceSubGroup() {}

	protected PriceSubGroup(Parcel in) {
		items = in.createTypedArrayList(PriceItem.CREATOR);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeTypedList(items);
	}

	public static final Parcelable.Creator<PriceSubGroup> CREATOR = new Parcelable.Creator<PriceSubGroup>() {
		@Override
		public PriceSubGroup createFromParcel(Parcel source) {
			return new PriceSubGroup(source);
		}

		@Override
		public PriceSubGroup[] newArray(int size) {
			return new PriceSubGroup[size];
		}
	};
}
