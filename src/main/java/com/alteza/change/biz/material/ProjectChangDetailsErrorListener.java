package com.alteza.change.biz.material;

import com.handmark.pulltorefresh.library.internal.PrepareRelativeLayout;

/**
 * Passes a() on to ProjectChangDetailsFragment.refreshOnPrepare with the fragment given at
 * creation, holding that fragment while the listener lives.
 */
final class ProjectChangDetailsErrorListener implements PrepareRelativeLayout.a_2 {
	
	private final ProjectChangDetailsFragment fragment;

	private ProjectChangDetailsErrorListener(ProjectChangDetailsFragment fragment) {
		this.fragment = fragment;
	}

	public static PrepareRelativeLayout.a_2 create(ProjectChangDetailsFragment fragment) {
		return new ProjectChangDetailsErrorListener(fragment);
	}

	@Override
	public void a() {
		ProjectChangDetailsFragment.refreshOnPrepare(fragment);
	}
}
