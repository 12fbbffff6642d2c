/*
 * Turns a successful combo-quote response Bundle into the callback's list. run reads the
 * "rsp.body" entry and either reports an empty-data error or calls the loader's three build
 * methods. Instances come only from create, each holding one loader, Bundle and callback.
 */
package com.alteza.change.biz.approval.confirm;

import android.os.Bundle;

import com.alteza.change.biz.approval.model.ApprovalSubmission;
import com.alteza.change.biz.material.request.RequestHandler;

import gjj.erp_app.erp_app_api.ErpAppComboQuoterConfirmInfoRsp;

import java.util.ArrayList;
import java.util.List;

final class ComboQuoteDeliverTask implements Runnable {

    private final ComboQuoteApprovalLoader loader;
    private final Bundle bundle;
    private final RequestHandler.Callback<List<ApprovalSubmission>> callback;

    private ComboQuoteDeliverTask(ComboQuoteApprovalLoader loader, Bundle bundle, RequestHandler.Callback<List<ApprovalSubmission>> callback) {
        this.loader = loader;
        this.bundle = bundle;
        this.callback = callback;
    }

    public static Runnable create(ComboQuoteApprovalLoader loader, Bundle bundle, RequestHandler.Callback<List<ApprovalSubmission>> callback) {
        return new ComboQuoteDeliverTask(loader, bundle, callback);
    }

    @Override
    public void run() {
        ErpAppComboQuoterConfirmInfoRsp body = (ErpAppComboQuoterConfirmInfoRsp) bundle.getSerializable("rsp.body");
        // A missing body is reported with code 1001 and a fixed message, the same code used for
        // parse failures.
        if (body == null) {
            // 回调空数据错误
            callback.onError("服务器暂无数据！", 1001);
        } else {
            // Entries are added as sponsor, project, quote, matching the order values 1, 2 and 3
            // set by the builders.
            List<ApprovalSubmission> stages = new ArrayList<>();
            stages.add(loader.buildSponsorItem(body));
            stages.add(loader.buildProjectItem(body.msg_project_info));
            stages.add(loader.buildQuoteItem(body.msg_combo_quoter));
            callback.onSuccess(stages);
        }
    }

}
