/*
 * Wraps a deferred call to AfterSalePresenter.setRatio with one double fixed at creation, for use
 * as a plain Runnable.
 */
package com.alteza.gjjmiddleware.biz.project.aftersale.detail;

final class SetRatioRunnable implements Runnable {
    private final AfterSalePresenter afterSalePresenter;
    private final double ratio;

    private SetRatioRunnable(AfterSalePresenter afterSalePresenter, double ratio) {
        this.afterSalePresenter = afterSalePresenter;
        this.ratio = ratio;
    }

    /**
     * The argument d is stored unchanged as ratio and passed as is when run executes.
     */
    public static Runnable create(AfterSalePresenter afterSalePresenter, double d) {
        return new SetRatioRunnable(afterSalePresenter, d);
    }

    @Override
    public void run() {
        afterSalePresenter.setRatio(ratio);
    }
}
