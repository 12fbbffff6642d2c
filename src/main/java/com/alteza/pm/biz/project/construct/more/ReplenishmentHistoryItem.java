/*
 * A history row record that adds only Parcelable support to BaseRecord; it declares no fields of
 * its own, and its parcel form is empty.
 */
package com.alteza.pm.biz.project.construct.more;

import android.os.Parcel;
import android.os.Parcelable;

import com.alteza.pm.biz.base.BaseRecord;

@Deprecated
public class ReplenishmentHistoryItem extends BaseRecord implements Parcelable {

  public ReplenishmentHistoryItem() {
  }

  public ReplenishmentHistoryItem(Parcel in) {
  }

  public static final Creator<ReplenishmentHistoryItem> CREATOR = new Creator<ReplenishmentHistoryItem>() {
    @Override
    public ReplenishmentHistoryItem createFromParcel(Parcel in) {
      return new ReplenishmentHistoryItem(in);
    }

    @Override
    public ReplenishmentHistoryItem[] newArray(int size) {
      return new ReplenishmentHistoryItem[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Nothing is written here and the Parcel constructor reads nothing, so the two sides stay in
   * step; inherited values such as code do not survive a parcel round trip.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {

  }
}
