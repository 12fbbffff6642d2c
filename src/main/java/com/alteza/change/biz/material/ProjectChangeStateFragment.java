/*
 * Shows a list of engineering change confirmations taken from the fragment arguments rather than
 * built here, and returns no item decoration for its rows.
 */
package com.alteza.change.biz.material;

import android.support.v7.widget.RecyclerView;

import gjj.user_app.user_app_comm.EngineeringChangeConfirmation;

import java.util.ArrayList;
import java.util.List;

import com.alteza.common.lib.datadroid.request.DataRequest;

public class ProjectChangeStateFragment extends BaseRefreshRecyclerFragment<List<EngineeringChangeConfirmation>> {

	@Override
	protected BaseRecyclerAdapter<List<EngineeringChangeConfirmation>> createAdapter() {
		return new EngineeringChangeConfirmationAdapter(getContext(), buildState());
	}

	@Override
	protected DataRequest createRequest() {
		return super.createRequest();
	}

	@Override
	public RecyclerView.ItemDecoration addItemDecoration() {
		return null;
	}

	/**
	 * Returns an empty list when the arguments hold nothing under the key, otherwise the stored
	 * list itself, cast without checking its element type.
	 */
	private List<EngineeringChangeConfirmation> buildState() {
		List<EngineeringChangeConfirmation> list = new ArrayList<>();
		if (getArguments().getSerializable("key_change_state_data") != null) {
			list = (List<EngineeringChangeConfirmation>) getArguments().getSerializable("key_change_state_data");
		}
		return list;
	}
}
