package com.alteza.change.biz.approval;

import com.handmark.pulltorefresh.library.i;

/**
 * Passes i.e's a(refreshView) to onPullRefresh, which requests type 3 or type 4.
 */
final class ProjectAssignmentRefreshListener implements i.e {

	private final ProjectAssignmentFragment fragment;

	private ProjectAssignmentRefreshListener(ProjectAssignmentFragment fragment) {
		this.fragment = fragment;
	}

	public static i.e create(ProjectAssignmentFragment fragment) {
		return new ProjectAssignmentRefreshListener(fragment);
	}

	@Override
	public void a(i refreshView) {
		ProjectAssignmentFragment.onPullRefresh(fragment, refreshView);
	}
}
