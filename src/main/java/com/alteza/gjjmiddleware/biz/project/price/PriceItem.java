/*
 * Holds one price row: display texts, unit, quantity, labels, a selection flag and whether its
 * detail section is expanded. The adapter reads and changes expanded directly. Being Parcelable,
 * an item can be passed in a Bundle or Intent; writeToParcel and the Parcel constructor must keep
 * the same field order.
 */
package com.alteza.gjjmiddleware.biz.project.price;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PriceItem implements Parcelable {
	
	public static final int STATUS_CLOSED = 0;
	public static final int STATUS_OPEN = 1;
	/**
	 * The MODE constants have the same values as the STATUS constants, so either pair can be
	 * stored in expanded.
	 */
	public static final int MODE_CLOSED = 0;
	public static final int MODE_OPEN = 1;

	public String title;
	public String subtitle;
	public String unit;
	public String price;
	public List<String> labels;
	public String remark;
	public int sequence = 0;
	public int quantity;
	public boolean selected;

	// Whether the detail section is shown in the list: STATUS_CLOSED or STATUS_OPEN
	public int expanded = STATUS_CLOSED;
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Field order here must match the reads in PriceItem(Parcel) exactly; a Parcel carries no
		// field names.
		dest.writeString(title);
		dest.writeString(subtitle);
		dest.writeInt(sequence);
		dest.writeString(unit);
		dest.writeString(price);
		dest.writeInt(quantity);
		dest.writeInt(expanded);
		// Written as a byte, 1 for true and 0 for false, and read back as nonzero meaning true.
		dest.writeByte((byte) (selected ? 1 : 0));
		dest.writeString(remark);
		dest.writeStringList(labels);
	}
	
	public PriceItem() {}
	
    protected PriceItem(Parcel in) {
        title = in.readString();
        subtitle = in.readString();
        sequence = in.readInt();
        unit = in.readString();
        price = in.readString();
        quantity = in.readInt();
        expanded = in.readInt();
        selected = in.readByte() != 0;
        remark = in.readString();
        labels = in.createStringArrayList();
    }
    
    /**
     * Parcelable requires this static CREATOR to rebuild items and arrays of items from a Parcel.
     */
    public static final Parcelable.Creator<PriceItem> CREATOR = new Parcelable.Creator<PriceItem>() {
		@Override
		public PriceItem createFromParcel(Parcel source) {
			return new PriceItem(source);
		}

		@Override
		public PriceItem[] newArray(int size) {
			return new PriceItem[size];
		}
    };

}
