/*
 * Has the same shape as ErpMaterialDeliveryContract, but submissions use the pm_app
 * MainMaterialDeliveryRecordResult type and also carry a list of picture strings. The view
 * likewise receives a subtitle, material names and DeliveryRecord history, and it has loading,
 * error, empty and submit result callbacks.
 */
package com.alteza.gjjmiddleware.biz.project.supply.contract;

import com.alteza.common.biz.ui.ActionCallback;
import com.alteza.common.biz.ui.PresenterView;
import com.alteza.gjjmiddleware.biz.project.supply.model.DeliveryRecord;

import gjj.pm_app.pm_app_comm.MainMaterialDeliveryRecordResult;

import java.util.List;

public class PmMaterialDeliveryContract {
    public interface Presenter extends ActionCallback {
        void loadRecordList(String projectId, String operatorId);

        void submitDelivery(String projectId, String operatorId, String note, MainMaterialDeliveryRecordResult dm, List<String> pics);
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
