/*
 * Wraps a deferred call to AfterSalePresenter.handleBundleResult, binding the presenter and one
 * Bundle at creation so the call can be queued as a Runnable.
 */
package com.alteza.gjjmiddleware.biz.project.aftersale.detail;

import android.os.Bundle;

final class HandleBundleResultRunnable implements Runnable {
    private final AfterSalePresenter afterSalePresenter;
    private final Bundle bundle;

    private HandleBundleResultRunnable(AfterSalePresenter afterSalePresenter, Bundle bundle) {
        this.afterSalePresenter = afterSalePresenter;
        this.bundle = bundle;
    }

    /**
     * The constructor is private, so instances come only from here; the result is typed as a plain
     * Runnable and keeps the same Bundle reference.
     */
    public static Runnable create(AfterSalePresenter afterSalePresenter, Bundle bundle) {
        return new HandleBundleResultRunnable(afterSalePresenter, bundle);
    }

    @Override
    public void run() {
        afterSalePresenter.handleBundleResult(bundle);
    }
}
