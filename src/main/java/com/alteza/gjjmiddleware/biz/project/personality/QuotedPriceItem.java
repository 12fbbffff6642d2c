package com.alteza.gjjmiddleware.biz.project.personality;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One child row of a sealed quotation group. type 0 is a sub-category row (categoryName, subTotal),
 * type 1 a SKU row with its quantity, prices and description.
 */
public class QuotedPriceItem implements Parcelable {

	public int type;

	// 子分类行
	public String categoryName;
	public String subTotal;

	// 报价明细行
	public String quantity;
	// Index into the quota unit names
	public Integer unit;
	public String productName;
	public String skuName;
	public String quotaPrice;
	public String description;
	public String total;

	// Whether the detail panel is open: 1 open, 0 closed
	public int expandState;

	public QuotedPriceItem() {
	}

	protected QuotedPriceItem(Parcel in) {
		type = in.readInt();
		categoryName = in.readString();
		subTotal = in.readString();
		quantity = in.readString();
		unit = (Integer) in.readValue(Integer.class.getClassLoader());
		productName = in.readString();
		skuName = in.readString();
		quotaPrice = in.readString();
		description = in.readString();
		total = in.readString();
		expandState = in.readInt();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(type);
		dest.writeString(categoryName);
		dest.writeString(subTotal);
		dest.writeString(quantity);
		dest.writeValue(unit);
		dest.writeString(productName);
		dest.writeString(skuName);
		dest.writeString(quotaPrice);
		dest.writeString(description);
		dest.writeString(total);
		dest.writeInt(expandState);
	}

	public static final Parcelable.Creator<QuotedPriceItem> CREATOR = new Parcelable.Creator<QuotedPriceItem>() {
		@Override
		public QuotedPriceItem createFromParcel(Parcel source) {
			return new QuotedPriceItem(source);
		}

		@Override
		public QuotedPriceItem[] newArray(int size) {
			return new QuotedPriceItem[size];
		}
	};
}
