/*
 * Hands the loaded name, category list and delivery records to the view in one setData call when
 * posted through DelayUtils.
 */
package com.alteza.gjjmiddleware.biz.project.supply.audit;

import java.util.List;

final class SetDataRunnable implements Runnable {

    private final MainMaterialDeliveryPresenter presenter;
    private final String orderId;
    private final List attachments;
    private final List items;

    private SetDataRunnable(MainMaterialDeliveryPresenter presenter, String orderId, List items, List attachments) {
        this.presenter = presenter;
        this.orderId = orderId;
        this.items = items;
        this.attachments = attachments;
    }

    public static Runnable create(MainMaterialDeliveryPresenter presenter, String orderId, List items, List attachments) {
        return new SetDataRunnable(presenter, orderId, items, attachments);
    }

    /**
     * The lists are raw types, so passing them to the typed setData needs the unchecked
     * suppression; items carries categories and attachments carries records.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        presenter.view.setData(orderId, items, attachments);
    }
}
