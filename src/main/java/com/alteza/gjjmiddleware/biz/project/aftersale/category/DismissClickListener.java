/*
 * Click listener that closes a ChooseCategoryWheel popup through dismissPopup. That call does
 * nothing when the popup is already hidden.
 */
package com.alteza.gjjmiddleware.biz.project.aftersale.category;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {

	private final ChooseCategoryWheel wheel;

	private DismissClickListener(ChooseCategoryWheel wheel) {
		this.wheel = wheel;
	}

	/**
	 * Returns the plain interface type, so callers see only the click listener.
	 */
	public static View.OnClickListener create(ChooseCategoryWheel wheel) {
		return new DismissClickListener(wheel);
	}

	@Override
	public void onClick(View v) {
		wheel.dismissPopup();
	}
}
