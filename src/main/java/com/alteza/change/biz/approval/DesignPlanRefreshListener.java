/*
 * Adapts the pull-to-refresh library's refresh callback to DesignPlanApprovalFragment, holding
 * only the fragment that create was given and forwarding each refresh to its static handler.
 */
package com.alteza.change.biz.approval;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Passes OnRefreshListener's onRefresh(refreshView) straight to
 * DesignPlanApprovalFragment.onPullRefresh; it is built only through create.
 */
final class DesignPlanRefreshListener implements PullToRefreshBase.OnRefreshListener {

	private final DesignPlanApprovalFragment fragment;

	private DesignPlanRefreshListener(DesignPlanApprovalFragment fragment) {
		this.fragment = fragment;
	}

	public static PullToRefreshBase.OnRefreshListener create(DesignPlanApprovalFragment fragment) {
		return new DesignPlanRefreshListener(fragment);
	}

	@Override
	public void onRefresh(PullToRefreshBase refreshView) {
		// refreshView is handed over as received, together with the captured fragment.
		DesignPlanApprovalFragment.onPullRefresh(fragment, refreshView);
	}
}
