package com.alteza.change.biz.approval;

import com.handmark.pulltorefresh.library.i;

/**
 * Passes i.e's a(refreshView) to onPullRefresh, which requests type 3 or type 4.
 */
final class PriceApprovalRefreshListener implements i.e {

	private final PriceApprovalFragment fragment;

	private PriceApprovalRefreshListener(PriceApprovalFragment fragment) {
		this.fragment = fragment;
	}

	public static i.e create(PriceApprovalFragment fragment) {
		return new PriceApprovalRefreshListener(fragment);
	}

	@Override
	public void a(i refreshView) {
		PriceApprovalFragment.onPullRefresh(fragment, refreshView);
	}
}
