/*
 * Reports a failed main-material submission with the server's prompt as the toast text, then calls
 * submitFail; the presenter uses it only when the header has a non-empty prompt, otherwise
 * SubmitFailRunnable.
 */
package com.alteza.gjjmiddleware.biz.project.supply.audit;

import com.alteza.common.toast.AppHelper;

import gjj.common.Header;

final class SubmitFailPromptRunnable implements Runnable {

    private final MainMaterialDeliveryPresenter presenter;
    private final Header header;

    private SubmitFailPromptRunnable(MainMaterialDeliveryPresenter presenter, Header header) {
        this.presenter = presenter;
        this.header = header;
    }

    public static Runnable create(MainMaterialDeliveryPresenter presenter, Header header) {
        return new SubmitFailPromptRunnable(presenter, header);
    }

    @Override public void run() {
        AppHelper.showToast(header.str_prompt);
        presenter.view.submitFail();
    }
}
