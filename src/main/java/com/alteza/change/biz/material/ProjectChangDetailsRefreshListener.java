package com.alteza.change.biz.material;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Passes onRefresh to ProjectChangDetailsFragment.onPullRefresh with the fragment given at
 * creation. The refreshView argument is forwarded unchanged.
 */
final class ProjectChangDetailsRefreshListener implements PullToRefreshBase.OnRefreshListener {
	
	private final ProjectChangDetailsFragment fragment;

	private ProjectChangDetailsRefreshListener(ProjectChangDetailsFragment fragment) {
		this.fragment = fragment;
	}

	public static PullToRefreshBase.OnRefreshListener create(ProjectChangDetailsFragment fragment) {
		return new ProjectChangDetailsRefreshListener(fragment);
	}

	@Override
	public void onRefresh(PullToRefreshBase refreshView) {
		ProjectChangDetailsFragment.onPullRefresh(fragment, refreshView);
	}
}
