package com.alteza.change.biz.approval;

import com.handmark.pulltorefresh.library.i;

/**
 * Passes i.e's a(refreshView) straight to DesignPlanApprovalFragment.onPullRefresh; it is
 * built only through create.
 */
final class DesignPlanRefreshListener implements i.e {

	private final DesignPlanApprovalFragment fragment;

	private DesignPlanRefreshListener(DesignPlanApprovalFragment fragment) {
		this.fragment = fragment;
	}

	public static i.e create(DesignPlanApprovalFragment fragment) {
		return new DesignPlanRefreshListener(fragment);
	}

	@Override
	public void a(i refreshView) {
		DesignPlanApprovalFragment.onPullRefresh(fragment, refreshView);
	}
}
