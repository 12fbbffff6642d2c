package com.alteza.change.biz.material;

import java.util.List;

/**
 * Forwards list changes to MaterialAdapter.access$2500 with the position fixed at creation, not
 * one looked up on each change.
 */
final class SummaryResultCallback implements MaterialExpandableAdapter.GroupListChangeListener {
	
	private final MaterialAdapter source;
	private final int position;

	private SummaryResultCallback(MaterialAdapter source, int position) {
		this.source = source;
		this.position = position;
	}

	public static MaterialExpandableAdapter.GroupListChangeListener create(MaterialAdapter source, int position) {
		return new SummaryResultCallback(source, position);
	}

	@Override
	public void onListChanged(List list) {
		source.notifyDataSetChanged();
	}
}
