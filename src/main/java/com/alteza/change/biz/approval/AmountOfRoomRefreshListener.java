package com.alteza.change.biz.approval;

import com.handmark.pulltorefresh.library.i;

/**
 * Passes i.e's a(refreshView) straight to AmountOfRoomAssignmentFragment.onPullRefresh; it is
 * built only through create.
 */
final class AmountOfRoomRefreshListener implements i.e {

	private final AmountOfRoomAssignmentFragment fragment;

	private AmountOfRoomRefreshListener(AmountOfRoomAssignmentFragment fragment) {
		this.fragment = fragment;
	}

	public static i.e create(AmountOfRoomAssignmentFragment fragment) {
		return new AmountOfRoomRefreshListener(fragment);
	}

	@Override
	public void a(i refreshView) {
		AmountOfRoomAssignmentFragment.onPullRefresh(fragment, refreshView);
	}
}
