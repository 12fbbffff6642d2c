/*
 * Wraps a deferred call to AfterSalePresenter.handleHeaderResult with a Header fixed at creation,
 * so the call can be queued as a Runnable.
 */
package com.alteza.gjjmiddleware.biz.project.aftersale.detail;

import gjj.common.Header;

final class HandleHeaderResultRunnable implements Runnable {
    private final AfterSalePresenter afterSalePresenter;
    private final Header header;

    private HandleHeaderResultRunnable(AfterSalePresenter afterSalePresenter, Header header) {
        this.afterSalePresenter = afterSalePresenter;
        this.header = header;
    }

    /**
     * This is the sole factory, because the constructor is private; the Header reference is kept
     * as given and passed on in run without any check.
     */
    public static Runnable create(AfterSalePresenter afterSalePresenter, Header header) {
        return new HandleHeaderResultRunnable(afterSalePresenter, header);
    }

    @Override
    public void run() {
        afterSalePresenter.handleHeaderResult(header);
    }
}
