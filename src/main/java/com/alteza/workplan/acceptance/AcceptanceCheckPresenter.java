/*
 * Drives an acceptance check screen: it fetches an acceptance report through
 * AcceptanceReportLoader and keeps its groups in checkItemInfos. The view gets those groups plus
 * an extra trailing group of items that were disapproved, are being rectified or ever failed.
 * Tapping an item records its group and item index and opens an editor, and the result returned
 * under CHECK_ITEM_REQUEST_CODE replaces that item and redraws the list. Finishing requires every
 * item to be decided: reports with a disapproved item are submitted at once with the rectification
 * days, otherwise the user signs, the signature is uploaded and its URL is submitted. Loader and
 * submit results go through DelayUtils.post before the view is touched.
 */
package com.alteza.workplan.acceptance;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alteza.common.parcel.FragmentLaunchInfo;
import com.alteza.common.lib.task.DelayUtils;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.lib.util.upload.UploadListener;
import com.alteza.common.lib.util.upload.UploadTask;
import com.alteza.common.module.log.Logger;
import com.alteza.common.toast.AppHelper;
import com.alteza.workplan.RequestHandler;
import com.alteza.workplan.ResourceIds;
import com.alteza.workplan.WorkPlanRouter;
import com.alteza.workplan.net.WorkplanRequests;
import com.alteza.workplan.event.FinishEvent;

import gjj.erp_app.erp_app_api.ErpAppUpdateAcceptanceCheckItemReq;
import gjj.erp_app.erp_app_comm.AcceptanceCheckItem;
import gjj.erp_app.erp_app_comm.AcceptanceCheckItemStatus;
import gjj.erp_app.erp_app_comm.AcceptanceCheckItemType;
import gjj.erp_app.erp_app_comm.AcceptanceReport;
import gjj.erp_app.erp_app_comm.ConstructAcceptanceStatus;

import java.util.ArrayList;
import java.util.List;

public class AcceptanceCheckPresenter implements AcceptanceContract.Presenter, RequestHandler.ResultCallback<List<AcceptanceReport.CheckItemInfo>> {

    /**
     * Request code passed to the item editor by onCheckItemSelected; handleActivityResult matches
     * it to merge the edited item back into checkItemInfos.
     */
    public static final int CHECK_ITEM_REQUEST_CODE = 1001;

    private AcceptanceContract.AcceptanceCheckView view;
    private String projectId;
    private int acceptanceId;
    /**
     * Starts at 3 and is replaced by the value given to onGroupSelected, but only once every item
     * is decided; submitAcceptance sends it only when it is nonzero and no signature URL is given.
     */
    private int rectifiedLimitDays = 3;
    private boolean submitEnabled = false;
    /**
     * Report groups as loaded, without the extra unfixed group, so view indices map straight into
     * this list except when the group index equals its size.
     */
    private ArrayList<AcceptanceReport.CheckItemInfo> checkItemInfos = new ArrayList<>();
    private boolean selectUnfixedOnLoad = false;
    /**
     * Contents of the extra trailing group, rebuilt by each populateCheckItems;
     * onCheckItemSelected indexes into it when the selected group is that trailing one.
     */
    private ArrayList<AcceptanceCheckItem> notFixedItems = new ArrayList<>();
    /**
     * Position of the item last opened by onCheckItemSelected, read again when that item's edit
     * result comes back.
     */
    private int groupIndex;
    private int itemIndex;

    /**
     * Total of items across the real groups only; copies listed in the extra group are not counted
     * again.
     */
    int checkItemCount;

    /**
     * Registers itself with the view during construction, so the view holds its presenter before
     * any load starts.
     */
    public AcceptanceCheckPresenter(String projectId, int acceptanceId, boolean submitEnabled, boolean selectUnfixedOnLoad, AcceptanceContract.AcceptanceCheckView mainView) {
        this.projectId = projectId;
        this.acceptanceId = acceptanceId;
        this.view = mainView;
        this.view.setPresenter(this);
        this.submitEnabled = submitEnabled;
        this.selectUnfixedOnLoad = selectUnfixedOnLoad;
    }

    public String getProjectId() {
        return projectId;
    }

    public int getAcceptanceId() {
        return acceptanceId;
    }

    public int getRectifiedLimitDays() {
        return rectifiedLimitDays;
    }

    /**
     * ActionCallback entry point; same as loadCheckItems().
     */
    @Override
    public void invoke() {
        loadCheckItems();
    }

    @Override
    public void loadCheckItems() {
        // Shows or hides the submit control from the constructor flag and shows the loading state,
        // then starts the report request.
        view.showSubmit(submitEnabled);
        view.showLoading(0);
        toggleEditable(true);
    }

    @Override
    public void toggleEditable(boolean enabled) {
        // A new loader is made on every call; its project-info callback fills the header and, for
        // signature roles, shows the user signature area only while the status is USER_CONFIRMING.
        AcceptanceReportLoader acceptanceReportLoader = new AcceptanceReportLoader();
        acceptanceReportLoader.handle(WorkplanRequests.getAcceptanceReport(projectId, acceptanceId), this);
        acceptanceReportLoader.setProjectInfoCallback(new AcceptanceReportLoader.ProjectInfoCallback() {
            @Override
            public void onProjectInfoLoaded(String projectName, String city, String comboName, String acceptanceTitle, int rectifiedLimitDays, String acceptanceInspectionUrl, ConstructAcceptanceStatus status) {
                view.showRectifiedDays(rectifiedLimitDays);
                view.showProjectDetail(projectName, city, comboName, acceptanceTitle, acceptanceInspectionUrl);
                // For other roles showUserSignature is not called at all.
                if (CommonUtils.isSignatureRole()) {
                    if (status == ConstructAcceptanceStatus.CONSTRUCT_ACCEPTANCE_STATUS_USER_CONFIRMING) {
                        view.showUserSignature(true);
                    } else {
                        view.showUserSignature(false);
                    }

                }

            }
        });

    }

    @Override
    public void onGroupSelected(int rectifiedLimitDays) {
        // Walks the groups in order, and the first item still UNKNOWN or PENDING stops the walk: a
        // toast is shown, that item is selected and rectifiedLimitDays stays as it was. For
        // example, if group 1 item 2 is PENDING, selectNotFixItem(1, 2) is called. Only when all
        // items are decided is the days value stored; any DISAPPROVED item then submits at once
        // without a signature, otherwise the view moves to the signature step.
        view.showLoading(ResourceIds.StringIds.checkingItems);
        int groupIndex = -1;
        boolean hasUnqualified = false;
        for (AcceptanceReport.CheckItemInfo checkItemInfo : checkItemInfos) {
            groupIndex += 1;
            int itemIndex = -1;
            for (AcceptanceCheckItem acceptanceCheckItem : checkItemInfo.rpt_msg_check_item_info) {
                itemIndex += 1;
                if (acceptanceCheckItem.e_status == AcceptanceCheckItemStatus.ACCEPTANCE_CHECK_ITEM_STATUS_UNKNOWN || acceptanceCheckItem.e_status == AcceptanceCheckItemStatus.ACCEPTANCE_CHECK_ITEM_STATUS_PENDING) {
                    view.showToastTip("\u8fd8\u6709\u672a\u9a8c\u6536\u9879\u54e6");
                    view.selectNotFixItem(groupIndex, itemIndex);
                    view.dismissLoading();
                    return;
                } else if (acceptanceCheckItem.e_status == AcceptanceCheckItemStatus.ACCEPTANCE_CHECK_ITEM_STATUS_DISAPPROVED) {
                    hasUnqualified = true;
                }
            }
        }
        this.rectifiedLimitDays = rectifiedLimitDays;
        view.dismissLoading();
        if (hasUnqualified) {
            // With an empty signature, submitAcceptance sends the rectification days (when
            // nonzero) instead of a signature URL.
            submitAcceptance("");
        } else {
            view.gotoSignature();
        }
    }

    @Override
    public void submit() {
        // Opens the user signature fragment by posting its launch info on the event bus, carrying
        // titles, project id and acceptance id.
        Bundle data = new Bundle();
        data.putString("back_title", AppHelper.getString2(ResourceIds.StringIds.backTitle));
        data.putString("top_title", AppHelper.getString2(ResourceIds.StringIds.signatureTitle));
        data.putString("project_id", projectId);
        data.putInt("acceptanceId", acceptanceId);
        FragmentLaunchInfo launchInfo = new FragmentLaunchInfo(data, WorkPlanCheckListUserSignatureFragment.class.getName());
        EventManager.getInstance().post(launchInfo);
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Signature result: the returned local path is uploaded and, on success, the first
        // uploaded path is submitted as the signature URL; cancel does nothing and an upload error
        // only shows a toast.
        if (requestCode == WorkPlanRouter.REQUEST_CODE) {
            if (data != null && !TextUtils.isEmpty(data.getStringExtra("signature_url"))) {
                Logger.debug("file://" + data.getStringExtra("signature_url"));

                String signatureUrl = data.getStringExtra("signature_url");

                ArrayList<String> picPaths = new ArrayList<>();
                picPaths.add(signatureUrl);

                UploadTask uploadTask = new UploadTask(picPaths, projectId, view.getGroupActivity(), "");
                uploadTask.setListener(new UploadListener() {
                    @Override
                    public void uploadCancel() {

                    }

                    @Override
                    public void uploadFinished(ArrayList<String> successPath) {
                        submitAcceptance(successPath.get(0));
                    }

                    @Override
                    public void uploadError(Bundle data) {
                        view.showToastTip(AppHelper.getString2(ResourceIds.StringIds.uploadSignatureFailed));
                    }
                });
                uploadTask.startUpload();

            }
        } else if (requestCode == CHECK_ITEM_REQUEST_CODE) {
            // Edit result: builders copy the stored group and item, overwrite only the state,
            // comment and photo fields that came back non-empty, and put the rebuilt objects back
            // at the same positions.
            if (data != null && !CommonUtils.isEmpty(checkItemInfos) && checkItemInfos.size() >= groupIndex) {
                AcceptanceCheckItem.Builder acceptanceCheckItem = new AcceptanceCheckItem.Builder(checkItemInfos.get(groupIndex).rpt_msg_check_item_info.get(itemIndex));
                if (data.getSerializableExtra("state") != null) {
                    acceptanceCheckItem.e_status = (AcceptanceCheckItemStatus) data.getSerializableExtra("state");
                }
                if (!TextUtils.isEmpty(data.getStringExtra("comment"))) {
                    acceptanceCheckItem.str_check_comment = data.getStringExtra("comment");
                }
                if (!CommonUtils.isEmpty(data.getStringArrayListExtra("photoUrl"))) {
                    acceptanceCheckItem.rpt_str_check_url = data.getStringArrayListExtra("photoUrl");
                }
                AcceptanceReport.CheckItemInfo.Builder acceptanceReport = new AcceptanceReport.CheckItemInfo.Builder(checkItemInfos.get(groupIndex));
                // Removing then adding at the same index keeps the item order unchanged.
                acceptanceReport.rpt_msg_check_item_info.remove(itemIndex);
                acceptanceReport.rpt_msg_check_item_info.add(itemIndex, acceptanceCheckItem.build());
                checkItemInfos.remove(groupIndex);
                checkItemInfos.add(groupIndex, acceptanceReport.build());
                // A clone is passed because populateCheckItems clears this.checkItemInfos before
                // iterating its argument; passing the field itself would leave nothing to iterate.
                populateCheckItems((ArrayList<AcceptanceReport.CheckItemInfo>) checkItemInfos.clone());
            }
        }
    }

    @Override
    public void onCheckItemSelected(int groupIndex, int itemIndex) {
        // A group index equal to the number of real groups means the extra unfixed group, so the
        // item is searched by equality in the real groups and the stored indices point at its
        // source position. For example, with 3 groups, (3, 0) becomes the real position of
        // notFixedItems[0].
        if (groupIndex == checkItemInfos.size()) {
            AcceptanceCheckItem unfixed = notFixedItems.get(itemIndex);
            for (int g = 0; g < checkItemInfos.size(); g++) {
                int found = checkItemInfos.get(g).rpt_msg_check_item_info.indexOf(unfixed);
                if (found >= 0) {
                    groupIndex = g;
                    itemIndex = found;
                    break;
                }
            }
        }
        this.groupIndex = groupIndex;
        this.itemIndex = itemIndex;
        AcceptanceCheckItem acceptanceCheckItem = checkItemInfos.get(groupIndex).rpt_msg_check_item_info.get(itemIndex);
        // COMMON items open the editor with the image flag false, UPLOAD_IMAGE items with it true;
        // other types open nothing but still update the stored indices.
        if (acceptanceCheckItem.e_item_type == AcceptanceCheckItemType.ACCEPTANCE_CHECK_ITEM_TYPE_COMMON) {
            view.gotoCheckTerm(projectId, acceptanceId, acceptanceCheckItem, submitEnabled, false, CHECK_ITEM_REQUEST_CODE);
        } else if (acceptanceCheckItem.e_item_type == AcceptanceCheckItemType.ACCEPTANCE_CHECK_ITEM_TYPE_UPLOAD_IMAGE) {
            view.gotoCheckTerm(projectId, acceptanceId, acceptanceCheckItem, submitEnabled, true, CHECK_ITEM_REQUEST_CODE);
        }
    }

    @Override
    public void onSuccess(List<AcceptanceReport.CheckItemInfo> data) {
        populateCheckItems(data);
    }

    @Override
    public void onFailure(final String error, final int errorCode) {
        // The loader uses 1001 for an empty report, a parse failure or an unclassified error, all
        // shown as the empty state; other codes, such as 1002 for no network, show the error text.
        DelayUtils.post(new Runnable() {
            @Override
            public void run() {
                view.dismissLoading();
                if (errorCode == 1001) {
                    view.showLoadingEmpty();
                } else {
                    view.showLoadingError(error);
                }
            }
        });
    }

    /**
     * Replaces the stored groups with the given ones, recounts items and gathers into a fresh list
     * every item that is DISAPPROVED, RECTIFYING or has any NO_PASSED history entry.
     */
    private void populateCheckItems(List<AcceptanceReport.CheckItemInfo> checkItemInfos) {
        final ArrayList<AcceptanceCheckItem> cached = new ArrayList<>();
        notFixedItems = cached;
        this.checkItemInfos.clear();
        checkItemCount = 0;
        for (final AcceptanceReport.CheckItemInfo checkItemInfo : checkItemInfos) {
            this.checkItemInfos.add(checkItemInfo);
            for (final AcceptanceCheckItem acceptanceCheckItem : checkItemInfo.rpt_msg_check_item_info) {
                checkItemCount += 1;
                int i = 0;
                int k = 0;
                // k counts history entries whose status is NO_PASSED. One such entry is enough to
                // list the item in the extra group; for example, history [NO_PASSED, APPROVED]
                // gives k = 1, and a history of APPROVED entries alone gives k = 0.
                for (i = 0; i < acceptanceCheckItem.rpt_msg_check_history.size(); i++) {
                    if (acceptanceCheckItem.rpt_msg_check_history.get(i).e_status == AcceptanceCheckItemStatus.ACCEPTANCE_CHECK_ITEM_STATUS_NO_PASSED) {
                        k += 1;
                    }
                }
                if (acceptanceCheckItem.e_status == AcceptanceCheckItemStatus.ACCEPTANCE_CHECK_ITEM_STATUS_DISAPPROVED || acceptanceCheckItem.e_status == AcceptanceCheckItemStatus.ACCEPTANCE_CHECK_ITEM_STATUS_RECTIFYING
                        || k > 0) {
                    cached.add(acceptanceCheckItem);
                }

            }
        }

        // The view gets a copy so that appending the extra group leaves checkItemInfos with only
        // real groups, which index lookups rely on.
        final ArrayList<AcceptanceReport.CheckItemInfo> allCheckItemInfos = (ArrayList<AcceptanceReport.CheckItemInfo>) this.checkItemInfos.clone();

        // Items that failed or need rectifying are also listed in an extra group at the end
        if (!CommonUtils.isEmpty(cached)) {
            final AcceptanceReport.CheckItemInfo.Builder checkItemInfo = new AcceptanceReport.CheckItemInfo.Builder();
            List<String> list = new ArrayList<>();
            list.add(AppHelper.getString2(ResourceIds.StringIds.notFixedItems));
            checkItemInfo.rpt_str_item_category = list;
            checkItemInfo.rpt_msg_check_item_info = cached;
            allCheckItemInfos.add(checkItemInfo.build());
        }


        DelayUtils.post(new Runnable() {
            @Override
            public void run() {
                view.dismissLoading();
                view.showCheckCount(checkItemCount);
                view.showContent(allCheckItemInfos);
                // With selectUnfixedOnLoad set, the first item of the extra group is selected;
                // that group's index is the count of real groups, e.g. 3 when three groups were
                // loaded.
                if (selectUnfixedOnLoad && !CommonUtils.isEmpty(cached)) {
                    view.selectNotFixItem(AcceptanceCheckPresenter.this.checkItemInfos.size(), 0);
                }
            }
        });
    }

    /**
     * Sends the update with b_is_update_recitify false. Success shows the server message, finishes
     * the host activity and posts FinishEvent; failure only dismisses loading and shows the error.
     */
    private void submitAcceptance(String signatureUrl) {
        view.showLoading(ResourceIds.StringIds.submitting);
        com.alteza.workplan.UploadTask submitHandler = new com.alteza.workplan.UploadTask();
        ErpAppUpdateAcceptanceCheckItemReq.Builder builder = new ErpAppUpdateAcceptanceCheckItemReq.Builder();
        builder.str_pid = projectId;
        builder.ui_acceptance_id = acceptanceId;
        builder.b_is_update_recitify = false;
        if (!TextUtils.isEmpty(signatureUrl)) {
            builder.str_signature_url = signatureUrl;
        }
        // Example: an empty signature with days 3 sends ui_rectified_limit_days 3, while a
        // non-empty signature URL sends no days at all.
        if (rectifiedLimitDays != 0 && TextUtils.isEmpty(signatureUrl)) {
            builder.ui_rectified_limit_days = rectifiedLimitDays;
        }

        submitHandler.handle(WorkplanRequests.erpUpdateAcceptanceCheckItem(builder.build()), new RequestHandler.ResultCallback<String>() {
            @Override
            public void onSuccess(final String msg) {
                DelayUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        view.dismissLoading();
                        view.showToastTip(msg);
                        view.getGroupActivity().finish();
                        EventManager.getInstance().post(new FinishEvent());
                    }
                });
            }

            @Override
            public void onFailure(final String error, int errorCode) {
                DelayUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        view.dismissLoading();
                        view.showToastTip(error);
                    }
                });
            }
        });
    }
}
