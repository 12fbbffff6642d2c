/*
 * PM variant of the node photo presenter. It decides whether a submission is needed, counting a
 * changed description when no photo changed. checkAndSubmit picks uploadStep from which lists
 * changed and from the finish state, and sets pendingUpload. Main photos upload first and other
 * photos second, with each batch of URLs appended to pendingPhotos. submitNodeWithPhotos then
 * sends the description, photos and flag in one pmUploadLogic request.
 */
package com.alteza.workplan.node.presenter;

import com.alibaba.android.arouter.utils.TextUtils;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.toast.AppHelper;
import com.alteza.picker.bean.ImageItem;
import com.alteza.workplan.RequestHandler;
import com.alteza.workplan.ResourceIds;
import com.alteza.workplan.UploadTask;
import com.alteza.workplan.net.WorkplanRequests;
import com.alteza.workplan.event.EmptyEvent;
import com.alteza.workplan.node.NodeContract;
import com.alteza.workplan.node.NodeHistoryLoader;

import gjj.pm_app.pm_app_api.PmAppUploadPhotoInfo;
import gjj.pm_app.pm_app_api.PmAppUploadPhotoType;

import java.util.ArrayList;

public class PmPhotoPresenter extends BasePhotoPresenter {

    /**
     * Photo infos gathered across upload steps. It is replaced only when photos are to be
     * uploaded, so on the no-photo path it keeps its earlier value, which is null before any
     * upload.
     */
    private ArrayList<PmAppUploadPhotoInfo> pendingPhotos;
    /**
     * Steps 1 to 3 cover main only, other only, and both (main first, then other).
     */
    private final int mainStep = 1;
    private final int otherStep = 2;
    private final int bothStep = 3;

    public PmPhotoPresenter(NodeContract.NodeView view,
                            String projectId,
                            int nodeId,
                            String nodeName,
                            boolean allowEdit,
                            String photoPath) {
        super(view, projectId, nodeId, nodeName, allowEdit, photoPath);
    }

    @Override
    public boolean checkNodeStatus() {
        boolean shouldRequest = hasSelectedMain() || otherChanged();
        if (!shouldRequest) {
            // With no photo change, an unfinished node whose finish switch is on still needs a
            // request. Otherwise only the description decides: both empty or equal gives false,
            // and one empty or the two different gives true.
            if (nodeData.isFinish || !view.getNodeStatus()) {
                String newDes = view.getPhotoDes();
                if (TextUtils.isEmpty((CharSequence) nodeData.photoDes) && TextUtils.isEmpty((CharSequence) newDes)) {
                    shouldRequest = false;
                } else if (!TextUtils.isEmpty((CharSequence) nodeData.photoDes) && !TextUtils.isEmpty((CharSequence) newDes)) {
                    if (newDes.equals(nodeData.photoDes)) {
                        shouldRequest = false;
                    } else {
                        shouldRequest = true;
                    }
                } else {
                    shouldRequest = true;
                }
            } else {
                shouldRequest = true;
            }
        }
        return shouldRequest;
    }

    @Override
    public void requestHistory() {
        // Fresh PM history is fetched; results arrive through the inherited or overridden
        // callbacks.
        DataRequest listRequest = WorkplanRequests.getPmPhotoHistory(projectId, nodeId, DataRequest.CACHE_POLICY_NO_CACHE);
        new NodeHistoryLoader()
                .handle(listRequest, this);
    }

    @Override
    public void submit() {
        // Before the history has loaded there is nothing to submit against.
        if (nodeData == null || !checkNodeStatus()) {
            view.showToastStr(AppHelper.getString(ResourceIds.StringIds.noChanges));
            return;
        }
        // Without a network, nothing is sent and no message is shown.
        if (CommonUtils.isNetworkAvailable()) {
            checkAndSubmit();
        }
    }

    private void checkAndSubmit() {
        boolean mainChanged = hasSelectedMain();
        boolean otherChanged = otherChanged();
        ArrayList<ImageItem> mainData = view.getMainData();
        ArrayList<ImageItem> otherData = view.getOtherData();
        // pendingUpload is the last argument of pmUploadLogic: true for an already finished node
        // or when the finish switch is on, false for a plain save.
        pendingUpload = false;
        if (nodeData.isFinish) {
            pendingUpload = true;
            if (mainChanged && otherChanged) {
                uploadStep = bothStep;
            } else if (mainChanged) {
                uploadStep = mainStep;
            } else if (otherChanged) {
                uploadStep = otherStep;
            } else {
                // 照片未变，只需要上传节点
                uploadStep = initialStep;
            }
        } else if (view.getNodeStatus()) {
            // 完工
            pendingUpload = true;
            uploadStep = initialStep;
            // Finishing is blocked with a toast when the main list is shorter than mainReqNum; no
            // upload or request follows.
            if (mainData.size() < nodeData.mainReqNum) {
                view.showToastStr(AppHelper.getString(ResourceIds.StringIds.photoCountNotEnough));
                return;
            }
            // For example, main and other both changed gives mainStep here, then bothStep below;
            // other changed alone gives otherStep.
            if (mainChanged) {
                uploadStep = mainStep;
            }
            // The other-photo count is checked against otherReqNum in the same way, after the main
            // count passes.
            if (otherData.size() < nodeData.otherReqNum) {
                view.showToastStr(AppHelper.getString(ResourceIds.StringIds.photoCountNotEnough));
                return;
            }
            if (otherChanged) {
                if (uploadStep == mainStep) {
                    // 主要照片也有更新
                    uploadStep = bothStep;
                } else {
                    uploadStep = otherStep;
                }
            }
        } else {
            // 完工按钮没有选中，相当于暂存
            pendingUpload = false;
            if (mainChanged && otherChanged) {
                uploadStep = bothStep;
            } else if (mainChanged) {
                uploadStep = mainStep;
            } else if (otherChanged) {
                uploadStep = otherStep;
            } else {
                // 照片未变，只需要上传节点
                uploadStep = initialStep;
            }
        }
        // 开始上传图片
        if (uploadStep == initialStep) {
            // No photos changed, so the node is sent at once with the current pendingPhotos.
            submitNodeWithPhotos();
        } else {
            // A fresh list keeps infos from an earlier submission out of this one.
            pendingPhotos = new ArrayList<>();
            collectUploadPhotos();
        }
    }

    private void submitNodeWithPhotos() {
        DataRequest requestNoPhotos = WorkplanRequests.pmUploadLogic(projectId, nodeData.phaseId, nodeId, view.getPhotoDes(), pendingPhotos, pendingUpload);
        new UploadTask().handle(requestNoPhotos, new RequestHandler.ResultCallback<String>() {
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

    private void collectUploadPhotos() {
        final ArrayList<String> paths = new ArrayList<>();
        // For bothStep only the main photos upload now; the other photos follow from
        // uploadFinished.
        if (uploadStep == mainStep || uploadStep == bothStep) {
            paths.addAll(collectUrls(view.getMainData()));
        } else if (uploadStep == otherStep) {
            paths.addAll(collectUrls(view.getOtherData()));
        }
        uploadPhotos(paths);
    }

    @Override
    public void uploadFinished(ArrayList<String> urls) {
        // bothStep records the main URLs, switches to otherStep and uploads the other photos. The
        // next callback lands in otherStep, appends those URLs and submits, so both batches go in
        // one request.
        switch (uploadStep) {
            case mainStep: {
                uploadStep = initialStep;
                addPhotoInfos(urls, PmAppUploadPhotoType.PM_APP_UPLOAD_PHOTO_TYPE_MAIN);
                submitNodeWithPhotos();
                break;
            }
            case otherStep: {
                uploadStep = initialStep;
                addPhotoInfos(urls, PmAppUploadPhotoType.PM_APP_UPLOAD_PHOTO_TYPE_OTHER);
                submitNodeWithPhotos();
                break;
            }
            case bothStep: {
                uploadStep = otherStep;
                addPhotoInfos(urls, PmAppUploadPhotoType.PM_APP_UPLOAD_PHOTO_TYPE_MAIN);
                ArrayList<String> others = collectUrls(view.getOtherData());
                uploadPhotos(others);
                break;
            }
            default:
                uploadStep = initialStep;
                break;
        }
    }

    /**
     * Each URL becomes one info tagged with the given type and is appended in order to
     * pendingPhotos, which must already exist.
     */
    private void addPhotoInfos(ArrayList<String> urls, PmAppUploadPhotoType type) {
        for (String url : urls) {
            PmAppUploadPhotoInfo info = new PmAppUploadPhotoInfo(url, type);
            pendingPhotos.add(info);
        }
    }

}
