/*
 * Pairs a construction phase with its node list and carries both through a Parcel, the phase as a
 * Java Serializable and the nodes as a plain list. The Parcel constructor reads the phase and then
 * the nodes, the same order writeToParcel uses.
 */
package com.alteza.pm.biz.project.construct;

import android.os.Parcel;
import android.os.Parcelable;

import gjj.construct.construct_api.ProductCategorySummary;
import gjj.pm_app.pm_app_api.PmAppConstructNode;
import gjj.pm_app.pm_app_api.PmAppConstructPhase;

import java.util.ArrayList;

public class ConstructPhaseData implements Parcelable {
	public PmAppConstructPhase phase;
	public ArrayList<PmAppConstructNode> nodes;

	public ConstructPhaseData() {
		super();
	}

	public ConstructPhaseData(Parcel in) {
		super();
		this.phase = (PmAppConstructPhase) in.readSerializable();
		// readArrayList rebuilds each element that writeList below wrote, using the class loader
		// passed here.
		this.nodes = in.readArrayList(ProductCategorySummary.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeSerializable(phase);
		dest.writeList(nodes);
	}

	public static final Parcelable.Creator<ConstructPhaseData> CREATOR = new Parcelable.Creator<ConstructPhaseData>() {
		@Override
		public ConstructPhaseData createFromParcel(Parcel source) {
			return new ConstructPhaseData(source);
		}

		@Override
		public ConstructPhaseData[] newArray(int size) {
			return new ConstructPhaseData[size];
		}
	};

	@Override
	public String toString() {
		return "WorkPlaceData [mUserAppConstructPhase=" + phase + ", mUserAppConstructNodeList=" + nodes + "]";
	}
}
