/*
 * Connects the pull-to-refresh list in ProjectAssignmentFragment to that fragment's static
 * onPullRefresh, keeping only the fragment reference passed to create.
 */
package com.alteza.change.biz.approval;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Passes OnRefreshListener's onRefresh(refreshView) to onPullRefresh, which requests type 3 or
 * type 4.
 */
final class ProjectAssignmentRefreshListener implements PullToRefreshBase.OnRefreshListener {

	private final ProjectAssignmentFragment fragment;

	private ProjectAssignmentRefreshListener(ProjectAssignmentFragment fragment) {
		this.fragment = fragment;
	}

	public static PullToRefreshBase.OnRefreshListener create(ProjectAssignmentFragment fragment) {
		return new ProjectAssignmentRefreshListener(fragment);
	}

	@Override
	public void onRefresh(PullToRefreshBase refreshView) {
		// The captured fragment and the unchanged refreshView are forwarded, and the fragment
		// picks the request number.
		ProjectAssignmentFragment.onPullRefresh(fragment, refreshView);
	}
}
