package com.alteza.change.biz.approval;

import com.handmark.pulltorefresh.library.internal.PrepareRelativeLayout;

/**
 * Implements PrepareRelativeLayout.OnPreparedListener by calling refreshOnPrepare on the captured
 * fragment; it is built only through create.
 */
final class PriceApprovalPrepareListener implements PrepareRelativeLayout.OnPreparedListener {

	private final PriceApprovalFragment fragment;

	private PriceApprovalPrepareListener(PriceApprovalFragment fragment) {
		this.fragment = fragment;
	}

	public static PrepareRelativeLayout.OnPreparedListener create(PriceApprovalFragment fragment) {
		return new PriceApprovalPrepareListener(fragment);
	}

	@Override
	public void onPrepared() {
		PriceApprovalFragment.refreshOnPrepare(fragment);
	}
}
