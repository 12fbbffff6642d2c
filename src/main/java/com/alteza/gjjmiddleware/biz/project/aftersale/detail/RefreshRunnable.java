/*
 * Wraps AfterSalePresenter.refresh as a Runnable bound to one presenter, so a refresh can be
 * queued and run later.
 */
package com.alteza.gjjmiddleware.biz.project.aftersale.detail;

final class RefreshRunnable implements Runnable {
    private final AfterSalePresenter afterSalePresenter;

    private RefreshRunnable(AfterSalePresenter afterSalePresenter) {
        this.afterSalePresenter = afterSalePresenter;
    }

    /**
     * This is the sole factory, because the constructor is private.
     */
    public static Runnable create(AfterSalePresenter afterSalePresenter) {
        return new RefreshRunnable(afterSalePresenter);
    }

    @Override
    public void run() {
        afterSalePresenter.refresh();
    }
}
