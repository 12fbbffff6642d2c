/*
 * Connects a pull-to-refresh list's refresh callback to CustomizeSkuFragment by holding one
 * fragment reference and calling the fragment's static onPullRefresh with it.
 */
package com.alteza.change.biz.approval;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Passes OnRefreshListener's onRefresh(refreshView) straight to
 * CustomizeSkuFragment.onPullRefresh; it is built only via create.
 */
final class CustomizeSkuRefreshListener implements PullToRefreshBase.OnRefreshListener {

	private final CustomizeSkuFragment fragment;

	private CustomizeSkuRefreshListener(CustomizeSkuFragment fragment) {
		this.fragment = fragment;
	}

	public static PullToRefreshBase.OnRefreshListener create(CustomizeSkuFragment fragment) {
		return new CustomizeSkuRefreshListener(fragment);
	}

	@Override
	public void onRefresh(PullToRefreshBase refreshView) {
		// The fragment comes from create and refreshView is passed along unchanged.
		CustomizeSkuFragment.onPullRefresh(fragment, refreshView);
	}
}
