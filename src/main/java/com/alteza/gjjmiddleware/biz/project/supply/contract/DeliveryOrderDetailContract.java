/*
 * Declares the presenter and view for a delivery order detail screen. The presenter loads an order
 * by title and id and submits a note, pictures and a DeliveryApplyStatus. The view gets the raw
 * PmAppGetDeliveryOrderDetailRsp together with a list of MaterialItem rows, and it also receives
 * loading, error, empty and submit result callbacks.
 */
package com.alteza.gjjmiddleware.biz.project.supply.contract;

import com.alteza.common.biz.ui.ActionCallback;
import com.alteza.common.biz.ui.PresenterView;
import com.alteza.gjjmiddleware.biz.project.supply.model.MaterialItem;

import gjj.gplatform.supply_chain.supply_chain_order_api.DeliveryApplyStatus;
import gjj.pm_app.pm_app_api.PmAppGetDeliveryOrderDetailRsp;

import java.util.ArrayList;
import java.util.List;

public class DeliveryOrderDetailContract {
    public interface Presenter extends ActionCallback {
        void loadOrderDetail(String title, String orderId);

        void submitOrder(String title, String type, String note, DeliveryApplyStatus status, List<String> pics);

        /**
         * Takes the same inputs as submitOrder, plus an integer operate type given first.
         */
        void submitOrderWithStatus(int operateType, String title, String type, String note, DeliveryApplyStatus status, List<String> pics);
    }

    public interface View2 extends PresenterView {

        void showLoadingDialog(int id, boolean canceledOnTouchOutside);

        void dismissLoadingDialog();

        void setData(PmAppGetDeliveryOrderDetailRsp rsp, ArrayList<MaterialItem> list);

        void showError(String msg);

        void submitSuccess();

        void submitFail();

        void showEmpty();
    }
}
