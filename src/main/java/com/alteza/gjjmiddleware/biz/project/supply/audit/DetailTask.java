/*
 * A Runnable that pushes a parsed DeliveryDetail into MainMaterialPresenter's view;
 * parseDetailResponse builds one through the factory and posts it with DelayUtils.
 */
package com.alteza.gjjmiddleware.biz.project.supply.audit;

import com.alteza.gjjmiddleware.biz.project.supply.model.DeliveryDetail;

final class DetailTask
        implements Runnable {
    private final MainMaterialPresenter presenter;
    private final DeliveryDetail detail;

    private DetailTask(
            MainMaterialPresenter presenter,
            DeliveryDetail detail
    ) {
        this.presenter = presenter;
        this.detail = detail;
    }

    public static Runnable of(
            MainMaterialPresenter presenter,
            DeliveryDetail detail
    ) {
        return new DetailTask(presenter, detail);
    }

    @Override
    public void run() {
        // Reads presenter.view when run, not when created, so it reaches whatever view the
        // presenter holds at that moment.
        presenter.view.setData(detail);
    }
}
