/*
 * Wraps a deferred call to AfterSalePresenter.handleHeader with one Header bound at creation, so
 * the call can be handed on as a plain Runnable.
 */
package com.alteza.gjjmiddleware.biz.project.aftersale.detail;

import gjj.common.Header;

final class HandleHeaderRunnable implements Runnable {
    private final AfterSalePresenter afterSalePresenter;
    private final Header header;

    private HandleHeaderRunnable(AfterSalePresenter afterSalePresenter, Header header) {
        this.afterSalePresenter = afterSalePresenter;
        this.header = header;
    }

    /**
     * The constructor is private, so instances come only from here; the Header is stored by
     * reference and passed to handleHeader unchanged.
     */
    public static Runnable create(AfterSalePresenter afterSalePresenter, Header header) {
        return new HandleHeaderRunnable(afterSalePresenter, header);
    }

    @Override
    public void run() {
        afterSalePresenter.handleHeader(header);
    }
}
