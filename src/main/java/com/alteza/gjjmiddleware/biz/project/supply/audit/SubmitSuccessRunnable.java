/*
 * Posted when the ErpAppDeliveringMainMaterial request finishes, telling the view the submission
 * succeeded; it carries no response data.
 */
package com.alteza.gjjmiddleware.biz.project.supply.audit;

final class SubmitSuccessRunnable implements Runnable {

    private final MainMaterialDeliveryPresenter presenter;

    private SubmitSuccessRunnable(MainMaterialDeliveryPresenter presenter) {
        this.presenter = presenter;
    }

    public static Runnable create(MainMaterialDeliveryPresenter presenter) {
        return new SubmitSuccessRunnable(presenter);
    }

    @Override public void run() {
        presenter.view.submitSuccess();
    }
}
