package com.alteza.change.biz.approval;

import com.handmark.pulltorefresh.library.internal.PrepareRelativeLayout;

/**
 * Implements PrepareRelativeLayout.a_2 by calling refreshOnPrepare on the captured fragment; it
 * is built only through create.
 */
final class OderAllocationPrepareListener implements PrepareRelativeLayout.a_2 {

	private final OderAllocationFragment fragment;

	private OderAllocationPrepareListener(OderAllocationFragment fragment) {
		this.fragment = fragment;
	}

	public static PrepareRelativeLayout.a_2 create(OderAllocationFragment fragment) {
		return new OderAllocationPrepareListener(fragment);
	}

	@Override
	public void a() {
		OderAllocationFragment.refreshOnPrepare(fragment);
	}
}
