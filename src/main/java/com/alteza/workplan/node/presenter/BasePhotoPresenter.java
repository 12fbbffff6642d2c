/*
 * Base presenter for a node photo screen. The constructor registers it with the view. loadHistory
 * checks the ids, shows loading and calls the requestHistory hook, and onSuccess keeps the result
 * in nodeData, which openArticle and the change checks read later. uploadPhotos starts an
 * UploadTask with this object as listener, so upload callbacks return here, and subclasses set
 * uploadStep beforehand to route uploadFinished. The hook methods (start, requestHistory, submit,
 * openPhotoPicker, the upload callbacks) are empty here and are filled in by subclasses.
 */
package com.alteza.workplan.node.presenter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.lib.util.upload.UploadListener;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjwebview.WebViewRouteTab;
import com.alteza.picker.bean.ImageItem;
import com.alteza.workplan.RequestHandler;
import com.alteza.workplan.ResourceIds;
import com.alteza.workplan.node.NodeContract;
import com.alteza.workplan.node.NodeHistoryInfo;

import java.util.ArrayList;

public class BasePhotoPresenter implements UploadListener,
        RequestHandler.ResultCallback<NodeHistoryInfo>,
        NodeContract.NodePresenter {

    /**
     * Value 0 means no upload is in flight; subclasses reset uploadStep to it after each upload
     * callback.
     */
    protected final int initialStep = 0;
    protected NodeContract.NodeView view;
    protected String projectId;
    protected String nodeName;
    protected int nodeId;
    protected boolean allowEdit;
    protected boolean pendingUpload;
    protected NodeHistoryInfo nodeData;
    protected int uploadStep = initialStep;
    protected String photoPath;

    /**
     * 构造方法
     * @param view 视图
     * @param projectId 项目id
     * @param nodeId 节点id
     * @param nodeName 节点名称
     */
    public BasePhotoPresenter(NodeContract.NodeView view, String projectId, int nodeId,
                              String nodeName, boolean allowEdit, String photoPath) {
        this.view = view;
        this.projectId = projectId;
        this.nodeId = nodeId;
        this.nodeName = nodeName;
        this.allowEdit = allowEdit;
        this.photoPath = photoPath;
        // The view must already exist, because it receives this presenter and later forwards user
        // actions to it.
        this.view.setPresenter(this);
    }

    /**
     * ActionCallback entry point; same as start().
     */
    @Override
    public void invoke() {
        start();
    }

    @Override
    public void start() {

    }

    @Override
    public void requestHistory() {

    }

    @Override
    public void submit() {

    }

    @Override
    public boolean checkNodeStatus() {
        return false;
    }

    @Override
    public void openPhotoPicker() {

    }

    /**
     * Empty hook called at the start of every valid loadHistory, before the loading indicator is
     * shown.
     */
    protected void unsetTrendNewFlag(String photoPath) {
    }

    @Override
    public void onSuccess(final NodeHistoryInfo historyInfo) {
        nodeData = historyInfo;
        view.dismissLoading();
        view.loadSuccess(historyInfo);
    }

    @Override
    public void onFailure(String errmsg, int errcode) {
        // 1001 时显示空页面
        if (errcode == 1001) {
            view.showLoadingEmpty();
            return;
        }
        // Every error code other than 1001 shows the server message as a loading error.
        view.showLoadingError(errmsg);
    }

    @Override
    public void loadHistory() {
        // With nodeId 0 or an empty projectId, no request is sent and only a parameter error is
        // shown.
        if (nodeId != 0 && !TextUtils.isEmpty(projectId)) {
            unsetTrendNewFlag(photoPath);
            view.showLoading(ResourceIds.StringIds.loading);
            if (!TextUtils.isEmpty(nodeName)) {
                view.setNodeNameTv(nodeName);
            }
            requestHistory();
        } else {
            view.showLoadingError(AppHelper.getString(ResourceIds.StringIds.paramError));
        }
    }

    @Override
    public void openArticle() {
        // Before the history has loaded, or when it has no article URL, the tap is ignored.
        if (nodeData == null || TextUtils.isEmpty(nodeData.articleUrl)) {
            return;
        }
        WebViewRouteTab.go(view.getGroupActivity(), nodeData.articleUrl);
    }

    /**
     * Returns true as soon as one main image is marked selected; a null or empty list gives false.
     */
    protected boolean hasSelectedMain() {
        ArrayList<ImageItem> mainData = view.getMainData();
        if (!CommonUtils.isEmpty(mainData)) {
            for (ImageItem ii : mainData) {
                if (ii.selected) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void uploadCancel() {

    }

    @Override
    public void uploadError(Bundle bundle) {

    }

    @Override
    public void uploadFinished(ArrayList<String> urls) {

    }

    /**
     * Only selected items are kept, in list order; the list itself must not be null.
     */
    @NonNull
    protected ArrayList<String> collectUrls(ArrayList<ImageItem> list) {
        final ArrayList<String> paths = new ArrayList<>();
        for (ImageItem ii : list) {
            if (ii.selected) {
                paths.add(ii.url);
            }
        }
        return paths;
    }

    /**
     * A null or empty list starts no task, so no upload callback follows from this call.
     */
    protected void uploadPhotos(ArrayList<String> paths) {
        if (!CommonUtils.isEmpty(paths)) {
            com.alteza.common.lib.util.upload.UploadTask uploadTask = new com.alteza.common.lib.util.upload.UploadTask(paths, projectId, view.getGroupActivity(), "");
            uploadTask.setListener(this);
            uploadTask.startUpload();
        }
    }

    /**
     * ArrayList.equals compares size and each element's equals in order. When nothing has loaded,
     * oldOther stays null, equals returns false and the list counts as changed.
     */
    protected boolean otherChanged() {
        ArrayList<ImageItem> oldOther = null;
        if (nodeData != null && nodeData.otherPhotoData != null) {
            oldOther = (ArrayList<ImageItem>) nodeData.otherPhotoData;
        }
        ArrayList<ImageItem> otherData = view.getOtherData();
        return !otherData.equals(oldOther);
    }

}
