/*
 * Turns an ERP demining response into the check view's page list, and is run through TaskExecutor
 * by the presenter. run reads the response from the bundle under "rsp.body", then asks the
 * presenter for a header page, one category page per main category and a footer page. It posts
 * either setData with that list or showEmpty through DelayUtils.
 */
package com.alteza.gjjmiddleware.biz.project.checkthunder.callbacks;

import android.os.Bundle;

import com.alteza.common.lib.task.DelayUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.toast.AppHelper;

import gjj.erp_app.erp_app_api.DeminingCheckItemMainCategory;
import gjj.erp_app.erp_app_api.DeminingStatus;
import gjj.erp_app.erp_app_api.ErpAppGetDeminingInfoRsp;

import java.util.ArrayList;
import java.util.List;

/**
 * Instances are made only through create and hold the presenter and the response bundle until run.
 */
final class ErpAppResultRunnable implements Runnable {
    private final DeminingInfoPresenter presenter;
    private final Bundle bundle;

    private ErpAppResultRunnable(DeminingInfoPresenter presenter, Bundle bundle) {
        this.presenter = presenter;
        this.bundle = bundle;
    }

    public static Runnable create(DeminingInfoPresenter presenter, Bundle bundle) {
        return new ErpAppResultRunnable(presenter, bundle);
    }

    public void run() {
        ErpAppGetDeminingInfoRsp rsp = (ErpAppGetDeminingInfoRsp) this.bundle.getSerializable("rsp.body");
        Logger.log("ErpAppGetDeminingInfoRsp = " + rsp, new Object[0]);
        if (rsp != null) {
            List list = new ArrayList<>();
            //H页
            list.add(this.presenter.buildErpAppHeader(rsp));
            if (rsp.e_status.equals(DeminingStatus.DEMINING_STATUS_DESIGNER_CONFIRMING)) {
                if (rsp.str_designer_uid.equals(AppHelper.getNetHandler().getUserInfo().uid)) {

                }
            }
            //居中
            boolean enabled = true;
            // Groups stay enabled unless the status is DEMINING_STATUS_EDITING.
            if (rsp.e_status.equals(DeminingStatus.DEMINING_STATUS_EDITING)) {
                enabled = false;
            }
            for (DeminingCheckItemMainCategory other : rsp.rpt_msg_category) {
                // isEdit is always false here, so no check on any ERP page is marked required.
                list.add(this.presenter.buildErpAppCategory(other, false, enabled));
            }
            //最后F页
            list.add(this.presenter.buildFooterPage());
            // Both outcomes reach the view through the presenter's package-access view field.
            DelayUtils.post(() -> this.presenter.view.setData(list));
        } else {
            DelayUtils.post(() -> this.presenter.view.showEmpty());
        }
    }

}
