/*
 * Adapts the pull-to-refresh library's refresh callback to OrderFailureApprovalFragment, storing
 * only the fragment given to create and forwarding each refresh to that fragment's static handler.
 */
package com.alteza.change.biz.approval;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Passes OnRefreshListener's onRefresh(refreshView) straight to
 * OrderFailureApprovalFragment.onPullRefresh; it is built only through create.
 */
final class OrderFailureRefreshListener implements PullToRefreshBase.OnRefreshListener {

	private final OrderFailureApprovalFragment fragment;

	private OrderFailureRefreshListener(OrderFailureApprovalFragment fragment) {
		this.fragment = fragment;
	}

	public static PullToRefreshBase.OnRefreshListener create(OrderFailureApprovalFragment fragment) {
		return new OrderFailureRefreshListener(fragment);
	}

	@Override
	public void onRefresh(PullToRefreshBase refreshView) {
		// refreshView is passed through as received, together with the captured fragment.
		OrderFailureApprovalFragment.onPullRefresh(fragment, refreshView);
	}
}
