/*
 * Runs on TaskExecutor after a quotation confirmation request finishes. It reads the response body
 * and asks the owning callback's loader for the sponsor, project and quotation submissions, then
 * delivers them to onSuccess. A missing body is reported as error 1001.
 */
package com.alteza.change.biz.approval.confirm;

import android.os.Bundle;

import com.alteza.change.biz.approval.model.ApprovalSubmission;
import com.alteza.change.biz.material.request.RequestHandler;

import gjj.erp_app.erp_app_api.ErpAppQuotationConfirmInfoRsp;

import java.util.ArrayList;
import java.util.List;

/**
 * 报价确认单 结果分发
 */
final class ResultDispatcher3 implements Runnable {

    private final QuotationApprovalCallback owner;
    private final Bundle bundle;
    private final RequestHandler.Callback callback;

    private ResultDispatcher3(QuotationApprovalCallback owner, Bundle bundle, RequestHandler.Callback callback) {
        this.owner = owner;
        this.bundle = bundle;
        this.callback = callback;
    }

    /**
     * Static factory over a private constructor; QuotationApprovalCallback supplies itself as
     * owner.
     */
    public static Runnable create(QuotationApprovalCallback owner, Bundle bundle, RequestHandler.Callback callback) {
        return new ResultDispatcher3(owner, bundle, callback);
    }

    @Override
    public void run() {

        ErpAppQuotationConfirmInfoRsp rsp = (ErpAppQuotationConfirmInfoRsp) bundle
                .getSerializable("rsp.body");

        // Without a "rsp.body" value, only an error with code 1001 is reported.
        if (rsp == null) {
            callback.onError("服务器暂无数据！", 1001);
        } else {
            List<ApprovalSubmission> list = new ArrayList<>();

            ApprovalSubmission sponsorFlow = owner.loader.buildSponsorFlow(rsp);

            ApprovalSubmission projectSub = owner.loader.buildProjectSubmission(rsp);

            // The quotation submission is always added, even when the response has no quotation;
            // in that case it has order 4 and no members.
            ApprovalSubmission quotationSub = owner.loader.buildQuotationSubmission(rsp);

            // The list order is sponsor, project, then quotation, matching their orders 1, 2 and
            // 4.
            list.add(sponsorFlow);
            list.add(projectSub);
            list.add(quotationSub);

            callback.onSuccess(list);

        }
    }

}
