package com.alteza.change.biz.approval;

import com.handmark.pulltorefresh.library.internal.PrepareRelativeLayout;

/**
 * Implements PrepareRelativeLayout.OnPreparedListener by calling refreshOnPrepare on the captured
 * fragment; it is built only through create.
 */
final class DesignPlanPrepareListener implements PrepareRelativeLayout.OnPreparedListener {

	private final DesignPlanApprovalFragment fragment;

	private DesignPlanPrepareListener(DesignPlanApprovalFragment fragment) {
		this.fragment = fragment;
	}

	public static PrepareRelativeLayout.OnPreparedListener create(DesignPlanApprovalFragment fragment) {
		return new DesignPlanPrepareListener(fragment);
	}

	@Override
	public void onPrepared() {
		DesignPlanApprovalFragment.refreshOnPrepare(fragment);
	}
}
