/*
 * Runs on TaskExecutor after an abort confirmation request finishes. It reads the response body
 * and builds two ApprovalFlow entries through the owning callback's loader: the sponsor first,
 * then the project. The list goes to the callback's onSuccess. If the body is missing, it reports
 * error 1001.
 */
package com.alteza.change.biz.approval.confirm;

import android.os.Bundle;

import com.alteza.change.biz.approval.model.ApprovalFlow;
import com.alteza.change.biz.material.request.RequestHandler;

import gjj.erp_app.erp_app_api.ErpAppAbortChiefConfirmInfoRsp;

import java.util.ArrayList;
import java.util.List;

/**
 * 终止确认单 结果分发
 */
final class ResultDispatcher2 implements Runnable {

    private final AbortApprovalCallback owner;
    private final Bundle bundle;
    private final RequestHandler.Callback callback;

    private ResultDispatcher2(AbortApprovalCallback owner, Bundle bundle, RequestHandler.Callback callback) {
        this.owner = owner;
        this.bundle = bundle;
        this.callback = callback;
    }

    /**
     * Static factory over a private constructor; AbortApprovalCallback passes itself so that the
     * loader is reachable.
     */
    public static Runnable create(AbortApprovalCallback owner, Bundle bundle, RequestHandler.Callback callback) {
        return new ResultDispatcher2(owner, bundle, callback);
    }

    @Override
    public void run() {

        ErpAppAbortChiefConfirmInfoRsp rsp = (ErpAppAbortChiefConfirmInfoRsp) bundle
                .getSerializable("rsp.body");

        // Without a response body, the callback receives only an error, with code 1001.
        if (rsp == null) {
            callback.onError("服务器暂无数据！", 1001);
        } else {
            List<ApprovalFlow> approvalFlows = new ArrayList<>();

            //发起人
            ApprovalFlow sponsorFlow = owner.loader.buildSponsorFlow(rsp);
            approvalFlows.add(sponsorFlow);

            //项目信息
            ApprovalFlow projectFlow = owner.loader.buildProjectFlow(rsp.msg_project_info);
            approvalFlows.add(projectFlow);

            callback.onSuccess(approvalFlows);
        }
    }

}
