/*
 * ERP variant of the node photo presenter. It loads history through the ERP request and hides
 * invalid other photos when editing is off. On submit it first uploads the selected main photos
 * with uploadStep set to uploadMainState. uploadFinished then sends an upload-logic request built
 * from nodeData, the uploaded URLs and every other photo on the view. With no selected main photo
 * it sends that request at once with no URLs.
 */
package com.alteza.workplan.node.presenter;

import android.app.Activity;
import android.content.Intent;

import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.toast.AppHelper;
import com.alteza.picker.ImagePicker;
import com.alteza.picker.bean.ImageItem;
import com.alteza.picker.ui.ImageGridActivity;
import com.alteza.workplan.RequestHandler;
import com.alteza.workplan.ResourceIds;
import com.alteza.workplan.UploadTask;
import com.alteza.workplan.net.WorkplanRequests;
import com.alteza.workplan.event.EmptyEvent;
import com.alteza.workplan.node.NodeContract;
import com.alteza.workplan.node.NodeHistoryInfo;
import com.alteza.workplan.node.NodeHistoryLoader;

import gjj.erp_app.erp_app_api.ErpAppUploadLogicReq;
import gjj.erp_app.erp_app_api.ErpAppUploadPhotoInfo;
import gjj.erp_app.erp_app_api.ErpAppUploadPhotoType;
import gjj.gplatform.construct_v2.construct_v2_api.NodePhotoStatus;

import java.util.ArrayList;
import java.util.List;

public class ErpPhotoPresenter extends BasePhotoPresenter {

    /**
     * Set only while main photos are uploading; uploadFinished submits the node only when it finds
     * this step.
     */
    private final int uploadMainState = 4;

    public ErpPhotoPresenter(NodeContract.NodeView view,
                             String projectId,
                             int nodeId,
                             String nodeName,
                             boolean allowEdit,
                             String photoPath) {
        super(view, projectId, nodeId, nodeName, allowEdit, photoPath);
    }

    @Override
    public boolean checkNodeStatus() {
        // A submission is needed when any main photo is selected or the other photos differ from
        // the loaded ones.
        return hasSelectedMain() || otherChanged();
    }

    /**
     * This override reads nodeData without a null check, so it relies on submit having checked
     * that the history has loaded.
     */
    @Override
    protected boolean otherChanged() {
        boolean isChanged = false;
        List<ImageItem> other = view.getOtherData();
        List<ImageItem> otherRes = nodeData.otherPhotoData;
        // Equal lists have the same size, so indexes line up. A changed status at any position,
        // for example item 1 moving from normal to invalid, counts as a change even though equals
        // matched.
        if (other.equals(otherRes)) {
            // 列表相同时比较每张照片的状态
            for (int i = 0; i < otherRes.size(); i++) {
                if (otherRes.get(i).status != other.get(i).status) {
                    return true;
                }
            }
        } else {
            isChanged = true;
        }
        return isChanged;
    }

    @Override
    public void requestHistory() {
        // The no-cache policy forces fresh data; the loader reports back through this presenter's
        // onSuccess and onFailure.
        DataRequest listRequest = WorkplanRequests.getErpPhotoHistory(projectId, nodeId, DataRequest.CACHE_POLICY_NO_CACHE);
        new NodeHistoryLoader()
                .handle(listRequest, this);
    }

    @Override
    public void submit() {
        // With nothing changed, or before the history has loaded, no request is sent and only a
        // no-changes toast is shown.
        if (nodeData == null || !checkNodeStatus()) {
            view.showToastStr(AppHelper.getString(ResourceIds.StringIds.noChanges));
            return;
        }
        uploadMainPhotos();
    }

    /**
     * When the main list is empty or nothing in it is selected, the node is submitted with null
     * URLs, so only other photos are sent.
     */
    private void uploadMainPhotos() {
        final ArrayList<ImageItem> mainData = view.getMainData();
        if (!CommonUtils.isEmpty(mainData)) {
            final ArrayList<String> urls = collectUrls(mainData);
            if (collectUrls(mainData).size() > 0) {
                // The step must be set before the upload starts so that uploadFinished turns the
                // URLs into a node submission.
                uploadStep = uploadMainState;
                uploadPhotos(urls);
                return;
            }
        }
        submitNode(null);
    }

    private void submitNode(ArrayList<String> urls) {
        DataRequest erpRequest = WorkplanRequests.erpUploadLogic(buildUploadRequest(urls).build(), DataRequest.CACHE_POLICY_NO_CACHE);
        // On success it posts an EmptyEvent, shows a toast and returns a result to the caller; on
        // failure it only shows the server's description and stays on the screen.
        new UploadTask().handle(erpRequest, new RequestHandler.ResultCallback<String>() {
            @Override
            public void onSuccess(String response) {
                EventManager.getInstance().post(new EmptyEvent());
                view.showToastStr(AppHelper.getString(ResourceIds.StringIds.submitSuccess));
                view.backForResult();
            }

            @Override
            public void onFailure(String errorDesc, int errorCode) {
                view.showToastStr(errorDesc);
            }
        });
    }

    /**
     * 构造上传节点请求
     */
    private ErpAppUploadLogicReq.Builder buildUploadRequest(ArrayList<String> urls) {
        // Project, node and the phase from the loaded history identify the node being updated.
        ErpAppUploadLogicReq.Builder builder = new ErpAppUploadLogicReq.Builder();
        builder.str_pid(projectId);
        builder.ui_node_id(nodeId);
        builder.ui_phase_id(nodeData.phaseId);
        builder.ui_type(1);
        List<ErpAppUploadPhotoInfo> infos = new ArrayList<>();
        // Main entries are added only when URLs were uploaded; mainPhotoData must then hold at
        // least one element for get(0).
        if (!CommonUtils.isEmpty(urls) && nodeData.mainPhotoData.get(0) != null) {
            int id = 0;
            // The id comes from the last item that is not the add button. For [photo id 7, add
            // button] it is 7, and every uploaded URL is sent under id 7 with normal status. If
            // every item is an add button, the id stays 0 and no main entry is added.
            for (ImageItem ii : nodeData.mainPhotoData) {
                if (!ii.isAddButton) {
                    id = ii.id;
                }
            }

            if (id != 0) {
                for (String url : urls) {
                    ErpAppUploadPhotoInfo photoInfo = new ErpAppUploadPhotoInfo.Builder()
                            .e_upload_photo_type(ErpAppUploadPhotoType.ERP_APP_UPLOAD_PHOTO_TYPE_MAIN)
                            .str_photo_url(url)
                            .ui_id(id)
                            .ui_photo_status(NodePhotoStatus.NODE_PHOTO_STATUS_NORMAL.getValue())
                            .build();
                    infos.add(photoInfo);
                }
            }
        }
        // Every other photo on the view is sent with its own id and status, changed or not, so the
        // server receives the full current list.
        for (ImageItem item : view.getOtherData()) {
            ErpAppUploadPhotoInfo photoInfo = new ErpAppUploadPhotoInfo.Builder()
                    .e_upload_photo_type(ErpAppUploadPhotoType.ERP_APP_UPLOAD_PHOTO_TYPE_OTHER)
                    .str_photo_url(item.url)
                    .ui_photo_status(item.status)
                    .ui_id(item.id)
                    .build();
            infos.add(photoInfo);
        }
        builder.rpt_msg_photo_info(infos);
        return builder;
    }

    @Override
    public void uploadFinished(ArrayList<String> urls) {
        // Any step other than the main upload, such as 0, only resets the step without submitting.
        switch (uploadStep) {
            case uploadMainState:
                uploadStep = initialStep;
                submitNode(urls);
                break;
            default:
                uploadStep = initialStep;
                break;
        }
    }

    @Override
    public void openPhotoPicker() {
        // The picker opens only when the loaded main data holds exactly two entries; nodeData must
        // already be loaded.
        if (!CommonUtils.isEmpty(nodeData.mainPhotoData) && nodeData.mainPhotoData.size() == 2) {
            pickPhotos();
        }
    }

    // 启动选图界面
    private void pickPhotos() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setShowCamera(false);
        imagePicker.setMultiMode(true);
        imagePicker.setCrop(false);
        imagePicker.setSaveRectangle(false);
        // Only one image can be chosen, and the result returns to the group activity under request
        // code 100.
        imagePicker.setSelectLimit(1);
        Intent intent = new Intent(view.getGroupActivity(), ImageGridActivity.class);
        ((Activity) view.getGroupActivity()).startActivityForResult(intent, 100);
    }

    @Override
    public void onSuccess(NodeHistoryInfo response) {
        nodeData = response;
        // 过滤掉非法图片
        if (!CommonUtils.isEmpty(nodeData.otherPhotoData) && !allowEdit) {
            // Walking backwards lets remove(i) run without shifting the entries that are still to
            // be checked; the filter runs only when editing is off.
            for (int i = nodeData.otherPhotoData.size() - 1; i >= 0; i--) {
                if (nodeData.otherPhotoData.get(i).status == NodePhotoStatus.NODE_PHOTO_STATUS_INVALID.getValue()) {
                    nodeData.otherPhotoData.remove(i);
                }
            }
        }
        view.dismissLoading();
        view.loadSuccess(nodeData);
    }
}
