/*
 * Holds the state of one check-term screen and turns the view's input into an update request.
 * invoke fills the view and, unless the item is modifiable, locks it read-only. The chosen result
 * lives in checkStatus, which setApproved sets from the radio group or upload-photo mode forces to
 * approved, and which is read when submitting. submit validates the photo and the result and
 * uploads a local photo first. submitAcceptance then sends the request and, on success, hands the
 * comment, photo URLs and status back to the activity, which it finishes.
 */
package com.alteza.workplan.check;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alteza.fragment.FragmentHelper;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.lib.util.upload.UploadListener;
import com.alteza.common.lib.util.upload.UploadTask;
import com.alteza.common.toast.AppHelper;
import com.alteza.workplan.ImageUrlUtil;
import com.alteza.workplan.R;
import com.alteza.workplan.RequestHandler;
import com.alteza.workplan.net.WorkplanRequests;

import gjj.erp_app.erp_app_api.ErpAppUpdateAcceptanceCheckItemReq;
import gjj.erp_app.erp_app_comm.AcceptanceCheckItem;
import gjj.erp_app.erp_app_comm.AcceptanceCheckItemStatus;

import java.util.ArrayList;
import java.util.List;

public class WorkPlanCheckTermPresenter implements WorkPlanCheckContract.TermPresenter {

    private final WorkPlanCheckContract.CheckTermView view;

    private Activity activity;

    private AcceptanceCheckItem checkItem;

    private String pid;
    private int acceptanceId;

    private boolean isModified;
    private boolean isSevenUploadPhoto;

    /**
     * Null until setApproved runs or upload-photo mode forces approval; submit refuses to send
     * while it is null.
     */
    private AcceptanceCheckItemStatus checkStatus;

    /**
     * @param acceptanceId        验收 ID
     * @param item                验收项
     * @param isModified          是否可修改验收结果
     * @param isSevenUploadPhoto  是否为第 7 项的上传照片检查
     * @param view                界面
     * @param activity            所在页面，提交成功后返回结果并关闭
     */
    public WorkPlanCheckTermPresenter(String pid, int acceptanceId, AcceptanceCheckItem item,
                                      boolean isModified, boolean isSevenUploadPhoto,
                                      WorkPlanCheckContract.CheckTermView view, Activity activity) {
        this.acceptanceId = acceptanceId;
        this.view = view;
        this.activity = activity;
        this.pid = pid;
        this.checkItem = item;
        this.isModified = isModified;
        this.isSevenUploadPhoto = isSevenUploadPhoto;

        // Registers itself with the view, which needs it before its widgets are created because
        // initView calls invoke.
        view.setPresenter(this);
    }

    @Override
    public void invoke() {
        if (checkItem == null) {
            view.showLoadingEmpty();
        } else {
            view.showCheckTerm(checkItem);

            if (isSevenUploadPhoto) {
                view.showSevenUploadPhoto();
            }

            // A modifiable item stays editable; otherwise showAcceptance locks it after the
            // content is shown.
            if (isModified) {
                return;
            }

            view.showAcceptance();
        }
    }

    @Override
    public void submit(String photoPath, final String comment) {
        // A photo is mandatory only when the item has at least one standard image URL.
        if (!CommonUtils.isEmpty(FragmentHelper.requireNonNull(checkItem).rpt_str_standard_image_url) &&
                TextUtils.isEmpty(photoPath)) {

            AppHelper.showToast(AppHelper.getString2(R.string.photo_required));
        } else {
            // Upload-photo mode needs no radio choice, so approval is forced here and overrides
            // any earlier choice.
            if (isSevenUploadPhoto) {
                checkStatus = AcceptanceCheckItemStatus.ACCEPTANCE_CHECK_ITEM_STATUS_APPROVED;
            }

            if (checkStatus == null) {
                AppHelper.showToast(AppHelper.getString2(R.string.check_result_required));
            } else {
                final ArrayList<String> photoUrls = new ArrayList<>();
                // The list always holds exactly this one path, which may be empty when the item
                // has no standard image and no photo was chosen.
                photoUrls.add(photoPath);

                // 已是上传过的地址时直接提交，否则先上传
                if (ImageUrlUtil.isRemoteUrl(photoPath)) {
                    submitAcceptance(photoUrls, comment);
                } else {
                    // The local file is uploaded under pid first, and uploadFinished passes the
                    // uploaded URLs to submitAcceptance. A cancel does nothing and an error only
                    // shows a toast, so nothing is submitted in either case.
                    UploadTask task = new UploadTask(photoUrls, pid, activity, "");

                    task.setListener(new UploadListener() {
                        @Override
                        public void uploadCancel() {

                        }

                        @Override
                        public void uploadFinished(ArrayList<String> photoUrls) {
                            submitAcceptance(photoUrls, comment);
                        }

                        @Override
                        public void uploadError(Bundle resultData) {
                            AppHelper.showToast(AppHelper.getString2(R.string.upload_failed));
                        }
                    });
                    task.startUpload();
                }
            }
        }
    }

    private void submitAcceptance(final ArrayList<String> photoUrls, final String comment) {

        // The loading dialog opened here is dismissed in both callbacks below.
        view.showLoading(R.string.submitting);
        ErpAppUpdateAcceptanceCheckItemReq.Builder acceptanceBuilder = new ErpAppUpdateAcceptanceCheckItemReq.Builder();

        acceptanceBuilder.str_pid = pid;
        acceptanceBuilder.ui_acceptance_id = acceptanceId;
        acceptanceBuilder.b_is_update_recitify = false;

        ErpAppUpdateAcceptanceCheckItemReq.ItemInfo.Builder itemInfoBuilder = new ErpAppUpdateAcceptanceCheckItemReq.ItemInfo.Builder();
        itemInfoBuilder.e_status = checkStatus;
        itemInfoBuilder.rpt_str_check_url = photoUrls;
        itemInfoBuilder.str_check_comment = comment;
        // The request carries only this one item, identified by the item's ui_id.
        itemInfoBuilder.ui_id = checkItem.ui_id;

        List<ErpAppUpdateAcceptanceCheckItemReq.ItemInfo> itemInfos = new ArrayList<>();
        itemInfos.add(itemInfoBuilder.build());
        acceptanceBuilder.rpt_msg_item_info = itemInfos;

        DataRequest request = WorkplanRequests.erpUpdateAcceptanceCheckItem(acceptanceBuilder.build());

        com.alteza.workplan.UploadTask requestHandler = new com.alteza.workplan.UploadTask();
        requestHandler.handle(request, new RequestHandler.ResultCallback<String>() {
            @Override
            public void onSuccess(String msg) {
                view.dismissLoading();
                AppHelper.showToast(msg);

                Intent intent = new Intent();
                intent.putExtra("comment", comment);
                intent.putStringArrayListExtra("photoUrl", photoUrls);
                // Result code 1001 returns the comment, the submitted photo URLs under "photoUrl"
                // and the status under "state" to the activity that started this screen.
                intent.putExtra("state", checkStatus);
                activity.setResult(1001, intent);
                activity.finish();
            }

            @Override
            public void onFailure(String errorMsg, int nativeErrorCode) {
                // On failure the screen stays open, so the user can submit again.
                view.dismissLoading();
                AppHelper.showToast(errorMsg);
            }
        });
    }

    @Override
    public void release() {

    }

    @Override
    public void setApproved(boolean isApproved) {
        if (isApproved) {
            checkStatus = AcceptanceCheckItemStatus.ACCEPTANCE_CHECK_ITEM_STATUS_APPROVED;
        } else {
            checkStatus = AcceptanceCheckItemStatus.ACCEPTANCE_CHECK_ITEM_STATUS_DISAPPROVED;
        }

        // Only check term 7, outside upload-photo mode, toggles the result sections. Approving
        // hides them, and disapproving shows them.
        if (acceptanceId == 7
                && !isSevenUploadPhoto) {
            // For example, term 7 with yes checked calls showCheckResults(true), which hides the
            // middle and bottom sections.
            view.showCheckResults(isApproved);
        }
    }
}
