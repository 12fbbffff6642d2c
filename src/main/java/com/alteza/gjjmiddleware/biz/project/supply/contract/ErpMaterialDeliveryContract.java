/*
 * Declares the presenter and view for a material delivery screen. Here, a submission carries a
 * note and the erp_app MainMaterialDeliveryRecordResult but no pictures. The view receives a
 * subtitle, material names and the DeliveryRecord history, and it has loading, error, empty and
 * submit result callbacks.
 */
package com.alteza.gjjmiddleware.biz.project.supply.contract;

import com.alteza.common.biz.ui.ActionCallback;
import com.alteza.common.biz.ui.PresenterView;
import com.alteza.gjjmiddleware.biz.project.supply.model.DeliveryRecord;

import gjj.erp_app.erp_app_comm.MainMaterialDeliveryRecordResult;

import java.util.List;

public class ErpMaterialDeliveryContract {
    public interface Presenter extends ActionCallback {
        void loadRecordList(String projectId, String operatorId);

        void submitDelivery(String projectId, String operatorId, String note, MainMaterialDeliveryRecordResult dm);
    }

    public interface View2 extends PresenterView {

        void showLoadingDialog(int id, boolean canceledOnTouchOutside);

        void setData(String subtitle, List<String> materialList, List<DeliveryRecord> dataList);

        void dismissLoadingDialog();

        void showError(String msg);

        void submitSuccess();

        void submitFail();

        void showEmpty();
    }
}
