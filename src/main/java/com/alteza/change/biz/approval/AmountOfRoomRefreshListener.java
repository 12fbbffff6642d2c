/*
 * Adapts the pull-to-refresh library's refresh callback to AmountOfRoomAssignmentFragment, so the
 * fragment keeps its refresh logic in a static method and this object only holds the fragment
 * reference.
 */
package com.alteza.change.biz.approval;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Passes OnRefreshListener's onRefresh(refreshView) straight to
 * AmountOfRoomAssignmentFragment.onPullRefresh; it is built only through create.
 */
final class AmountOfRoomRefreshListener implements PullToRefreshBase.OnRefreshListener {

	private final AmountOfRoomAssignmentFragment fragment;

	private AmountOfRoomRefreshListener(AmountOfRoomAssignmentFragment fragment) {
		this.fragment = fragment;
	}

	public static PullToRefreshBase.OnRefreshListener create(AmountOfRoomAssignmentFragment fragment) {
		return new AmountOfRoomRefreshListener(fragment);
	}

	@Override
	public void onRefresh(PullToRefreshBase refreshView) {
		// refreshView is forwarded unchanged, together with the fragment captured in create.
		AmountOfRoomAssignmentFragment.onPullRefresh(fragment, refreshView);
	}
}
