/*
 * View and presenter pair for loading assignment information of one premium project within a
 * project. The result arrives through setData, showEmpty or showError.
 */
package com.alteza.gjjmiddleware.biz.project.aftersale.contract;

import com.alteza.common.biz.ui.ActionCallback;
import com.alteza.common.biz.ui.PresenterView;

import gjj.erp_app.erp_app_api.ErpAppAssignInfo;

import java.util.List;

public class AssignInfoContract {

    public interface AssignInfoView extends PresenterView {
        void showError(String msg);

        void showEmpty();

        void showDialog();

        void dissmissDialog();

        void setData(List<ErpAppAssignInfo> data);

    }

    public interface AssignInfoPresenter extends ActionCallback {
        /**
         * Takes the premium project id as an int.
         */
        void loadAssignInfo(String projectCode, int premiumProjectId);
    }
}
