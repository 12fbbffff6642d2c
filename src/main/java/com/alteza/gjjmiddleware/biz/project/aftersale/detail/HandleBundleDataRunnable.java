/*
 * Wraps a deferred call to AfterSalePresenter.handleBundleData with a Bundle fixed when it is
 * built, so the call can go wherever a Runnable is accepted.
 */
package com.alteza.gjjmiddleware.biz.project.aftersale.detail;

import android.os.Bundle;

final class HandleBundleDataRunnable implements Runnable {
    private final AfterSalePresenter afterSalePresenter;
    private final Bundle bundle;

    private HandleBundleDataRunnable(AfterSalePresenter afterSalePresenter, Bundle bundle) {
        this.afterSalePresenter = afterSalePresenter;
        this.bundle = bundle;
    }

    /**
     * This is the only way to build one, since the constructor is private; the Bundle reference
     * itself is kept, not a copy.
     */
    public static Runnable create(AfterSalePresenter afterSalePresenter, Bundle bundle) {
        return new HandleBundleDataRunnable(afterSalePresenter, bundle);
    }

    @Override
    public void run() {
        afterSalePresenter.handleBundleData(bundle);
    }
}
