package com.alteza.change.biz.approval;

import com.handmark.pulltorefresh.library.internal.PrepareRelativeLayout;

/**
 * Implements PrepareRelativeLayout.OnPreparedListener by calling refreshOnPrepare on the captured
 * fragment; it is built only through create.
 */
final class OderAllocationPrepareListener implements PrepareRelativeLayout.OnPreparedListener {

	private final OderAllocationFragment fragment;

	private OderAllocationPrepareListener(OderAllocationFragment fragment) {
		this.fragment = fragment;
	}

	public static PrepareRelativeLayout.OnPreparedListener create(OderAllocationFragment fragment) {
		return new OderAllocationPrepareListener(fragment);
	}

	@Override
	public void onPrepared() {
		OderAllocationFragment.refreshOnPrepare(fragment);
	}
}
