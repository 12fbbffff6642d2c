/*
 * Fetches the details of a main-material check for audit and sends back the audit result,
 * reporting each outcome to a View2. loadRecordList and submitDelivery queue a request with
 * RequestManager and pass this presenter as listener, so replies land in onRequestFinished or
 * onRequestError, which pick a path by the request's method name. Each path is a small static
 * Runnable holding the presenter; view calls are posted through DelayUtils, while a successful
 * load is first converted in a runnable handed to TaskExecutor, which then posts a data or empty
 * runnable. Every runnable reaches the view through the presenter's view field.
 */
package com.alteza.gjjmiddleware.biz.project.supply.audit;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alteza.common.toast.AppHelper;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.task.DelayUtils;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.ApiConstants;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.biz.project.supply.contract.ErpMaterialDeliveryContract;
import com.alteza.gjjmiddleware.biz.project.supply.model.DeliveryRecord;
import com.alteza.gjjmiddleware.biz.request.AppApiRequests;

import gjj.common.Header;
import gjj.erp_app.erp_app_api.ErpAppGetAuditCheckErrorMainMaterialInfoRsp;
import gjj.erp_app.erp_app_comm.MainMaterialDeliveryRecord;
import gjj.erp_app.erp_app_comm.MainMaterialDeliveryRecordResult;

import java.util.ArrayList;
import java.util.List;

public class MainMaterialAuditPresenter implements DataRequestCallbacks.RequestListener, ErpMaterialDeliveryContract.Presenter {

    Context context;
    /**
     * Receives every result; the runnables below reach it through this field rather than holding
     * the view themselves.
     */
    ErpMaterialDeliveryContract.View2 view;

    public MainMaterialAuditPresenter(Context context, ErpMaterialDeliveryContract.View2 view) {
        this.context = context;
        this.view = view;

        // Registers with the view at construction, so the view can call loadRecordList and
        // submitDelivery as soon as this object exists.
        view.setPresenter(this);
    }

    @Override
    public void loadRecordList(String status_id, String pjId) {
        // Only the load opens a loading dialog; submitDelivery opens none, though both callbacks
        // dismiss the dialog on every reply.
        view.showLoadingDialog(R.string.loading, true);

        DataRequest request = AppApiRequests.getErpAuditCheckErrorMainMaterialInfo(status_id, pjId);
        // The reply is dispatched in onRequestFinished or onRequestError by comparing the
        // request's method name; a name matching neither string only dismisses the dialog.
        RequestManager.getInstance().request(request, this);
    }

    @Override
    public void submitDelivery(String status_id, String pjId, String auditCheckExplain, MainMaterialDeliveryRecordResult delivery) {
        // Sends pjId, the explanation and the chosen delivery result; its reply is told apart from
        // a load by the ErpAppAuditCheckErrorMainMaterial method name.
        DataRequest request = AppApiRequests.auditErpCheckErrorMainMaterial(pjId, auditCheckExplain, delivery);
        RequestManager.getInstance().request(request, this);
    }

    @Override
    public void invoke() {

    }

    @Override
    public void onRequestFinished(DataRequest request, Bundle response) {
        // Dismissed before branching, so the dialog closes even for a request whose method name
        // matches neither branch.
        view.dismissLoadingDialog();
        if ("erp_app.ErpAppGetAuditCheckErrorMainMaterialInfo".equals(request.getMethodName())) {
            // A successful load is converted off this callback via TaskExecutor, and the converted
            // data then reaches the view through DelayUtils; a successful submit needs no parsing
            // and is posted straight away.
            TaskExecutor.execute(AuditInfoSuccessRunnable.create(this, response));
        } else if ("erp_app.ErpAppAuditCheckErrorMainMaterial".equals(request.getMethodName())) {
            DelayUtils.post(SubmitSuccessRunnable.create(this));
        }
    }

    @Override
    public void onRequestError(DataRequest request, Bundle response, int errCode, int httpCode) {
        view.dismissLoadingDialog();
        if ("erp_app.ErpAppGetAuditCheckErrorMainMaterialInfo".equals(request.getMethodName())) {
            // Error replies may still carry a header: with a non-empty str_prompt that server text
            // is shown, while with no header or a blank prompt a local message chosen from errCode
            // is used instead.
            Header header = (Header) response.getSerializable("rsp.header");
            if (header == null || TextUtils.isEmpty(header.str_prompt)) {
                DelayUtils.post(AuditInfoNetworkErrorRunnable.create(this, errCode));
            } else {
                DelayUtils.post(AuditInfoPromptErrorRunnable.create(this, header));
            }
        } else if ("erp_app.ErpAppAuditCheckErrorMainMaterial".equals(request.getMethodName())) {
            // Same split as the load: a server prompt is toasted as is, otherwise a fixed
            // submit_failed toast is shown; both paths end in view.submitFail.
            Header header = (Header) response.getSerializable("rsp.header");
            if (header == null || TextUtils.isEmpty(header.str_prompt)) {
                DelayUtils.post(SubmitErrorRunnable.create(this));
            } else {
                DelayUtils.post(SubmitPromptErrorRunnable.create(this, header));
            }
        }
    }

    /**
     * Turns a load errCode into a local message for the error view when the server gave no prompt.
     */
    private static class AuditInfoNetworkErrorRunnable implements Runnable {
        int errcode;
        MainMaterialAuditPresenter mPresenter;

        AuditInfoNetworkErrorRunnable(MainMaterialAuditPresenter mPresenter, int errcode) {
            this.mPresenter = mPresenter;
            this.errcode = errcode;
        }

        static AuditInfoNetworkErrorRunnable create(MainMaterialAuditPresenter mPresenter, int errcode) {
            return new AuditInfoNetworkErrorRunnable(mPresenter, errcode);
        }

        @Override
        public void run() {
            // Starts from mid_can_not_get_permission and replaces it only for three known codes;
            // for example an errCode equal to ERROR_REQUEST_TIME_OUT's code shows request_timeout,
            // while any other code keeps the default.
            String message = AppHelper.getString(R.string.mid_can_not_get_permission);
            if (errcode == ApiConstants.ErrorCode.ERROR_NETWORK_UNAVAILABLE.getCode()) {
                message = AppHelper.getString(R.string.network_unavailable);
            } else if (errcode == ApiConstants.ErrorCode.ERROR_REQUEST_TIME_OUT.getCode()) {
                message = AppHelper.getString(R.string.request_timeout);
            } else if (errcode == ApiConstants.ErrorCode.ERROR_PARSE_RESPONSE_FAIL.getCode()) {
                message = AppHelper.getString(R.string.parse_response_failed);
            }
            mPresenter.view.showError(message);
        }
    }

    private static class AuditInfoPromptErrorRunnable implements Runnable {
        Header header;
        MainMaterialAuditPresenter mPresenter;

        AuditInfoPromptErrorRunnable(MainMaterialAuditPresenter mPresenter, Header header) {
            this.mPresenter = mPresenter;
            this.header = header;
        }

        static AuditInfoPromptErrorRunnable create(MainMaterialAuditPresenter mPresenter, Header header) {
            return new AuditInfoPromptErrorRunnable(mPresenter, header);
        }

        @Override
        public void run() {
            // The server prompt appears twice, as a toast and as the error view's text.
            AppHelper.showToast(header.str_prompt);
            mPresenter.view.showError(header.str_prompt);
        }
    }

    private static class AuditInfoSuccessRunnable implements Runnable {
        Bundle response;
        MainMaterialAuditPresenter mPresenter;

        AuditInfoSuccessRunnable(MainMaterialAuditPresenter mPresenter, Bundle response) {
            this.mPresenter = mPresenter;
            this.response = response;
        }

        static AuditInfoSuccessRunnable create(MainMaterialAuditPresenter mPresenter, Bundle response) {
            return new AuditInfoSuccessRunnable(mPresenter, response);
        }

        @Override
        public void run() {
            // The body is read from the rsp.body key; a missing body leads to showEmpty, while a
            // body with zero records still goes to setData with an empty list.
            ErpAppGetAuditCheckErrorMainMaterialInfoRsp rsp = (ErpAppGetAuditCheckErrorMainMaterialInfoRsp) response.getSerializable("rsp.body");
            Logger.log("ErpAppGetAuditCheckErrorMainMaterialInfoRsp = " + rsp, new Object[0]);
            if (rsp != null) {
                String name = rsp.str_name;
                List<String> categories = rsp.rpt_str_category;
                List<DeliveryRecord> records = new ArrayList<>();
                for (MainMaterialDeliveryRecord record : rsp.rpt_msg_record) {
                    DeliveryRecord item = new DeliveryRecord();
                    item.setCreatorPhoto(record.str_creator_photo);
                    item.setCreatorName(record.str_creator_name);
                    item.setCreatorMobile(record.str_creator_mobile);
                    item.setCreateTime(CommonUtils.formatDate((long) record.ui_create_time.intValue()));
                    item.setCategoryNames(record.str_category_names);
                    item.setComment(record.str_comment);
                    // A new list is filled from the response's attachment URLs, so the
                    // DeliveryRecord holds its own ArrayList rather than the response's list.
                    List<String> attachmentUrls = new ArrayList<>();
                    attachmentUrls.addAll(record.rpt_str_attachment_urls);
                    item.setAttachmentUrls(attachmentUrls);
                    records.add(item);
                }
                // Name and categories are passed through unchanged; only the records are converted
                // to DeliveryRecord.
                DelayUtils.post(AuditInfoDataRunnable.create(mPresenter, name, categories, records));
            } else {
                DelayUtils.post(AuditInfoEmptyRunnable.create(mPresenter));
            }
        }
    }

    /**
     * Carries the converted load result to the view in a single setData call.
     */
    private static class AuditInfoDataRunnable implements Runnable {
        String name;
        List<String> categories;
        List<DeliveryRecord> records;
        MainMaterialAuditPresenter mPresenter;

        AuditInfoDataRunnable(MainMaterialAuditPresenter mPresenter, String name, List<String> categories, List<DeliveryRecord> records) {
            this.mPresenter = mPresenter;
            this.name = name;
            this.categories = categories;
            this.records = records;
        }

        static AuditInfoDataRunnable create(MainMaterialAuditPresenter mPresenter, String name, List<String> categories, List<DeliveryRecord> records) {
            return new AuditInfoDataRunnable(mPresenter, name, categories, records);
        }

        @Override
        public void run() {
            mPresenter.view.setData(name, categories, records);
        }
    }

    private static class AuditInfoEmptyRunnable implements Runnable {
        MainMaterialAuditPresenter mPresenter;

        AuditInfoEmptyRunnable(MainMaterialAuditPresenter mPresenter) {
            this.mPresenter = mPresenter;
        }

        static AuditInfoEmptyRunnable create(MainMaterialAuditPresenter mPresenter) {
            return new AuditInfoEmptyRunnable(mPresenter);
        }

        @Override
        public void run() {
            mPresenter.view.showEmpty();
        }
    }

    /**
     * Submit failure without a server prompt: a fixed toast, then the view is told the submit
     * failed.
     */
    private static class SubmitErrorRunnable implements Runnable {
        MainMaterialAuditPresenter mPresenter;

        SubmitErrorRunnable(MainMaterialAuditPresenter mPresenter) {
            this.mPresenter = mPresenter;
        }

        static SubmitErrorRunnable create(MainMaterialAuditPresenter mPresenter) {
            return new SubmitErrorRunnable(mPresenter);
        }

        @Override
        public void run() {
            AppHelper.showToast(AppHelper.getString(R.string.submit_failed));
            mPresenter.view.submitFail();
        }
    }

    private static class SubmitPromptErrorRunnable implements Runnable {
        Header header;
        MainMaterialAuditPresenter mPresenter;

        SubmitPromptErrorRunnable(MainMaterialAuditPresenter mPresenter, Header header) {
            this.mPresenter = mPresenter;
            this.header = header;
        }

        static SubmitPromptErrorRunnable create(MainMaterialAuditPresenter mPresenter, Header header) {
            return new SubmitPromptErrorRunnable(mPresenter, header);
        }

        @Override
        public void run() {
            AppHelper.showToast(header.str_prompt);
            mPresenter.view.submitFail();
        }
    }

    /**
     * Posted for any submit reply that reaches onRequestFinished; no response content is read.
     */
    private static class SubmitSuccessRunnable implements Runnable {
        MainMaterialAuditPresenter mPresenter;

        SubmitSuccessRunnable(MainMaterialAuditPresenter mPresenter) {
            this.mPresenter = mPresenter;
        }

        static SubmitSuccessRunnable create(MainMaterialAuditPresenter mPresenter) {
            return new SubmitSuccessRunnable(mPresenter);
        }

        @Override
        public void run() {
            mPresenter.view.submitSuccess();
        }
    }
}
