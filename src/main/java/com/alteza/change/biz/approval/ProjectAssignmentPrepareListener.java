package com.alteza.change.biz.approval;

import com.handmark.pulltorefresh.library.internal.PrepareRelativeLayout;

/**
 * Implements PrepareRelativeLayout.OnPreparedListener by calling refreshOnPrepare on the captured
 * fragment; it is built only through create.
 */
final class ProjectAssignmentPrepareListener implements PrepareRelativeLayout.OnPreparedListener {

	private final ProjectAssignmentFragment fragment;

	private ProjectAssignmentPrepareListener(ProjectAssignmentFragment fragment) {
		this.fragment = fragment;
	}

	public static PrepareRelativeLayout.OnPreparedListener create(ProjectAssignmentFragment fragment) {
		return new ProjectAssignmentPrepareListener(fragment);
	}

	@Override
	public void onPrepared() {
		ProjectAssignmentFragment.refreshOnPrepare(fragment);
	}
}
