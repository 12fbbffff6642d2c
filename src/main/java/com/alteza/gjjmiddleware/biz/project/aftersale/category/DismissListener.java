/*
 * Dismiss callback that forwards to ChooseCategoryWheel.dismissPopup. That call's isShowing check
 * makes it a no-op once the popup has closed.
 */
package com.alteza.gjjmiddleware.biz.project.aftersale.category;

import android.widget.PopupWindow;

final class DismissListener implements PopupWindow.OnDismissListener {

	private final ChooseCategoryWheel wheel;

	private DismissListener(ChooseCategoryWheel wheel) {
		this.wheel = wheel;
	}

	/**
	 * Returns only the interface type, so callers cannot reach the wheel reference.
	 */
	public static PopupWindow.OnDismissListener create(ChooseCategoryWheel wheel) {
		return new DismissListener(wheel);
	}

	@Override
	public void onDismiss() {
		wheel.dismissPopup();
	}
}
