/*
 * Drives a main-material arrival-confirmation screen. It fetches the confirmation records for a
 * delivery and turns them into DeliveryRecord rows for the view, and it submits a confirmation
 * after uploading any images. Both network calls come back through the shared onRequestFinished
 * and onRequestError callbacks, which branch on the request's method name. Submitting takes two
 * stages: submitDelivery stores the form values in fields and starts the upload, then the upload
 * callback uploadFinished sends the confirm request with those stored values, so the fields must
 * be set before any upload callback fires.
 */
package com.alteza.gjjmiddleware.biz.project.supply.audit;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alteza.common.app.GjjAppLib;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.task.DelayUtils;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.lib.util.upload.UploadListener;
import com.alteza.common.lib.util.upload.UploadTask;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.ApiConstants;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.gjjmiddleware.MiddlewareR;
import com.alteza.gjjmiddleware.biz.project.supply.contract.PmMaterialDeliveryContract;
import com.alteza.gjjmiddleware.biz.project.supply.model.DeliveryRecord;
import com.alteza.gjjmiddleware.biz.request.AppApiRequests;

import gjj.common.Header;
import gjj.pm_app.pm_app_api.PmAppGetArrivalConfirmMainMaterialInfoRsp;
import gjj.pm_app.pm_app_comm.MainMaterialDeliveryRecord;
import gjj.pm_app.pm_app_comm.MainMaterialDeliveryRecordResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 主材进场确认
 */
public class ArrivalConfirmPresenter implements DataRequestCallbacks.RequestListener, UploadListener,
        PmMaterialDeliveryContract.Presenter {
    /**
     * Context handed to UploadTask; no other method in this class reads it.
     */
    Context context;
    PmMaterialDeliveryContract.View2 view;
    /**
     * Paths reported by upload callbacks, each added only if not already present. This class never
     * clears the list, so a later submit on the same presenter sends the earlier paths too.
     */
    List<String> uploadedPaths = new ArrayList<>();

    /**
     * Form values from the last submitDelivery call. They are kept because the confirm request is
     * built later in uploadFinished, after the asynchronous upload completes.
     */
    String remark;
    String contact;
    MainMaterialDeliveryRecordResult deliveryResult;

    public ArrivalConfirmPresenter(Context context, PmMaterialDeliveryContract.View2 view) {
        this.context = context;
        this.view = view;
        // Gives the view this presenter before any load or submit is requested.
        view.setPresenter(this);
    }

    /**
     * Nothing to do on invoke; records are fetched only when loadRecordList is called.
     */
    @Override
    public void invoke() {

    }

    @Override
    public void loadRecordList(String pid, String deliveryId) {
        // Whichever callback the request ends with dismisses this dialog.
        view.showLoadingDialog(MiddlewareR.StringRes.loading, true);
        DataRequest request = AppApiRequests.getPmArrivalConfirmMainMaterialInfo(pid, deliveryId);
        RequestManager.getInstance().sendRequest(request, this);
    }

    @Override
    public void submitDelivery(String pid, String remark, String contact, MainMaterialDeliveryRecordResult deliveryResult, List<String> imagePaths) {
        this.remark = remark;
        this.contact = contact;
        this.deliveryResult = deliveryResult;

        // Copying into an ArrayList gives UploadTask and uploadFinished the ArrayList type they
        // take. imagePaths must not be null, because addAll would throw.
        ArrayList<String> upload = new ArrayList<>();
        upload.addAll(imagePaths);
        // With no images the upload step is skipped and uploadFinished is called directly with the
        // empty list, so the confirm request still goes out.
        if (!CommonUtils.isEmpty(upload)) {
            UploadTask uploadTask = new UploadTask(upload, pid, context, "");
            uploadTask.setListener(this);
            uploadTask.startUpload();
        } else {
            uploadFinished(upload);
        }
    }

    @Override
    public void onRequestFinished(DataRequest request, Bundle data) {
        // The dialog is dismissed for every finished request, whatever its method name.
        view.dismissLoadingDialog();
        if ("pm_app.PmAppGetArrivalConfirmMainMaterialInfo".equals(request.getMethodName())) {
            // The records response is converted on a TaskExecutor task; view updates are posted
            // back through DelayUtils rather than made from that task.
            TaskExecutor.execute(() -> handleMaterialInfo(data));
        } else if ("pm_app.PmAppArrivalConfirmMainMaterial".equals(request.getMethodName())) {
            // Any other method name is ignored apart from the dismissal above.
            DelayUtils.post(() -> showSubmitSuccess());
        }
    }

    // 解析进场确认信息，转换成界面使用的记录列表
    void handleMaterialInfo(Bundle data) {
        // The body is read from the bundle key "rsp.body"; a missing body leads to the empty state
        // rather than an error.
        PmAppGetArrivalConfirmMainMaterialInfoRsp rsp = (PmAppGetArrivalConfirmMainMaterialInfoRsp) data.getSerializable("rsp.body");
        Logger.log("PmAppGetArrivalConfirmMainMaterialInfoRsp = " + rsp);
        if (rsp != null) {
            String name = rsp.str_name;
            List<String> categories = rsp.rpt_str_category;
            List<DeliveryRecord> records = new ArrayList<>();
            for (MainMaterialDeliveryRecord record : rsp.rpt_msg_record) {
                DeliveryRecord item = new DeliveryRecord();
                item.setCreatorPhoto(record.str_creator_photo);
                item.setCreatorName(record.str_creator_name);
                item.setCreatorMobile(record.str_creator_mobile);
                // Each record's creation time is formatted to display text here, so DeliveryRecord
                // holds only a string.
                item.setCreateTime(CommonUtils.formatTime((long) record.ui_create_time.intValue()));
                item.setCategoryNames(record.str_category_names);
                item.setComment(record.str_comment);
                // The URLs are copied into a new list, so changes to the list the view receives do
                // not reach the response object.
                List<String> urls = new ArrayList<>();
                urls.addAll(record.rpt_str_attachment_urls);
                item.setAttachmentUrls(urls);
                records.add(item);
            }
            // name, categories and records are effectively final locals, so the posted lambda can
            // capture them.
            DelayUtils.post(() -> showRecordData(name, categories, records));
        } else {
            DelayUtils.post(() -> view.showEmpty());
        }
    }

    void showRecordData(String name, List categories, List records) {
        view.setData(name, categories, records);
    }

    void showEmpty() {
        view.showEmpty();
    }

    void showSubmitSuccess() {
        view.submitSuccess();
    }

    @Override
    public void onRequestError(DataRequest request, Bundle data, int errCode, int errOption) {
        view.dismissLoadingDialog();
        // For both request kinds a non-empty prompt in the "rsp.header" header wins over local
        // text. A failed records fetch ends in the view's error state, while a failed submit ends
        // in submitFail.
        if ("pm_app.PmAppGetArrivalConfirmMainMaterialInfo".equals(request.getMethodName())) {
            Header header = (Header) data.getSerializable("rsp.header");
            if (header != null && !TextUtils.isEmpty(header.str_prompt)) {
                DelayUtils.post(() -> showErrorPrompt(header));
            } else {
                DelayUtils.post(() -> showNetworkError(errCode));
            }
        } else if ("pm_app.PmAppArrivalConfirmMainMaterial".equals(request.getMethodName())) {
            Header header = (Header) data.getSerializable("rsp.header");
            if (header != null && !TextUtils.isEmpty(header.str_prompt)) {
                DelayUtils.post(() -> showSubmitFailPrompt(header));
            } else {
                DelayUtils.post(() -> showSubmitFail());
            }
        }
    }

    /**
     * Shows the server prompt twice: as a toast and as the view's error state.
     */
    void showErrorPrompt(Header header) {
        GjjAppLib.showToast(header.str_prompt);
        view.showError(header.str_prompt);
    }

    /**
     * Starts from the generic request-failed text and replaces it for three known codes. For
     * example, an errCode equal to ERROR_REQUEST_TIME_OUT's code yields the request-timeout text,
     * and any unlisted code keeps the generic one.
     */
    void showNetworkError(int errCode) {
        String errorTips = GjjAppLib.getString(MiddlewareR.StringRes.requestFailed);
        if (errCode == ApiConstants.ErrorCode.ERROR_NETWORK_UNAVAILABLE.getCode()) {
            errorTips = GjjAppLib.getString(MiddlewareR.StringRes.networkUnavailable);
        } else if (errCode == ApiConstants.ErrorCode.ERROR_REQUEST_TIME_OUT.getCode()) {
            errorTips = GjjAppLib.getString(MiddlewareR.StringRes.requestTimeout);
        } else if (errCode == ApiConstants.ErrorCode.ERROR_PARSE_RESPONSE_FAIL.getCode()) {
            errorTips = GjjAppLib.getString(MiddlewareR.StringRes.parseResponseFail);
        }
        view.showError(errorTips);
    }

    void showSubmitFailPrompt(Header header) {
        GjjAppLib.showToast(header.str_prompt);
        view.submitFail();
    }

    void showSubmitFail() {
        // Without a server prompt, the toast uses the generic submit-failed string.
        GjjAppLib.showToast(GjjAppLib.getString(MiddlewareR.StringRes.submitFail));
        view.submitFail();
    }

    /**
     * A cancelled upload sends no confirm request and gives the view no feedback.
     */
    @Override
    public void uploadCancel() {

    }

    @Override
    public void uploadFinished(ArrayList<String> arrayList) {
        // Duplicates are skipped, so a path reported twice is sent once.
        for (String path : arrayList) {
            if (!uploadedPaths.contains(path)) {
                uploadedPaths.add(path);
            }
        }

        // Uses the remark, contact and deliveryResult stored by the last submitDelivery call.
        DataRequest request = AppApiRequests.arrivalConfirmPmMainMaterial(remark, contact, deliveryResult, uploadedPaths);
        RequestManager.getInstance().sendRequest(request, this);
    }

    /**
     * An upload failure ends the submit here: no confirm request is sent, and the view gets the
     * generic failure toast and submitFail.
     */
    @Override
    public void uploadError(Bundle arrayList) {
        DelayUtils.post(() -> showSubmitFail());
    }
}
