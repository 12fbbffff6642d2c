/*
 * Wraps a deferred call to AfterSalePresenter.handleCode with one int fixed at creation, for use
 * wherever a Runnable is expected.
 */
package com.alteza.gjjmiddleware.biz.project.aftersale.detail;

final class HandleCodeRunnable implements Runnable {
    private final AfterSalePresenter afterSalePresenter;
    private final int code;

    private HandleCodeRunnable(AfterSalePresenter afterSalePresenter, int code) {
        this.afterSalePresenter = afterSalePresenter;
        this.code = code;
    }

    /**
     * The parameter i is stored unchanged as code and passed as is when run executes.
     */
    public static Runnable create(AfterSalePresenter afterSalePresenter, int i) {
        return new HandleCodeRunnable(afterSalePresenter, i);
    }

    @Override
    public void run() {
        afterSalePresenter.handleCode(code);
    }
}
