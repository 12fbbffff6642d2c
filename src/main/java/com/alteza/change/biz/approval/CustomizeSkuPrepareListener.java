package com.alteza.change.biz.approval;

import com.handmark.pulltorefresh.library.internal.PrepareRelativeLayout;

/**
 * Implements PrepareRelativeLayout.a_2 by calling refreshOnPrepare on the captured fragment; it
 * is built only via create.
 */
final class CustomizeSkuPrepareListener implements PrepareRelativeLayout.a_2 {

	private final CustomizeSkuFragment fragment;

	private CustomizeSkuPrepareListener(CustomizeSkuFragment fragment) {
		this.fragment = fragment;
	}

	public static PrepareRelativeLayout.a_2 create(CustomizeSkuFragment fragment) {
		return new CustomizeSkuPrepareListener(fragment);
	}

	@Override
	public void a() {
		CustomizeSkuFragment.refreshOnPrepare(fragment);
	}
}
