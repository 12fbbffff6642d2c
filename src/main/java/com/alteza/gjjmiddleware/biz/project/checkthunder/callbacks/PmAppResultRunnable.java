/*
 * Turns a PM demining response into the check view's page list in a TaskExecutor task. It builds
 * the pages through the presenter, then posts the view update through DelayUtils as a
 * PmAppSetDataRunnable, or as a PmAppShowEmptyRunnable when the body is null.
 */
package com.alteza.gjjmiddleware.biz.project.checkthunder.callbacks;

import android.os.Bundle;

import com.alteza.common.lib.task.DelayUtils;
import com.alteza.common.module.log.Logger;

import gjj.pm_app.pm_app_api.DeminingCheckItemMainCategory;
import gjj.pm_app.pm_app_api.DeminingStatus;
import gjj.pm_app.pm_app_api.PmAppGetDeminingInfoRsp;

import java.util.ArrayList;
import java.util.List;

final class PmAppResultRunnable implements Runnable {
    private final DeminingInfoPresenter presenter;
    private final Bundle bundle;

    private PmAppResultRunnable(DeminingInfoPresenter presenter, Bundle bundle) {
        this.presenter = presenter;
        this.bundle = bundle;
    }

    public static Runnable create(DeminingInfoPresenter presenter, Bundle bundle) {
        return new PmAppResultRunnable(presenter, bundle);
    }

    public void run() {
        // The cast throws if the bundle holds a different response type; a missing "rsp.body"
        // entry gives null.
        PmAppGetDeminingInfoRsp rsp = (PmAppGetDeminingInfoRsp) this.bundle.getSerializable("rsp.body");
        Logger.log("PmAppGetDeminingInfoRsp = " + rsp, new Object[0]);
        if (rsp != null) {
            List list = new ArrayList();
            //H页
            list.add(this.presenter.buildPmAppHeader(rsp));
            //C页居中
            boolean isEdit = rsp.e_status.equals(DeminingStatus.DEMINING_STATUS_EDITING);
            // enabled is always the inverse of isEdit. For DEMINING_STATUS_EDITING every check is
            // required and every group is disabled; for any other status it is the reverse.
            boolean enabled = true;
            if (rsp.e_status.equals(DeminingStatus.DEMINING_STATUS_EDITING)) {
                enabled = false;
            }
            // One category page is added per main category, in response order, between the header
            // and the footer.
            for (DeminingCheckItemMainCategory other : rsp.rpt_msg_category) {
                list.add(this.presenter.buildPmAppCategory(other, isEdit, enabled));
            }
            //F页
            list.add(this.presenter.buildFooterPage());
            // The list is built here and only handed to the view once the posted runnable runs.
            DelayUtils.post(PmAppSetDataRunnable.create(this.presenter, list));
        } else {
            DelayUtils.post(PmAppShowEmptyRunnable.create(this.presenter));
        }
    }

}
