package com.alteza.change.biz.approval;

import android.view.View;

/**
 * Error-page click listener of ProjectAssignmentFragment: passes the click to
 * onErrorPageRetry, which shows the content again and refreshes the list.
 */
final class RefreshListenerFactory implements View.OnClickListener {

	private final ProjectAssignmentFragment fragment;

	private RefreshListenerFactory(ProjectAssignmentFragment fragment) {
		this.fragment = fragment;
	}

	public static View.OnClickListener create(ProjectAssignmentFragment fragment) {
		return new RefreshListenerFactory(fragment);
	}

	@Override
	public void onClick(View view) {
		ProjectAssignmentFragment.onErrorPageRetry(fragment, view);
	}
}
