/*
 * Captures a presenter and a Bundle and, when run, calls showBundle with it; the Bundle is held by
 * reference, so changes made to it before running are what the presenter receives.
 */
package com.alteza.gjjmiddleware.biz.project.checkthunder.callbacks;

import android.os.Bundle;

final class ShowBundleRunnable implements Runnable {

	private ShowBundleRunnable(DeminingInfoPresenter owner, Bundle bundle) {
		this.owner = owner;
		this.bundle = bundle;
	}

	private final DeminingInfoPresenter owner;
	private final Bundle bundle;

	public static Runnable create(DeminingInfoPresenter owner, Bundle bundle) {
		return new ShowBundleRunnable(owner, bundle);
	}

	@Override
	public void run() {
		owner.showBundle(bundle);
	}
}
