package com.alteza.change.biz.material;

import com.handmark.pulltorefresh.library.internal.PrepareRelativeLayout;

/**
 * Passes onPrepared() on to ProjectChangDetailsFragment.refreshOnPrepare with the fragment given
 * at creation, holding that fragment while the listener lives.
 */
final class ProjectChangDetailsErrorListener implements PrepareRelativeLayout.OnPreparedListener {
	
	private final ProjectChangDetailsFragment fragment;

	private ProjectChangDetailsErrorListener(ProjectChangDetailsFragment fragment) {
		this.fragment = fragment;
	}

	public static PrepareRelativeLayout.OnPreparedListener create(ProjectChangDetailsFragment fragment) {
		return new ProjectChangDetailsErrorListener(fragment);
	}

	@Override
	public void onPrepared() {
		ProjectChangDetailsFragment.refreshOnPrepare(fragment);
	}
}
