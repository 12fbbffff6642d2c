/*
 * Loads one acceptance report, shows the check items that still need work, and submits the user's
 * decisions back to the server, taking a different path for each app role. loadContent asks for
 * the report, and the loader calls back into onSuccess or onFailure, which filter and show the
 * items. The PM app uploads any local rectification photos first and then sends a PM update. Every
 * other role builds an ERP update, which is sent at once or, when every item is approved, kept in
 * reqBuilder until handleActivityResult returns with a signature and adds its uploaded URL. Both
 * submit paths end in sendRequest, which closes the screen on success.
 */
package com.alteza.workplan.approval;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.task.DelayUtils;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.lib.util.upload.UploadListener;
import com.alteza.common.lib.util.upload.UploadTask;
import com.alteza.common.module.log.Logger;
import com.alteza.common.toast.AppHelper;
import com.alteza.workplan.ImageUrlUtil;
import com.alteza.workplan.R;
import com.alteza.workplan.RequestHandler;
import com.alteza.workplan.WorkPlanRouter;
import com.alteza.workplan.acceptance.AcceptanceReportLoader;
import com.alteza.workplan.net.WorkplanRequests;
import com.alteza.workplan.event.FinishEvent;

import gjj.erp_app.erp_app_api.ErpAppUpdateAcceptanceCheckItemReq;
import gjj.erp_app.erp_app_comm.AcceptanceCheckItem;
import gjj.erp_app.erp_app_comm.AcceptanceCheckItemStatus;
import gjj.erp_app.erp_app_comm.AcceptanceReport;
import gjj.erp_app.erp_app_comm.ConstructAcceptanceStatus;
import gjj.pm_app.pm_app_api.PmAppUpdateAcceptanceCheckItemReq;

import java.util.ArrayList;
import java.util.List;

public class AcceptanceCheckPresenter implements WorkPlanApprovalContract.WorkPlanApprovalPresenter, RequestHandler.ResultCallback {
    private int acceptanceId;
    private String projectId;
    private WorkPlanApprovalContract.WorkPlanApprovalView view;
    /**
     * ERP update kept between submitApproval2 and the signature result. It stays null until a
     * submission with at least one approved or disapproved item; handleActivityResult shows a
     * toast instead of sending while it is null.
     */
    ErpAppUpdateAcceptanceCheckItemReq.Builder reqBuilder;

    public String getProjectId() {
        return projectId;
    }

    public int getAcceptanceId() {
        return acceptanceId;
    }

    public AcceptanceCheckPresenter(String projectId, int acceptanceId, WorkPlanApprovalContract.WorkPlanApprovalView v) {
        this.projectId = projectId;
        this.acceptanceId = acceptanceId;
        this.view = v;
        // Registers this presenter with the view so the view can call submitApproval and
        // handleActivityResult.
        this.view.setPresenter(this);
    }

    @Override
    public void invoke() {
        // The loading state shown here is cleared in showFilteredItems or onFailure once the
        // loader answers.
        view.showLoading(0);
        loadContent(true);
    }

    @Override
    public void loadContent(boolean b) {

        AcceptanceReportLoader acceptanceReportLoader = new AcceptanceReportLoader();
        List<AcceptanceCheckItemStatus> statusList = new ArrayList<>();
        // The PM app asks only for items under rectification, while the ERP app also asks for
        // pending ones; showFilteredItems applies the same rule again to what comes back.
        statusList.add(AcceptanceCheckItemStatus.ACCEPTANCE_CHECK_ITEM_STATUS_RECTIFYING);
        if (CommonUtils.isErpApp()) {
            statusList.add(AcceptanceCheckItemStatus.ACCEPTANCE_CHECK_ITEM_STATUS_PENDING);
        }
        DataRequest request = WorkplanRequests.getAcceptanceReportByStatus(projectId, acceptanceId, statusList);
        acceptanceReportLoader.handle(request, this);
        acceptanceReportLoader.setProjectInfoCallback(new AcceptanceReportLoader.ProjectInfoCallback() {
            @Override
            public void onProjectInfoLoaded(String str_community_name, String str_building_unit, String projectManagerName, String phone, int ui_acceptance_count, String str_construct_plan, ConstructAcceptanceStatus e_approval_status) {
                view.showProjectDetail(str_community_name, str_building_unit, projectManagerName, phone);
            }
        });
    }


    /**
     * 提交审批
     */
    @Override
    public void submitApproval(List<AcceptanceCheckItem> items) {
        if (CommonUtils.isPmApp()) {
            ArrayList<String> itemList = new ArrayList<>();

            // Only the first rectification URL of each item is checked, and local ones are
            // collected in item order. For items A (local), B (remote) and C (local), itemList is
            // [A0, C0], and sendRectifyRequest relies on that order to match the uploaded URLs.
            for (AcceptanceCheckItem cti : items) {
                List<String> url_list = cti.rpt_str_rectify_url;
                if (!CommonUtils.isEmpty(url_list) && !ImageUrlUtil.isRemoteUrl(url_list.get(0))) {
                    itemList.add(url_list.get(0));
                }
            }

            if (!CommonUtils.isEmpty(itemList)) {
                UploadTask uploadTask = new UploadTask(itemList, projectId, view.getViewActivity(), "");
                uploadTask.setListener(new UploadListener() {
                    @Override
                    public void uploadFinished(ArrayList<String> mFilesUrlStringList) {
                        sendRectifyRequest(items, mFilesUrlStringList);
                    }

                    @Override
                    public void uploadCancel() {

                    }

                    @Override
                    public void uploadError(Bundle bundle) {
                        AppHelper.showToast(AppHelper.getString2(R.string.rectify_photo_upload_failed));
                    }
                });
                uploadTask.startUpload();
            } else {
                // With no local photos, an empty list is passed, so each item keeps its own URL
                // list.
                sendRectifyRequest(items, new ArrayList<String>());
            }
        } else {
            submitApproval2(items);
        }
    }

    /**
     * Builds the PM update from items that have rectification URLs and marks each of them pending.
     * Items with no URLs are skipped, and if none are left, no request is sent and no message is
     * shown.
     */
    private void sendRectifyRequest(List<AcceptanceCheckItem> items, ArrayList<String> mFilesUrlStringList) {
        PmAppUpdateAcceptanceCheckItemReq.Builder reqBuilder = new PmAppUpdateAcceptanceCheckItemReq.Builder();
        reqBuilder.str_pid = projectId;
        reqBuilder.ui_acceptance_id = acceptanceId;

        List<PmAppUpdateAcceptanceCheckItemReq.RectifyInfo> rectify_info = new ArrayList<>();

        for (AcceptanceCheckItem aci : items) {
            if (!CommonUtils.isEmpty(aci.rpt_str_rectify_url)) {
                PmAppUpdateAcceptanceCheckItemReq.RectifyInfo.Builder builder = new PmAppUpdateAcceptanceCheckItemReq.RectifyInfo.Builder();
                builder.ui_id = aci.ui_id;
                builder.str_rectify_comment = aci.str_rectify_comment;
                builder.e_status = AcceptanceCheckItemStatus.ACCEPTANCE_CHECK_ITEM_STATUS_PENDING;
                List<String> url_list = aci.rpt_str_rectify_url;
                // Uploaded URLs are taken from the front of the list, and the list is changed as
                // it goes. With uploads [uA, uC], A gets [uA] and the list becomes [uC], B keeps
                // its remote list, and C gets [uC]. A replaced item carries only that one URL.
                if (!CommonUtils.isEmpty(url_list) && !ImageUrlUtil.isRemoteUrl(url_list.get(0)) && !CommonUtils.isEmpty(mFilesUrlStringList)) {
                    List<String> temp = new ArrayList<>();
                    temp.add(mFilesUrlStringList.get(0));
                    builder.rpt_str_rectify_url = temp;
                    mFilesUrlStringList.remove(0);
                } else {
                    builder.rpt_str_rectify_url = url_list;
                }
                rectify_info.add(builder.build());
            }
        }
        if (!CommonUtils.isEmpty(rectify_info)) {
            reqBuilder.rpt_msg_rectify_info = rectify_info;
            DataRequest request = WorkplanRequests.pmUpdateAcceptanceCheckItem(reqBuilder.build());
            sendRequest(request);
        }
    }

    private void submitApproval2(List<AcceptanceCheckItem> items) {
        if (!CommonUtils.isEmpty(items)) {
            ErpAppUpdateAcceptanceCheckItemReq.Builder reqBuilder = new ErpAppUpdateAcceptanceCheckItemReq.Builder();
            reqBuilder.str_pid = projectId;
            reqBuilder.ui_acceptance_id = acceptanceId;
            reqBuilder.b_is_update_recitify = true;

            ArrayList<ErpAppUpdateAcceptanceCheckItemReq.ItemInfo> infoArrayList = new ArrayList<>();
            // Stays true only if every item is APPROVED. [APPROVED, DISAPPROVED] sends both at
            // once, and [APPROVED, PENDING] sends only the first. [APPROVED, APPROVED] goes to the
            // signature pad instead.
            boolean hasApproved = true;
            for (AcceptanceCheckItem aci : items) {
                if (aci.e_status == AcceptanceCheckItemStatus.ACCEPTANCE_CHECK_ITEM_STATUS_APPROVED ||
                        aci.e_status == AcceptanceCheckItemStatus.ACCEPTANCE_CHECK_ITEM_STATUS_DISAPPROVED) {
                    ErpAppUpdateAcceptanceCheckItemReq.ItemInfo.Builder infoBuilder = new ErpAppUpdateAcceptanceCheckItemReq.ItemInfo.Builder();
                    infoBuilder.ui_id = aci.ui_id;
                    infoBuilder.e_status = aci.e_status;
                    infoBuilder.str_check_comment = aci.str_check_comment;

                    infoArrayList.add(infoBuilder.build());

                    if (aci.e_status == AcceptanceCheckItemStatus.ACCEPTANCE_CHECK_ITEM_STATUS_DISAPPROVED) {
                        hasApproved = false;
                    }
                } else {
                    hasApproved = false;
                }
            }

            // When no item is approved or disapproved, nothing is sent and the stored builder is
            // left as it was.
            if (CommonUtils.isEmpty(infoArrayList)) {
                AppHelper.showToast("无修改项");
            } else {
                reqBuilder.rpt_msg_item_info = infoArrayList;
                // Stored so the signature result can add its URL to this same builder before
                // sending.
                this.reqBuilder = reqBuilder;
                if (hasApproved) {
                    this.view.goSignaturePad();
                } else {
                    DataRequest request = WorkplanRequests.erpUpdateAcceptanceCheckItem(reqBuilder.build());
                    sendRequest(request);
                }
            }
        }
    }

    /**
     * Shared by both roles. On success it shows the server message, finishes the activity and
     * posts FinishEvent. On failure it only shows the message and leaves the screen open.
     */
    private void sendRequest(DataRequest request) {
        view.showLoading(R.string.submitting);
        // Fully qualified because the imported UploadTask is the file-upload class, not this
        // request handler.
        new com.alteza.workplan.UploadTask().handle(request, new RequestHandler.ResultCallback<String>() {
            @Override
            public void onSuccess(String message) {
                view.dismissLoading();
                AppHelper.showToast(message);
                view.finishActivity();
                EventManager.getInstance().post(new FinishEvent());
            }

            @Override
            public void onFailure(String column, int errorNo) {
                view.dismissLoading();
                AppHelper.showToast(column);
            }
        });
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // 272: result of the signature pad
        if (requestCode == WorkPlanRouter.REQUEST_CODE && data != null && !TextUtils.isEmpty(data.getStringExtra("signature_url"))) {
            Logger.d("file://" + data.getStringExtra("signature_url"));
            // The returned value is a local file, so it is uploaded first. Its server URL is what
            // goes into the ERP request.
            String signatureUrl = data.getStringExtra("signature_url");
            ArrayList<String> urls = new ArrayList<>();
            urls.add(signatureUrl);

            UploadTask uploadTask = new UploadTask(urls, projectId, view.getViewActivity(), "");
            uploadTask.setListener(new UploadListener() {
                @Override
                public void uploadFinished(ArrayList<String> mFilesUrlStringList) {
                    // Needs the builder stored by submitApproval2 in this presenter instance. The
                    // first uploaded URL becomes the signature.
                    if (reqBuilder != null && !CommonUtils.isEmpty(mFilesUrlStringList)) {
                        reqBuilder.str_signature_url = mFilesUrlStringList.get(0);
                        DataRequest request = WorkplanRequests.erpUpdateAcceptanceCheckItem(reqBuilder.build());
                        sendRequest(request);
                    } else {
                        AppHelper.showToast("签名失败或！");
                    }

                }

                @Override
                public void uploadCancel() {

                }

                @Override
                public void uploadError(Bundle bundle) {
                    AppHelper.showToast(AppHelper.getString2(R.string.signature_upload_failed));
                }
            });
            uploadTask.startUpload();
        }
    }

    public void showFilteredItems(List<AcceptanceReport.CheckItemInfo> items) {
        final ArrayList<AcceptanceCheckItem> list = new ArrayList<>();
        // Flattens the grouped check items into one list and keeps the same statuses that
        // loadContent asked for. For a PM group of [RECTIFYING, PENDING, APPROVED], only the
        // RECTIFYING item is shown.
        for (AcceptanceReport.CheckItemInfo cii : items) {
            for (AcceptanceCheckItem aci : cii.rpt_msg_check_item_info) {
                boolean retain;
                if (CommonUtils.isPmApp()) {
                    retain = aci.e_status == AcceptanceCheckItemStatus.ACCEPTANCE_CHECK_ITEM_STATUS_RECTIFYING;
                } else {
                    retain = aci.e_status == AcceptanceCheckItemStatus.ACCEPTANCE_CHECK_ITEM_STATUS_RECTIFYING ||
                            aci.e_status == AcceptanceCheckItemStatus.ACCEPTANCE_CHECK_ITEM_STATUS_PENDING;
                }
                if (retain) {
                    list.add(aci);
                }
            }
        }

        // The view is updated inside a posted Runnable, as in onFailure, and an empty result shows
        // the empty state rather than an empty list.
        DelayUtils.post(new Runnable() {
            @Override
            public void run() {
                view.dismissLoading();
                if (CommonUtils.isEmpty(list)) {
                    view.showLoadingEmpty();
                } else {
                    view.showContent(list);
                }
            }
        });
    }

    @Override
    public void onSuccess(Object data) {
        // Unchecked cast. The loader must deliver a list of CheckItemInfo, or a ClassCastException
        // follows when the list is read.
        showFilteredItems((List<AcceptanceReport.CheckItemInfo>) data);
    }

    @Override
    public void onFailure(final String column, final int errorNo) {
        // Any error code other than the one below shows the error state with the server's message.
        DelayUtils.post(new Runnable() {
            @Override
            public void run() {
                view.dismissLoading();
                // 1001: no data
                if (errorNo == 1001) {
                    view.showLoadingEmpty();
                } else {
                    view.showLoadingError(column);
                }
            }
        });
    }
}
