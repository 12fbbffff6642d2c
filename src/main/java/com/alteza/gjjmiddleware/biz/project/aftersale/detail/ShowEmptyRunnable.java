/*
 * Wraps AfterSalePresenter.showEmpty as a Runnable bound to one presenter, so the call can be
 * queued and run later.
 */
package com.alteza.gjjmiddleware.biz.project.aftersale.detail;

final class ShowEmptyRunnable implements Runnable {
    private final AfterSalePresenter afterSalePresenter;

    private ShowEmptyRunnable(AfterSalePresenter afterSalePresenter) {
        this.afterSalePresenter = afterSalePresenter;
    }

    /**
     * This is the sole way to build one, because the constructor is private.
     */
    public static Runnable create(AfterSalePresenter afterSalePresenter) {
        return new ShowEmptyRunnable(afterSalePresenter);
    }

    @Override
    public void run() {
        afterSalePresenter.showEmpty();
    }
}
