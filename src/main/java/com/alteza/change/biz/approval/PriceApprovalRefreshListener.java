/*
 * Connects the pull-to-refresh list in PriceApprovalFragment to the fragment's static
 * onPullRefresh, which then chooses the request number and calls doRequest.
 */
package com.alteza.change.biz.approval;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Passes OnRefreshListener's onRefresh(refreshView) to onPullRefresh, which requests type 3 or
 * type 4.
 */
final class PriceApprovalRefreshListener implements PullToRefreshBase.OnRefreshListener {

	private final PriceApprovalFragment fragment;

	private PriceApprovalRefreshListener(PriceApprovalFragment fragment) {
		this.fragment = fragment;
	}

	public static PullToRefreshBase.OnRefreshListener create(PriceApprovalFragment fragment) {
		return new PriceApprovalRefreshListener(fragment);
	}

	@Override
	public void onRefresh(PullToRefreshBase refreshView) {
		// Only the fragment given to create is used; refreshView goes along unchanged.
		PriceApprovalFragment.onPullRefresh(fragment, refreshView);
	}
}
