/*
 * Shows a server prompt from a failed info load both as a toast and in the view's error state; the
 * presenter creates it only after finding a non-null header with a non-empty str_prompt.
 */
package com.alteza.gjjmiddleware.biz.project.supply.audit;

import com.alteza.common.toast.AppHelper;

import gjj.common.Header;

final class ShowErrorPromptRunnable implements Runnable {

    private final MainMaterialDeliveryPresenter presenter;
    private final Header header;

    private ShowErrorPromptRunnable(MainMaterialDeliveryPresenter presenter, Header header) {
        this.presenter = presenter;
        this.header = header;
    }

    public static Runnable create(MainMaterialDeliveryPresenter presenter, Header header) {
        return new ShowErrorPromptRunnable(presenter, header);
    }

    @Override public void run() {
        AppHelper.showToast(header.str_prompt);
        presenter.view.showError(header.str_prompt);
    }
}
