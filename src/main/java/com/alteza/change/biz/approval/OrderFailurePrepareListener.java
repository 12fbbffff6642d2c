package com.alteza.change.biz.approval;

import com.handmark.pulltorefresh.library.internal.PrepareRelativeLayout;

/**
 * Implements PrepareRelativeLayout.a_2 by calling refreshOnPrepare on the captured fragment; it
 * is built only through create.
 */
final class OrderFailurePrepareListener implements PrepareRelativeLayout.a_2 {

	private final OrderFailureApprovalFragment fragment;

	private OrderFailurePrepareListener(OrderFailureApprovalFragment fragment) {
		this.fragment = fragment;
	}

	public static PrepareRelativeLayout.a_2 create(OrderFailureApprovalFragment fragment) {
		return new OrderFailurePrepareListener(fragment);
	}

	@Override
	public void a() {
		OrderFailureApprovalFragment.refreshOnPrepare(fragment);
	}
}
