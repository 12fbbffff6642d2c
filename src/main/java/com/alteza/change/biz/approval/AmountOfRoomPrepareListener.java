package com.alteza.change.biz.approval;

import com.handmark.pulltorefresh.library.internal.PrepareRelativeLayout;

/**
 * Implements PrepareRelativeLayout.OnPreparedListener by calling refreshOnPrepare on the captured
 * fragment; it is built only through create.
 */
final class AmountOfRoomPrepareListener implements PrepareRelativeLayout.OnPreparedListener {

	private final AmountOfRoomAssignmentFragment fragment;

	private AmountOfRoomPrepareListener(AmountOfRoomAssignmentFragment fragment) {
		this.fragment = fragment;
	}

	public static PrepareRelativeLayout.OnPreparedListener create(AmountOfRoomAssignmentFragment fragment) {
		return new AmountOfRoomPrepareListener(fragment);
	}

	@Override
	public void onPrepared() {
		AmountOfRoomAssignmentFragment.refreshOnPrepare(fragment);
	}
}
