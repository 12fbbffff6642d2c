package com.alteza.change.biz.approval;

import com.handmark.pulltorefresh.library.i;

/**
 * Passes i.e's a(refreshView) straight to OderAllocationFragment.onPullRefresh; it is built
 * only via create.
 */
final class OderAllocationRefreshListener implements i.e {

	private final OderAllocationFragment fragment;

	private OderAllocationRefreshListener(OderAllocationFragment fragment) {
		this.fragment = fragment;
	}

	public static i.e create(OderAllocationFragment fragment) {
		return new OderAllocationRefreshListener(fragment);
	}

	@Override
	public void a(i refreshView) {
		OderAllocationFragment.onPullRefresh(fragment, refreshView);
	}
}
