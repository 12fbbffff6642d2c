package com.alteza.change.biz.material;

import java.util.List;

/**
 * Calls notifyDataSetChanged on the MaterialAdapter on each list change. The position given at
 * creation is kept but not used.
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
