/*
 * View and presenter pair for listing the premium projects available under one project code. The
 * list comes back through setData, with showEmpty and showError for other outcomes.
 */
package com.alteza.gjjmiddleware.biz.project.aftersale.contract;

import com.alteza.common.biz.ui.ActionCallback;
import com.alteza.common.biz.ui.PresenterView;

import gjj.erp_app.erp_app_api.AvailablePremiumProject;

import java.util.List;

public class PremiumProjectContract {

    public interface PremiumProjectView extends PresenterView {

        void setData(List<AvailablePremiumProject> data);

        void showEmpty();

        void showError(String msg);

        void showDialog();

        void dissmissDialog();

    }

    /**
     * Progress is shown through the view's showDialog and dissmissDialog.
     */
    public interface PremiumProjectPresenter extends ActionCallback {

        /**
         * 可提供服务的项目列表
         */
        void loadPremiumProjects(String projectCode);

    }

}
