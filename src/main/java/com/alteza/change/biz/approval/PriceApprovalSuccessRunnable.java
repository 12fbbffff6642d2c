package com.alteza.change.biz.approval;

import java.util.List;

/**
 * Runnable posted by PriceApprovalFragment.onSuccess: carries the loaded submissions into
 * showLoadedItems on the UI thread.
 */
final class PriceApprovalSuccessRunnable implements Runnable {

	private final PriceApprovalFragment fragment;

	private final List list;

	private PriceApprovalSuccessRunnable(PriceApprovalFragment fragment, List list) {
		this.fragment = fragment;
		this.list = list;
	}

	public static Runnable create(PriceApprovalFragment fragment, List list) {
		return new PriceApprovalSuccessRunnable(fragment, list);
	}

	@Override
	public void run() {
		PriceApprovalFragment.showLoadedItems(fragment, list);
	}
}
