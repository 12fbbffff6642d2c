/*
 * Connects a pull-to-refresh list's refresh callback to OderAllocationFragment by keeping the
 * fragment passed to create and forwarding each refresh to its static onPullRefresh.
 */
package com.alteza.change.biz.approval;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Passes OnRefreshListener's onRefresh(refreshView) straight to
 * OderAllocationFragment.onPullRefresh; it is built only via create.
 */
final class OderAllocationRefreshListener implements PullToRefreshBase.OnRefreshListener {

	private final OderAllocationFragment fragment;

	private OderAllocationRefreshListener(OderAllocationFragment fragment) {
		this.fragment = fragment;
	}

	public static PullToRefreshBase.OnRefreshListener create(OderAllocationFragment fragment) {
		return new OderAllocationRefreshListener(fragment);
	}

	@Override
	public void onRefresh(PullToRefreshBase refreshView) {
		// The captured fragment and the unchanged refreshView are the only arguments forwarded.
		OderAllocationFragment.onPullRefresh(fragment, refreshView);
	}
}
