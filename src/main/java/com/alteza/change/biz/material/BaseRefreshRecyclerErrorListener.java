package com.alteza.change.biz.material;

import com.handmark.pulltorefresh.library.internal.PrepareRelativeLayout;

/**
 * Passes onPrepared() on to BaseRefreshRecyclerFragment.refreshOnPrepare with the
 * fragment given at creation, holding that fragment while the listener lives.
 */
final class BaseRefreshRecyclerErrorListener implements PrepareRelativeLayout.OnPreparedListener {
	
	private final BaseRefreshRecyclerFragment fragment;

	private BaseRefreshRecyclerErrorListener(BaseRefreshRecyclerFragment fragment) {
		this.fragment = fragment;
	}

	public static PrepareRelativeLayout.OnPreparedListener create(BaseRefreshRecyclerFragment fragment) {
		return new BaseRefreshRecyclerErrorListener(fragment);
	}

	@Override
	public void onPrepared() {
		BaseRefreshRecyclerFragment.refreshOnPrepare(fragment);
	}
}
