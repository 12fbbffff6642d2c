/*
 * Presenter that loads the PM photo history for a node. Before loading, it sends a request to
 * clear the trend "new" flag for the given photo path. Submission and uploads keep the base
 * class's empty behaviour.
 */
package com.alteza.workplan.node.presenter;

import android.text.TextUtils;

import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.workplan.net.WorkplanRequests;
import com.alteza.workplan.node.NodeContract;
import com.alteza.workplan.node.NodeHistoryLoader;

import java.util.ArrayList;

public class UrlPresenter extends BasePhotoPresenter {

    public UrlPresenter(NodeContract.NodeView view,
                        String projectId,
                        int nodeId,
                        String nodeName,
                        boolean allowEdit,
                        String photoPath) {
        super(view, projectId, nodeId, nodeName, allowEdit, photoPath);
    }

    @Override
    protected void unsetTrendNewFlag(String photoPath) {
        // An empty path sends nothing. Otherwise a one-element URL list is sent with a null
        // callback, so the response is not handled and loading goes on without waiting.
        if (!TextUtils.isEmpty(photoPath)) {
            ArrayList<String> urlList = new ArrayList<>();
            urlList.add(photoPath);
            DataRequest request = WorkplanRequests.unsetTrendNewFlags(urlList);
            RequestManager.getInstance().send(request, null);
        }
    }

    @Override
    public void requestHistory() {
        // It uses the same PM history request as the PM presenter, and results come back through
        // the base onSuccess and onFailure.
        DataRequest listRequest = WorkplanRequests.getPmPhotoHistory(projectId, nodeId, DataRequest.CACHE_POLICY_NO_CACHE);
        new NodeHistoryLoader()
                .handle(listRequest, this);
    }

}
