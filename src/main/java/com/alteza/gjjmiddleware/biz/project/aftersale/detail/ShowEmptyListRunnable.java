/*
 * Wraps AfterSalePresenter.showEmptyList as a Runnable bound to one presenter, so the call can be
 * queued and run later.
 */
package com.alteza.gjjmiddleware.biz.project.aftersale.detail;

final class ShowEmptyListRunnable implements Runnable {
    private final AfterSalePresenter afterSalePresenter;

    private ShowEmptyListRunnable(AfterSalePresenter afterSalePresenter) {
        this.afterSalePresenter = afterSalePresenter;
    }

    /**
     * This is the only factory, since the constructor is private; it returns a plain Runnable.
     */
    public static Runnable create(AfterSalePresenter afterSalePresenter) {
        return new ShowEmptyListRunnable(afterSalePresenter);
    }

    @Override
    public void run() {
        afterSalePresenter.showEmptyList();
    }
}
