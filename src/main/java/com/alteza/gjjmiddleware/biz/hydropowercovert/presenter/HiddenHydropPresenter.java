/*
 * Drives a settlement screen with two load paths and one submit chain. A request built from a pid
 * and download URL returns saved info, and a request built from a picked path returns branches.
 * Each response is turned into the shared items list of typed rows off the main thread and handed
 * to the view. All responses and errors come back through onRequestFinished and onRequestError,
 * which dispatch on the request command string. A signature result with request code 272 is
 * uploaded, then the branches and their amounts are sent as an editing-status update, whose
 * returned hhpid is used to submit a supervisor audit record; success posts ApprovalDoneEvent. The
 * branches field must be filled by a branch response before that chain starts, since the submit
 * step walks it.
 */
package com.alteza.gjjmiddleware.biz.hydropowercovert.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alteza.common.toast.AppHelper;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.task.DelayUtils;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.lib.util.upload.UploadListener;
import com.alteza.common.lib.util.upload.UploadTask;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.ApiConstants;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.gjjmiddleware.MiddlewareR;
import com.alteza.gjjmiddleware.biz.model.ApprovalDoneEvent;
import com.alteza.gjjmiddleware.biz.hydropowercovert.model.HiddenHydropRow;
import com.alteza.gjjmiddleware.biz.hydropowercovert.view.HiddenHydropContract;
import com.alteza.gjjmiddleware.biz.request.AppApiRequests;

import gjj.common.Header;
import gjj.erp_app.erp_app_api.ErpAppGetHiddenHydropBranchRsp;
import gjj.erp_app.erp_app_api.ErpAppGetHiddenHydropInfoRsp;
import gjj.erp_app.erp_app_api.ErpAppUpdateHiddenHydropInfoRsp;
import gjj.quoter.quoter_hidden_hydrop_api.AuditStaffType;
import gjj.quoter.quoter_hidden_hydrop_api.HdhypAuditRecord;
import gjj.quoter.quoter_hidden_hydrop_api.HdhypAuditStatus;
import gjj.quoter.quoter_hidden_hydrop_api.HiddenHydropBranch;
import gjj.quoter.quoter_hidden_hydrop_api.HiddenHydropDataDetail;
import gjj.quoter.quoter_hidden_hydrop_api.HiddenHydropInfo;
import gjj.quoter.quoter_hidden_hydrop_api.HiddenHydropItem;
import gjj.quoter.quoter_hidden_hydrop_api.HiddenHydropStatus;
import gjj.quoter.quoter_hidden_hydrop_api.HiddenHydropSummary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HiddenHydropPresenter implements DataRequestCallbacks.RequestListener,
        HiddenHydropContract.HiddenHydropPresenter {

    /**
     * Remote URL of the uploaded signature, set when the upload finishes and read later by
     * submitAudit as the audit record's signature URL; null until then.
     */
    String signatureUrl;
    Context context;
    HiddenHydropContract.HiddenHydropView view;
    /**
     * Row list rebuilt from scratch by each info or branch response (cleared, then refilled on a
     * worker thread) and handed to the view by reference.
     */
    ArrayList<HiddenHydropRow> items = new ArrayList<>();
    /**
     * Used as the pid on the update request's summary and on the audit request.
     */
    String pid;
    String title;
    /**
     * Branches from the latest branch response; null until one arrives. submitHydropInfo iterates
     * this list, so the signature flow needs it set first.
     */
    List<HiddenHydropBranch> branches;

    public List<HiddenHydropBranch> getBranches() {
        return branches;
    }

    public HashMap<Integer, String> getBranchAmounts() {
        return branchAmounts;
    }

    /**
     * Amount text per branch, keyed by ui_basic_id. Each branch response adds an empty string per
     * branch, and entries are not removed between responses. The map reaches the view through
     * setData and this getter, and submitHydropInfo parses its values.
     */
    HashMap<Integer ,String> branchAmounts = new HashMap<>();

    /**
     * Registers itself with the view right away, so the view can call back into this presenter
     * once construction returns.
     */
    public HiddenHydropPresenter(Context context, HiddenHydropContract.HiddenHydropView v, String title, String pid) {
        this.context = context;
        this.view = v;
        this.title = title;
        this.pid = pid;
        view.setPresenter(this);
    }

    @Override
    public void invoke() {
    }

    @Override
    public void onFileSaved(String pid, String downloadUrl) {
        // The dialog shown here is dismissed by onRequestFinished or onRequestError; the response
        // is routed by its command to handleInfoResponse.
        view.showDialog();
        DataRequest PDFFile = AppApiRequests.getErpHiddenHydropInfo(pid, downloadUrl);
        RequestManager.getInstance().execute(PDFFile, this);
    }

    @Override
    public void onImagePicked(String picPath) {
        // The response to this request is routed by its command to handleBranchResponse, which
        // rebuilds the rows from branches.
        view.showDialog();
        DataRequest upLoadPic = AppApiRequests.getErpHiddenHydropBranch(picPath);
        RequestManager.getInstance().execute(upLoadPic, this);
    }

    @Override
    public void handleResult(int requestCode, int resultCode, Intent data) {
        // Only request code 272, a signature result, is handled; any other code, a null Intent, or
        // an empty or absent signature_url extra does nothing.
        switch (requestCode) {
            // 签名返回
            case 272:
                if (data != null) {
                    if (TextUtils.isEmpty(data.getStringExtra("signature_url"))) {
                        return;
                    }
                    Logger.d("file://" + data.getStringExtra("signature_url"));
                    String url = data.getStringExtra("signature_url");
                    ArrayList<String> list = new ArrayList<>();
                    list.add(url);
                    // Uploads the single local signature file; the listener below resumes the
                    // submit chain only on success.
                    UploadTask task = new UploadTask(list, "0", context, "");
                    task.setListener(new UploadListener() {
                        @Override
                        public void uploadCancel() {

                        }

                        // Takes the first uploaded URL as the signature, matching the one-element
                        // list passed in, then submits the branches with editing status under the
                        // current user's uid; the update response later triggers submitAudit.
                        @Override
                        public void uploadFinished(ArrayList<String> uploadedList) {
                            //修改成非正式状态
                            signatureUrl = uploadedList.get(0);
                            String creatorUid = AppHelper.getNetHandler().getUser().uid;
                            submitHydropInfo(pid, HiddenHydropStatus.HIDDEN_HYDROP_STATUS_EDITING, creatorUid, branches, branchAmounts);
                        }

                        // On failure only a toast is shown; signatureUrl keeps its previous value
                        // and nothing is submitted.
                        @Override
                        public void uploadError(Bundle errorBundle) {
                            view.showToastTip(AppHelper.getString2(MiddlewareR.string.upload_failed));

                        }
                    });
                    task.startUpload();
                }
                break;
        }


    }

    @Override
    public void onRequestFinished(DataRequest request, Bundle bundle) {
        // Dismissed before dispatching; submit steps that chain further show it again. A command
        // matching no branch here is ignored.
        view.dissmissDialog();

        if ("erp_app.ErpAppGetHiddenHydropInfo".equals(request.getCommand())) {
            handleInfoResponse(bundle);
        } else if ("erp_app.ErpAppGetHiddenHydropBranch".equals(request.getCommand())) {
            handleBranchResponse(bundle);
        } else if ("erp_app.ErpAppUpdateHiddenHydropInfo".equals(request.getCommand())) {
            //根据返回的hhpid提交审核记录
            ErpAppUpdateHiddenHydropInfoRsp rsp = (ErpAppUpdateHiddenHydropInfoRsp) bundle.getSerializable("rsp.body");
            // The audit request is sent only from here, after the update succeeds, so the audit
            // always carries the hhpid returned for the saved record.
            submitAudit(rsp.str_hhpid);
        } else if ("erp_app.ErpAppUpdateHdhypAuditRecord".equals(request.getCommand())) {
            //提交成功，发出通知
            view.showToastTip("提交成功");
            // Broadcasts that the approval finished, for any subscriber registered with
            // EventManager.
            EventManager.getInstance().post(new ApprovalDoneEvent());
        }


    }

    @Override
    public void onRequestError(DataRequest request, Bundle bundle, int errorCode, int errorType) {
        // Errors on the two load requests go to view.showError, while errors on the two submit
        // requests only toast. In both, a non-empty server prompt in the response header takes
        // priority over the error-code message.
        view.dissmissDialog();
        if ("erp_app.ErpAppGetHiddenHydropInfo".equals(request.getCommand()) ||
                "erp_app.ErpAppGetHiddenHydropBranch".equals(request.getCommand())) {
            Header rspHeader = (Header) bundle.getSerializable("rsp.header");

            if (rspHeader != null && !TextUtils.isEmpty(rspHeader.str_prompt)) {
                // View and toast calls are posted to the main thread through DelayUtils.
                DelayUtils.runOnMainThread(() -> {
                    AppHelper.showToast(rspHeader.str_prompt);
                    view.showError(rspHeader.str_prompt);
                });
            } else {
                DelayUtils.runOnMainThread(() -> {
                    String tip = AppHelper.getString2(MiddlewareR.string.request_failed);
                    // Maps known error codes to specific messages; any other code keeps the
                    // generic request_failed text. For example, a timeout code shows
                    // request_timeout.
                    if (errorCode == ApiConstants.ErrorCode.ERROR_NETWORK_UNAVAILABLE.getCode()) {
                        tip = AppHelper.getString2(MiddlewareR.string.network_unavailable);
                    } else if (errorCode == ApiConstants.ErrorCode.ERROR_REQUEST_TIME_OUT.getCode()) {
                        tip = AppHelper.getString2(MiddlewareR.string.request_timeout);

                    } else if (errorCode == ApiConstants.ErrorCode.ERROR_PARSE_RESPONSE_FAIL.getCode()) {
                        tip = AppHelper.getString2(MiddlewareR.string.parse_response_failed);
                    }

                    view.showError(tip);

                });
            }
        } else if ("erp_app.ErpAppUpdateHiddenHydropInfo".equals(request.getCommand()) ||
                "erp_app.ErpAppUpdateHdhypAuditRecord".equals(request.getCommand())) {
            Header rspHeader = (Header) bundle.getSerializable("rsp.header");
            if (rspHeader != null && !TextUtils.isEmpty(rspHeader.str_prompt)) {
                DelayUtils.runOnMainThread(() -> {
                    AppHelper.showToast(rspHeader.str_prompt);

                });
            } else {
                DelayUtils.runOnMainThread(() -> {
                    String tip = AppHelper.getString2(MiddlewareR.string.request_failed);
                    if (errorCode == ApiConstants.ErrorCode.ERROR_NETWORK_UNAVAILABLE.getCode()) {
                        tip = AppHelper.getString2(MiddlewareR.string.network_unavailable);
                    } else if (errorCode == ApiConstants.ErrorCode.ERROR_REQUEST_TIME_OUT.getCode()) {
                        tip = AppHelper.getString2(MiddlewareR.string.request_timeout);
                    } else if (errorCode == ApiConstants.ErrorCode.ERROR_PARSE_RESPONSE_FAIL.getCode()) {
                        tip = AppHelper.getString2(MiddlewareR.string.parse_response_failed);
                    }

                    AppHelper.showToast(tip);
                });
            }

        }
    }


    //处理隐蔽水相关信息
    private void handleInfoResponse(Bundle bundle) {
        // Rows are built on a worker thread, and only the final setData or showEmpty call is
        // posted back to the main thread.
        TaskExecutor.execute(() -> {
            ErpAppGetHiddenHydropInfoRsp rsp = (ErpAppGetHiddenHydropInfoRsp) bundle.getSerializable("rsp.body");
            Logger.log("ErpAppGetHiddenHydropInfoRsp = " + rsp);
            if (rsp != null) {
                List<HiddenHydropInfo> infoList = rsp.rpt_msg_hidden_hydrop_info;
                // Only the first info entry is used; with a null or empty list the row list is
                // left as it was and the view is not updated.
                if (infoList != null && infoList.size() > 0) {
                    items.clear();
                    HiddenHydropInfo info = infoList.get(0);
                    //标题
                    HiddenHydropRow titleRow = new HiddenHydropRow();
                    // View types used here: 0 title, 1 section header with value and detail, 2
                    // expandable item, 3 signature images.
                    titleRow.setViewType(0);
                    titleRow.setTitle(title);
                    items.add(titleRow);
                    //副标题（合计）
                    HiddenHydropRow subTitleRow = new HiddenHydropRow();
                    subTitleRow.setViewType(1);
                    subTitleRow.setValue("结算详情");
                    // The total is left blank when amounts must be hidden; otherwise it is the
                    // formatted total amount wrapped in the 合计 prefix and 元 suffix.
                    if (CommonUtils.shouldHideAmount()) {
                        subTitleRow.setDetail("");
                    } else {
                        subTitleRow.setDetail("合计：" + CommonUtils.formatAmount(info.msg_hdhyp_data_detail.d_hdhyp_total_amount) + "元");
                    }
                    items.add(subTitleRow);

                    //详情
                    List<HiddenHydropItem> itemList = info.msg_hdhyp_data_detail.rpt_msg_hdhyp_item;
                    for (int i = 0; i < itemList.size(); i++) {
                        HiddenHydropItem item = itemList.get(i);
                        HiddenHydropRow detailRow = new HiddenHydropRow();
                        detailRow.setViewType(2);
                        detailRow.setSelected(true);
                        detailRow.setItem(item);

                        // Only the last row starts expanded: with three items, rows one and two
                        // are collapsed and row three is expanded.
                        if (i == itemList.size() - 1) {
                            detailRow.setExpanded(true);
                        } else {
                            detailRow.setExpanded(false);
                        }
                        items.add(detailRow);

                    }
                    HiddenHydropRow signatureRow = new HiddenHydropRow();
                    signatureRow.setViewType(1);
                    signatureRow.setValue("签名");
                    signatureRow.setDetail("");
                    items.add(signatureRow);

                    List<HdhypAuditRecord> auditRecordList = info.rpt_msg_hdhyp_audit_record;
                    HiddenHydropRow auditRecordRow = new HiddenHydropRow();
                    auditRecordRow.setViewType(3);
                    // Each record fills the photo slot for its staff type: supervisor 1, customer
                    // 2, PM 3, designer 4. A later record of the same type overwrites an earlier
                    // one, and other types are skipped.
                    for (HdhypAuditRecord auditRecord : auditRecordList) {
                        if (auditRecord.e_confirm_type == AuditStaffType.AUDIT_STAFF_TYPE_SUPERVISOR) {
                            auditRecordRow.setPhoto1Url(auditRecord.str_signature_url);
                        } else if (auditRecord.e_confirm_type == AuditStaffType.AUDIT_STAFF_TYPE_CUSTOMER) {
                            auditRecordRow.setPhoto2Url(auditRecord.str_signature_url);
                        } else if (auditRecord.e_confirm_type == AuditStaffType.AUDIT_STAFF_TYPE_PM) {
                            auditRecordRow.setPhoto3Url(auditRecord.str_signature_url);
                        } else if (auditRecord.e_confirm_type == AuditStaffType.AUDIT_STAFF_TYPE_DESIGNER) {
                            auditRecordRow.setPhoto4Url(auditRecord.str_signature_url);
                        }

                    }
                    items.add(auditRecordRow);

                    DelayUtils.runOnMainThread(() -> {
                        // The info path passes the info object with a null amounts map, while the
                        // branch path passes null info with the amounts map.
                        view.setData(items, info, null);
                    });
                }
            } else {
                DelayUtils.runOnMainThread(() -> {
                    view.showEmpty();
                });
            }
        });

    }

    //取出隐蔽水列表数据
    private void handleBranchResponse(Bundle bundle) {
        // Unlike the info path, this layout has no total, signature or audit rows, and the section
        // detail stays empty.
        TaskExecutor.execute(() -> {
            ErpAppGetHiddenHydropBranchRsp rsp = (ErpAppGetHiddenHydropBranchRsp) bundle.getSerializable("rsp.body");
            Logger.log("ErpAppGetHiddenHydropBranchRsp = " + rsp);
            if (rsp != null) {
                items.clear();

                //标题
                HiddenHydropRow titleRow = new HiddenHydropRow();
                titleRow.setViewType(0);
                titleRow.setTitle(title);
                items.add(titleRow);
                //副标题
                HiddenHydropRow subTitleRow = new HiddenHydropRow();
                subTitleRow.setViewType(1);
                subTitleRow.setValue("结算详情");
                subTitleRow.setDetail("");
                items.add(subTitleRow);

                //每一条具体的隐蔽水
                branches = rsp.msg_saved_hidden_hydrop_data.rpt_msg_hidden_hydrop_branch;
                for (int i = 0; i < branches.size(); i++) {
                    HiddenHydropBranch branch = branches.get(i);
                    // Every branch starts with an empty amount, which submitHydropInfo reads as 0
                    // unless the value is changed before submit.
                    branchAmounts.put(branch.ui_basic_id,"");
                    HiddenHydropRow branchRow = new HiddenHydropRow();
                    branchRow.setViewType(2);
                    branchRow.setSelected(true);
                    branchRow.setBranch(branch);
                    if (i == branches.size() - 1) {
                        branchRow.setExpanded(true);
                    } else {
                        branchRow.setExpanded(false);
                    }
                    items.add(branchRow);
                }

                DelayUtils.runOnMainThread(() -> {
                    view.setData(items, null,branchAmounts);
                });
            } else {
                DelayUtils.runOnMainThread(() -> {
                    view.showEmpty();
                });
            }
        });

    }

    //将数据封装后提交给后台
    public void submitHydropInfo(String pid, HiddenHydropStatus status, String creater_uid, List<HiddenHydropBranch> branches,HashMap<Integer,String>branchAmounts) {
        // Builds one item per branch, in list order, from the branch's basic data and price, with
        // the entered amount as quantity. Missing or empty text counts as 0; any other text goes
        // through Double.parseDouble, which throws NumberFormatException on non-numeric input.
        // Example: branch 7 priced 30 with text 12.5 becomes quantity 12.5 at price 30.
        view.showDialog();
        HiddenHydropSummary.Builder summary = new HiddenHydropSummary.Builder();
        summary.str_pid = pid;
        summary.e_status = status;
        summary.str_creater_uid = creater_uid;
        double amount;
        ArrayList<HiddenHydropItem> dataItems = new ArrayList<>();
        for (HiddenHydropBranch branch : branches) {
            String amountStr = branchAmounts.get(branch.ui_basic_id);
            if (TextUtils.isEmpty(amountStr)) {
                amount = 0;
            } else {
                amount = Double.parseDouble(amountStr);
            }
            HiddenHydropItem.Builder item = new HiddenHydropItem.Builder();
            item.msg_hdhyp_basic = branch.msg_hdhyp_basic;
            item.d_price = branch.d_price;
            item.d_quantity = amount;
            dataItems.add(item.build());
        }
        HiddenHydropDataDetail.Builder dataDetail = new HiddenHydropDataDetail.Builder();
        dataDetail.rpt_msg_hdhyp_item = dataItems;

        HiddenHydropInfo.Builder info = new HiddenHydropInfo.Builder();
        info.msg_hdhyp_summary = summary.build();
        info.msg_hdhyp_data_detail = dataDetail.build();
        // The update response carries the hhpid that onRequestFinished passes to submitAudit.
        DataRequest request = AppApiRequests.updateErpHiddenHydropInfo(info.build());
        RequestManager.getInstance().execute(request, this);
    }


    //正式提交审核记录
    void submitAudit(String hhpid) {
        // Second submit step: records the current user as supervisor with audited status,
        // attaching the signature URL stored by the upload and an empty comment. Its success
        // response shows the toast and posts ApprovalDoneEvent.
        view.showDialog();
        HdhypAuditRecord.Builder audit_record = new HdhypAuditRecord.Builder();
        audit_record.str_hhpid = hhpid;
        audit_record.str_auditer_uid = AppHelper.getNetHandler().getUser().uid;
        audit_record.e_confirm_type = AuditStaffType.AUDIT_STAFF_TYPE_SUPERVISOR;
        audit_record.e_status = HdhypAuditStatus.HDHYP_AUDIT_STATUS_AUDITED;
        audit_record.str_signature_url = signatureUrl;
        audit_record.str_audit_comment = "";
        // Sent under the presenter's pid field; hhpid travels inside the record.
        DataRequest updateInfoRequest = AppApiRequests.updateErpHdhypAuditRecord(pid, audit_record.build());
        RequestManager.getInstance().execute(updateInfoRequest, this);

    }
}
