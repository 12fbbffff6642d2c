package com.alteza.change.biz.material;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Passes onRefresh to BaseRefreshRecyclerFragment.onPullRefresh with the fragment
 * given at creation. The refreshView argument is forwarded unchanged.
 */
final class BaseRefreshRecyclerRefreshListener implements PullToRefreshBase.OnRefreshListener {
	
	private final BaseRefreshRecyclerFragment fragment;

	private BaseRefreshRecyclerRefreshListener(BaseRefreshRecyclerFragment fragment) {
		this.fragment = fragment;
	}

	public static PullToRefreshBase.OnRefreshListener create(BaseRefreshRecyclerFragment fragment) {
		return new BaseRefreshRecyclerRefreshListener(fragment);
	}

	@Override
	public void onRefresh(PullToRefreshBase refreshView) {
		BaseRefreshRecyclerFragment.onPullRefresh(fragment, refreshView);
	}
}
