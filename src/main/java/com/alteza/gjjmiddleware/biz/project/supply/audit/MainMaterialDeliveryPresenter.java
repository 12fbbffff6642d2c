/*
 * Drives the main-material delivery screen through ERP requests: loadSupplyList fetches delivery
 * info, and submitSupplyList uploads any images before uploadFinished sends
 * deliverErpMainMaterial. Every view update is wrapped in a small named Runnable class from this
 * package, built through its static create method and handed to TaskExecutor or DelayUtils. Those
 * runnables reach the view through this class's package-private view field.
 */
package com.alteza.gjjmiddleware.biz.project.supply.audit;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks.RequestListener;
import com.alteza.common.lib.task.DelayUtils;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.lib.util.upload.UploadListener;
import com.alteza.common.lib.util.upload.UploadTask;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.gjjmiddleware.MiddlewareR.StringRes;
import com.alteza.gjjmiddleware.biz.request.AppApiRequests;
import com.alteza.gjjmiddleware.biz.project.supply.contract.SupplyListContract;

import gjj.common.Header;

import java.util.ArrayList;
import java.util.List;

public class MainMaterialDeliveryPresenter implements RequestListener, UploadListener, SupplyListContract.Presenter {

    Context context;
    SupplyListContract.View2 view;

    String orderId;
    String deliveryId;
    /**
     * Holds the supplyIdList from submitSupplyList, sent as the categories of the submit request.
     */
    List<String> categories;
    /**
     * Only new paths are added and nothing here clears the list, so it keeps growing across
     * submissions on one instance.
     */
    List<String> attachmentUrls = new ArrayList<>();

    public MainMaterialDeliveryPresenter(Context context, SupplyListContract.View2 view) {
        this.context = context;
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void loadSupplyList(String orderId, String deliveryId) {

        // Dismissed at the start of both request callbacks.
        view.showLoadingDialog(StringRes.loading, true);
        DataRequest dataRequest = AppApiRequests.getErpDeliveringMainMaterialInfo(orderId, deliveryId);
        RequestManager.getInstance().sendRequest(dataRequest, this);

    }

    @Override
    public void submitSupplyList(String projectId, String orderId, String deliveryId, List<String> supplyIdList,
                                 List<String> imgPathList) {
        // Stored first because uploadFinished, run later by the upload, builds the request from
        // these fields.
        this.orderId = orderId;
        this.deliveryId = deliveryId;
        this.categories = supplyIdList;

        ArrayList<String> imgPaths = new ArrayList<>();
        imgPaths.addAll(imgPathList);
        if (!CommonUtils.isEmpty(imgPaths)) {
            // projectId feeds only the upload task; the submit request uses orderId and
            // deliveryId.
            UploadTask uploadTask = new UploadTask(imgPaths, projectId, context, "");
            uploadTask.setListener(this);
            uploadTask.startUpload();
        } else {
            // With no images the submit request is sent at once with an empty path list.
            uploadFinished(imgPaths);
        }
    }

    @Override public void invoke() {

    }

    @Override
    public void onRequestFinished(DataRequest dataRequest, Bundle bundle) {
        // Closes the dialog for every command, including ones not matched below.
        view.dismissLoadingDialog();
        String name = dataRequest.getCommand();
        if ("erp_app.ErpAppGetDeliveringMainMaterialInfo".equals(name)) {
            // Parsing runs through TaskExecutor in MaterialInfoLoadedRunnable, which posts the
            // view update itself.
            TaskExecutor.execute(MaterialInfoLoadedRunnable.create(this, bundle));
        } else if ("erp_app.ErpAppDeliveringMainMaterial".equals(name)) {
            DelayUtils.post(SubmitSuccessRunnable.create(this));
        }
    }

    @Override
    public void onRequestError(DataRequest dataRequest, Bundle bundle, int i, int i1) {
        view.dismissLoadingDialog();
        String name = dataRequest.getCommand();
        if ("erp_app.ErpAppGetDeliveringMainMaterialInfo".equals(name)) {
            Header header = (Header) bundle.getSerializable("rsp.header");
            // A non-empty server prompt is preferred; otherwise the error code picks a generic
            // message.
            if (header != null && !TextUtils.isEmpty(header.str_prompt)) {
                DelayUtils.post(ShowErrorPromptRunnable.create(this, header));
            } else {
                DelayUtils.post(ShowNetworkErrorRunnable.create(this, i));
            }
        } else if ("erp_app.ErpAppDeliveringMainMaterial".equals(name)) {
            Header header = (Header) bundle.getSerializable("rsp.header");
            // Either branch ends in view.submitFail; only the toast text differs.
            if (header != null && !TextUtils.isEmpty(header.str_prompt)) {
                DelayUtils.post(SubmitFailPromptRunnable.create(this, header));
            } else {
                DelayUtils.post(SubmitFailRunnable.create(this));
            }
        }
    }

    @Override
    public void uploadCancel() {

    }

    @Override
    public void uploadFinished(ArrayList<String> arrayList) {
        // Adds each path once, e.g. ["a"] then ["a","b"] gives ["a","b"].
        for (String imgPath : arrayList) {
            if (!attachmentUrls.contains(imgPath)) {
                attachmentUrls.add(imgPath);
            }
        }
        DataRequest dataRequest = AppApiRequests.deliverErpMainMaterial(orderId, deliveryId, categories,
                attachmentUrls);
        RequestManager.getInstance().sendRequest(dataRequest, this);
    }

    @Override
    public void uploadError(Bundle bundle) {
        // An upload failure sends no request and reports the generic failure.
        DelayUtils.post(SubmitFailRunnable.create(this));
    }
}
