/*
 * Wraps AfterSalePresenter.hideLoading as a Runnable bound to one presenter, so the call can be
 * queued and run later.
 */
package com.alteza.gjjmiddleware.biz.project.aftersale.detail;

final class HideLoadingRunnable implements Runnable {
    private final AfterSalePresenter afterSalePresenter;

    private HideLoadingRunnable(AfterSalePresenter afterSalePresenter) {
        this.afterSalePresenter = afterSalePresenter;
    }

    /**
     * This is the only way to build one; the result is typed as a plain Runnable.
     */
    public static Runnable create(AfterSalePresenter afterSalePresenter) {
        return new HideLoadingRunnable(afterSalePresenter);
    }

    @Override
    public void run() {
        afterSalePresenter.hideLoading();
    }
}
