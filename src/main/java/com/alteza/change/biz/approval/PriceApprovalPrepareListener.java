package com.alteza.change.biz.approval;

import com.handmark.pulltorefresh.library.internal.PrepareRelativeLayout;

/**
 * Implements PrepareRelativeLayout.a_2 by calling refreshOnPrepare on the captured fragment; it
 * is built only through create.
 */
final class PriceApprovalPrepareListener implements PrepareRelativeLayout.a_2 {

	private final PriceApprovalFragment fragment;

	private PriceApprovalPrepareListener(PriceApprovalFragment fragment) {
		this.fragment = fragment;
	}

	public static PrepareRelativeLayout.a_2 create(PriceApprovalFragment fragment) {
		return new PriceApprovalPrepareListener(fragment);
	}

	@Override
	public void a() {
		PriceApprovalFragment.refreshOnPrepare(fragment);
	}
}
