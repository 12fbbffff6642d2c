package com.alteza.change.biz.approval;

import com.handmark.pulltorefresh.library.internal.PrepareRelativeLayout;

/**
 * Implements PrepareRelativeLayout.OnPreparedListener by calling refreshOnPrepare on the captured
 * fragment; it is built only through create.
 */
final class OrderFailurePrepareListener implements PrepareRelativeLayout.OnPreparedListener {

	private final OrderFailureApprovalFragment fragment;

	private OrderFailurePrepareListener(OrderFailureApprovalFragment fragment) {
		this.fragment = fragment;
	}

	public static PrepareRelativeLayout.OnPreparedListener create(OrderFailureApprovalFragment fragment) {
		return new OrderFailurePrepareListener(fragment);
	}

	@Override
	public void onPrepared() {
		OrderFailureApprovalFragment.refreshOnPrepare(fragment);
	}
}
