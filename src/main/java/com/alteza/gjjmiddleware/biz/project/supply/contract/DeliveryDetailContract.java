/*
 * Pairs a presenter that loads one delivery detail by record id with the view it drives. The view
 * can show and dismiss a loading dialog, and it receives the loaded DeliveryDetail, an error
 * message or an empty state.
 */
package com.alteza.gjjmiddleware.biz.project.supply.contract;

import com.alteza.common.biz.ui.ActionCallback;
import com.alteza.common.biz.ui.PresenterView;
import com.alteza.gjjmiddleware.biz.project.supply.model.DeliveryDetail;

public class DeliveryDetailContract {
    public interface Presenter extends ActionCallback {
        void loadDeliveryDetail(String recordId);
    }

    public interface View2 extends PresenterView {

        void showLoadingDialog(int id, boolean canceledOnTouchOutside);

        void dismissLoadingDialog();

        void setData(DeliveryDetail detail);

        void showError(String msg);

        void showEmpty();
    }
}
