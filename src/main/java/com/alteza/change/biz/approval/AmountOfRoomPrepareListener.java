package com.alteza.change.biz.approval;

import com.handmark.pulltorefresh.library.internal.PrepareRelativeLayout;

/**
 * Implements PrepareRelativeLayout.a_2 by calling refreshOnPrepare on the captured fragment; it
 * is built only through create.
 */
final class AmountOfRoomPrepareListener implements PrepareRelativeLayout.a_2 {

	private final AmountOfRoomAssignmentFragment fragment;

	private AmountOfRoomPrepareListener(AmountOfRoomAssignmentFragment fragment) {
		this.fragment = fragment;
	}

	public static PrepareRelativeLayout.a_2 create(AmountOfRoomAssignmentFragment fragment) {
		return new AmountOfRoomPrepareListener(fragment);
	}

	@Override
	public void a() {
		AmountOfRoomAssignmentFragment.refreshOnPrepare(fragment);
	}
}
