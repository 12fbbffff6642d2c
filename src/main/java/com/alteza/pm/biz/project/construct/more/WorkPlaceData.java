/*
 * Carries one construction node summary and its list of product category summaries between Android
 * components as a Parcelable. writeToParcel writes the node as a Serializable and then the list,
 * and the Parcel constructor reads them back in that same order.
 */
package com.alteza.pm.biz.project.construct.more;

import android.os.Parcel;
import android.os.Parcelable;

import gjj.construct.construct_api.ProductCategorySummary;
import gjj.project.project_comm_api.ConstructNodeSummary;

import java.util.List;

@Deprecated
public class WorkPlaceData implements Parcelable {
  public ConstructNodeSummary constructNodeSummary;
  public List<ProductCategorySummary> productCategorySummaries;
  public WorkPlaceData() {}

  public static final Creator<WorkPlaceData> CREATOR = new Creator<WorkPlaceData>() {
    @Override
    public WorkPlaceData createFromParcel(Parcel in) {
      return new WorkPlaceData(in);
    }

    @Override
    public WorkPlaceData[] newArray(int size) {
      return new WorkPlaceData[size];
    }
  };

  public WorkPlaceData(Parcel in) {
    // Reads must follow the write order in writeToParcel; swapping the order on either side would
    // misread the parcel. The list is rebuilt using ProductCategorySummary's class loader.
    constructNodeSummary = (ConstructNodeSummary) in.readSerializable();
    productCategorySummaries = in.readArrayList(ProductCategorySummary.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeSerializable(constructNodeSummary);
    dest.writeList(productCategorySummaries);
  }

  @Override
  public String toString() {
    // Prints only the node's str_name, or null when there is no node, followed by the list's own
    // toString.
    return "WorkPlaceData [constructNodeSummary=" + (constructNodeSummary == null ? null : constructNodeSummary.str_name) + ", productCategorySummary=" + productCategorySummaries + "]";
  }

}
