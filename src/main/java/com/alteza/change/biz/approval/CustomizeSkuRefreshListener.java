package com.alteza.change.biz.approval;

import com.handmark.pulltorefresh.library.i;

/**
 * Passes i.e's a(refreshView) straight to CustomizeSkuFragment.onPullRefresh; it is built
 * only via create.
 */
final class CustomizeSkuRefreshListener implements i.e {

	private final CustomizeSkuFragment fragment;

	private CustomizeSkuRefreshListener(CustomizeSkuFragment fragment) {
		this.fragment = fragment;
	}

	public static i.e create(CustomizeSkuFragment fragment) {
		return new CustomizeSkuRefreshListener(fragment);
	}

	@Override
	public void a(i refreshView) {
		CustomizeSkuFragment.onPullRefresh(fragment, refreshView);
	}
}
