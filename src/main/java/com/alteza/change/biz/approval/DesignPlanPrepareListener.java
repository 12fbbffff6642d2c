package com.alteza.change.biz.approval;

import com.handmark.pulltorefresh.library.internal.PrepareRelativeLayout;

/**
 * Implements PrepareRelativeLayout.a_2 by calling refreshOnPrepare on the captured fragment; it
 * is built only through create.
 */
final class DesignPlanPrepareListener implements PrepareRelativeLayout.a_2 {

	private final DesignPlanApprovalFragment fragment;

	private DesignPlanPrepareListener(DesignPlanApprovalFragment fragment) {
		this.fragment = fragment;
	}

	public static PrepareRelativeLayout.a_2 create(DesignPlanApprovalFragment fragment) {
		return new DesignPlanPrepareListener(fragment);
	}

	@Override
	public void a() {
		DesignPlanApprovalFragment.refreshOnPrepare(fragment);
	}
}
