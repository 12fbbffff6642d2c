package com.alteza.change.biz.approval;

import com.handmark.pulltorefresh.library.internal.PrepareRelativeLayout;

/**
 * Implements PrepareRelativeLayout.a_2 by calling refreshOnPrepare on the captured fragment; it
 * is built only through create.
 */
final class ProjectAssignmentPrepareListener implements PrepareRelativeLayout.a_2 {

	private final ProjectAssignmentFragment fragment;

	private ProjectAssignmentPrepareListener(ProjectAssignmentFragment fragment) {
		this.fragment = fragment;
	}

	public static PrepareRelativeLayout.a_2 create(ProjectAssignmentFragment fragment) {
		return new ProjectAssignmentPrepareListener(fragment);
	}

	@Override
	public void a() {
		ProjectAssignmentFragment.refreshOnPrepare(fragment);
	}
}
