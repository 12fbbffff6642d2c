package com.alteza.change.biz.approval;

import android.view.View;

/**
 * Error-page click listener of PriceApprovalFragment: passes the click to
 * onErrorPageRetry, which shows the content again and refreshes the list.
 */
final class ErrorPageListenerFactory implements View.OnClickListener {

	private final PriceApprovalFragment fragment;

	private ErrorPageListenerFactory(PriceApprovalFragment fragment) {
		this.fragment = fragment;
	}

	public static View.OnClickListener create(PriceApprovalFragment fragment) {
		return new ErrorPageListenerFactory(fragment);
	}

	@Override
	public void onClick(View view) {
		PriceApprovalFragment.onErrorPageRetry(fragment, view);
	}
}
