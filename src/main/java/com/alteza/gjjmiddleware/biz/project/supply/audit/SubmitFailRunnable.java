/*
 * Reports a failed submission with the generic operation_fail toast and submitFail; posted when
 * the submit request fails without a server prompt and when the image upload fails.
 */
package com.alteza.gjjmiddleware.biz.project.supply.audit;

import com.alteza.common.toast.AppHelper;
import com.alteza.gjjmiddleware.MiddlewareR.StringRes;

final class SubmitFailRunnable implements Runnable {

    private final MainMaterialDeliveryPresenter presenter;

    private SubmitFailRunnable(MainMaterialDeliveryPresenter presenter) {
        this.presenter = presenter;
    }

    public static Runnable create(MainMaterialDeliveryPresenter presenter) {
        return new SubmitFailRunnable(presenter);
    }

    @Override public void run() {
        AppHelper.showToast(AppHelper.getString(StringRes.operation_fail));
        presenter.view.submitFail();
    }
}
