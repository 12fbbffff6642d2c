/*
 * Posted by MaterialInfoLoadedRunnable when the bundle holds no response body, switching the view
 * to its empty state.
 */
package com.alteza.gjjmiddleware.biz.project.supply.audit;

final class ShowEmptyRunnable2 implements Runnable {

    private final MainMaterialDeliveryPresenter presenter;

    private ShowEmptyRunnable2(MainMaterialDeliveryPresenter presenter) {
        this.presenter = presenter;
    }

    public static Runnable create(MainMaterialDeliveryPresenter presenter) {
        return new ShowEmptyRunnable2(presenter);
    }

    @Override
    public void run() {
        presenter.view.showEmpty();
    }
}
