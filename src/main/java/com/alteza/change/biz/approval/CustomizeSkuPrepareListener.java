package com.alteza.change.biz.approval;

import com.handmark.pulltorefresh.library.internal.PrepareRelativeLayout;

/**
 * Implements PrepareRelativeLayout.OnPreparedListener by calling refreshOnPrepare on the captured
 * fragment; it is built only via create.
 */
final class CustomizeSkuPrepareListener implements PrepareRelativeLayout.OnPreparedListener {

	private final CustomizeSkuFragment fragment;

	private CustomizeSkuPrepareListener(CustomizeSkuFragment fragment) {
		this.fragment = fragment;
	}

	public static PrepareRelativeLayout.OnPreparedListener create(CustomizeSkuFragment fragment) {
		return new CustomizeSkuPrepareListener(fragment);
	}

	@Override
	public void onPrepared() {
		CustomizeSkuFragment.refreshOnPrepare(fragment);
	}
}
