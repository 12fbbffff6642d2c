/*
 * Wraps a deferred call to AfterSalePresenter.handleBundle, binding the presenter and a Bundle at
 * creation so the call can run later as a plain Runnable.
 */
package com.alteza.gjjmiddleware.biz.project.aftersale.detail;

import android.os.Bundle;

final class HandleBundleRunnable implements Runnable {
    private final AfterSalePresenter afterSalePresenter;
    private final Bundle bundle;

    private HandleBundleRunnable(AfterSalePresenter afterSalePresenter, Bundle bundle) {
        this.afterSalePresenter = afterSalePresenter;
        this.bundle = bundle;
    }

    /**
     * This is the only factory, since the constructor is private; the Bundle passed here is the
     * one reference handed over in run.
     */
    public static Runnable create(AfterSalePresenter afterSalePresenter, Bundle bundle) {
        return new HandleBundleRunnable(afterSalePresenter, bundle);
    }

    @Override
    public void run() {
        afterSalePresenter.handleBundle(bundle);
    }
}
