/*
 * Declares the presenter and view for a supply list screen. The presenter loads by record id and
 * project id, and it submits a record name, project id, reply id, item strings and pictures. The
 * view receives the record name, supply items and DeliveryRecord history, along with loading,
 * error, empty and submit result callbacks.
 */
package com.alteza.gjjmiddleware.biz.project.supply.contract;

import com.alteza.common.biz.ui.ActionCallback;
import com.alteza.common.biz.ui.PresenterView;
import com.alteza.gjjmiddleware.biz.project.supply.model.DeliveryRecord;

import java.util.List;

public class SupplyListContract {
    public interface Presenter extends ActionCallback {
        void loadSupplyList(String recordId, String projectId);

        void submitSupplyList(String recordName, String projectId, String replyId, List<String> items, List<String> pics);
    }

    public interface View2 extends PresenterView {

        void showLoadingDialog(int id, boolean canceledOnTouchOutside);

        void setData(String recordName, List<String> supplyItems, List<DeliveryRecord> dataList);

        void dismissLoadingDialog();

        void showError(String msg);

        void submitSuccess();

        void submitFail();

        void showEmpty();
    }
}
