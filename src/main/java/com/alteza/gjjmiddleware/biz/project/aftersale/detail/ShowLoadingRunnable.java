/*
 * Wraps AfterSalePresenter.showLoading as a Runnable bound to one presenter, so the call can be
 * queued and run later.
 */
package com.alteza.gjjmiddleware.biz.project.aftersale.detail;

final class ShowLoadingRunnable implements Runnable {
    private final AfterSalePresenter afterSalePresenter;

    private ShowLoadingRunnable(AfterSalePresenter afterSalePresenter) {
        this.afterSalePresenter = afterSalePresenter;
    }

    /**
     * This is the only factory, since the constructor is private; it returns a plain Runnable.
     */
    public static Runnable create(AfterSalePresenter afterSalePresenter) {
        return new ShowLoadingRunnable(afterSalePresenter);
    }

    @Override
    public void run() {
        afterSalePresenter.showLoading();
    }
}
