package com.alteza.change.biz.approval;

import com.handmark.pulltorefresh.library.i;

/**
 * Passes i.e's a(refreshView) straight to OrderFailureApprovalFragment.onPullRefresh; it is
 * built only through create.
 */
final class OrderFailureRefreshListener implements i.e {

	private final OrderFailureApprovalFragment fragment;

	private OrderFailureRefreshListener(OrderFailureApprovalFragment fragment) {
		this.fragment = fragment;
	}

	public static i.e create(OrderFailureApprovalFragment fragment) {
		return new OrderFailureRefreshListener(fragment);
	}

	@Override
	public void a(i refreshView) {
		OrderFailureApprovalFragment.onPullRefresh(fragment, refreshView);
	}
}
