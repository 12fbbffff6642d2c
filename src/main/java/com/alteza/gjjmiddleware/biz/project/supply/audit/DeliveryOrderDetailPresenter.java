/*
 * Drives a delivery-order detail screen. loadOrderDetail sends a detail request, and the
 * RequestListener callbacks turn the reply into MaterialItem rows or an error message for the
 * view. Submitting first uploads any chosen images through UploadTask; its uploadFinished
 * callback, or a direct call when there are no images, merges the paths into attachmentUrls and
 * sends one of two confirm requests, chosen by CommonUtils.isErpApp or isPmApp. The submit methods
 * store order, delivery, categories and status in fields because uploadFinished builds that
 * request later. Replies are told apart by the DataRequest command string.
 */
package com.alteza.gjjmiddleware.biz.project.supply.audit;

import static com.alteza.common.module.net.request.ApiConstants.ErrorCode.ERROR_NETWORK_UNAVAILABLE;
import static com.alteza.common.module.net.request.ApiConstants.ErrorCode.ERROR_PARSE_RESPONSE_FAIL;
import static com.alteza.common.module.net.request.ApiConstants.ErrorCode.ERROR_REQUEST_TIME_OUT;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alteza.common.toast.AppHelper;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks.RequestListener;
import com.alteza.common.lib.task.DelayUtils;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.lib.util.upload.UploadListener;
import com.alteza.common.lib.util.upload.UploadTask;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.gjjmiddleware.MiddlewareR.StringRes;
import com.alteza.gjjmiddleware.biz.request.AppApiRequests;
import com.alteza.gjjmiddleware.biz.project.supply.contract.DeliveryOrderDetailContract;
import com.alteza.gjjmiddleware.biz.project.supply.model.MaterialItem;

import gjj.common.Header;
import gjj.gplatform.supply_chain.supply_chain_order_api.DeliveryApplyStatus;
import gjj.gplatform.supply_chain.supply_chain_order_api.SupplySkuInfo;
import gjj.pm_app.pm_app_api.PmAppGetDeliveryOrderDetailRsp;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens to both network requests and image uploads, so one instance receives every callback for
 * its view.
 */
public class DeliveryOrderDetailPresenter implements RequestListener, UploadListener, DeliveryOrderDetailContract.Presenter {

    Context context;
    DeliveryOrderDetailContract.View2 view;

    String orderId;
    String deliveryId;
    String categories;
    /**
     * Only paths not already present are added, and nothing in this class clears the list, so
     * entries from an earlier submission on the same instance are sent again.
     */
    List<String> attachmentUrls = new ArrayList<>();
    /**
     * Set by submitOrder and read only by the PM branch of uploadFinished.
     */
    DeliveryApplyStatus applyStatus;
    /**
     * Set by submitOrderWithStatus and read only by the ERP branch of uploadFinished.
     */
    DeliveryApplyStatus pendingStatus;

    /**
     * Assigned only in submitOrderWithStatus and sent only in the ERP confirm request.
     */
    int applyId;

    public DeliveryOrderDetailPresenter(Context context, DeliveryOrderDetailContract.View2 view) {
        this.context = context;
        this.view = view;
        // Registers this presenter with the view as soon as it is built, so the view can call back
        // into it.
        view.setPresenter(this);
    }

    @Override
    public void loadOrderDetail(String orderId, String deliveryId) {
        // The dialog shown here is dismissed at the start of both onRequestFinished and
        // onRequestError.
        view.showLoadingDialog(StringRes.loading, true);
        DataRequest dataRequest = AppApiRequests.getPmDeliveryOrderDetail(orderId, deliveryId);
        RequestManager.getInstance().sendRequest(dataRequest, this);
    }

    @Override
    public void submitOrder(String orderId, String deliveryId, String categories, DeliveryApplyStatus applyStatus,
                            List<String> imgPathList) {
        // These fields must be set before the upload starts, because uploadFinished reads them
        // when the upload completes.
        this.orderId = orderId;
        this.deliveryId = deliveryId;
        this.categories = categories;
        this.applyStatus = applyStatus;

        // Copied into an ArrayList because UploadTask and uploadFinished take that type; the
        // caller's list is not changed, and a null imgPathList throws NullPointerException here.
        ArrayList<String> imgPaths = new ArrayList<>();
        imgPaths.addAll(imgPathList);
        if (!CommonUtils.isEmpty(imgPaths)) {
            UploadTask uploadTask = new UploadTask(imgPaths, orderId, context, "");
            uploadTask.setListener(this);
            uploadTask.startUpload();
        } else {
            // With no images the confirm request is still sent, straight away on the caller's
            // thread, using an empty path list.
            uploadFinished(imgPaths);
        }
    }

    @Override
    public void submitOrderWithStatus(int applyId, String orderId, String deliveryId, String categories, DeliveryApplyStatus applyStatus, List<String> imgPathList) {
        // Same flow as submitOrder, but the status goes to pendingStatus and applyId is kept,
        // which is what the ERP branch of uploadFinished sends.
        this.applyId = applyId;
        this.orderId = orderId;
        this.deliveryId = deliveryId;
        this.categories = categories;
        this.pendingStatus = applyStatus;

        ArrayList<String> imgPaths = new ArrayList<>();
        imgPaths.addAll(imgPathList);
        if (!CommonUtils.isEmpty(imgPaths)) {
            UploadTask uploadTask = new UploadTask(imgPaths, orderId, context, "");
            uploadTask.setListener(this);
            uploadTask.startUpload();
        } else {
            uploadFinished(imgPaths);
        }
    }

    @Override public void invoke() {

    }

    @Override
    public void onRequestFinished(DataRequest dataRequest, Bundle bundle) {
        // Dismissed before the command is checked, so the dialog closes even for a command this
        // method does not recognise.
        view.dismissLoadingDialog();
        String name = dataRequest.getCommand();
        if ("pm_app.PmAppGetDeliveryOrderDetail".equals(name)) {
            // Parsing goes through TaskExecutor rather than the callback thread; see
            // onOrderDetailLoaded.
            TaskExecutor.execute(() -> onOrderDetailLoaded(bundle));
        } else if ("pm_app.PmAppManagerConfirmDelivery".equals(name)) {
            // Both confirm commands end in the same submitSuccess call on the view.
            DelayUtils.post(() -> view.submitSuccess());
        } else if ("erp_app.ErpAppDeliverConfirmDeliveryOrder".equals(name)) {
            DelayUtils.post(() -> view.submitSuccess());
        }
    }

    // Runs on a worker thread; view updates are posted back.
    private void onOrderDetailLoaded(Bundle bundle) {
        // A missing "rsp.body" entry yields null and leads to showEmpty; only the top-level
        // response is null-checked, not the nested order fields.
        PmAppGetDeliveryOrderDetailRsp rsp = (PmAppGetDeliveryOrderDetailRsp) bundle.getSerializable("rsp.body");
        Logger.log("PmAppGetDeliveryOrderDetailRsp = " + rsp);
        if (rsp != null) {
            ArrayList skuItems = new ArrayList<>();
            for (SupplySkuInfo skuInfo : rsp.msg_order_apply_info.msg_order_data_detail.rpt_msg_order_sku) {
                MaterialItem skuItem = new MaterialItem();
                skuItem.setName(skuInfo.str_name);
                // The unit name is appended right after the formatted actual quantity with no
                // space, e.g. unit "kg" follows the formatNumber output directly.
                skuItem.setQuantity(CommonUtils.formatNumber(skuInfo.d_quantity_actual) + skuInfo.str_unit_name);
                // Each setter below receives fixed-label text unrelated to its name: code gets the
                // ordered quantity, unit gets the brand, remark the model, specification the spec;
                // d_quantity is concatenated as is, not passed through formatNumber.
                skuItem.setCode("\u4e0b\u5355\u6570\uff1a" + skuInfo.d_quantity + skuInfo.str_unit_name);
                skuItem.setUnit("\u54c1\u724c\uff1a" + skuInfo.str_brand_name);
                skuItem.setRemark("\u578b\u53f7\uff1a" + skuInfo.str_sku_model);
                skuItem.setSpecification("\u89c4\u683c\uff1a" + skuInfo.str_sku_specification);
                skuItems.add(skuItem);
            }
            // The view receives both the raw response and the built rows.
            DelayUtils.post(() -> view.setData(rsp, skuItems));
        } else {
            DelayUtils.post(() -> view.showEmpty());
        }
    }

    @Override
    public void onRequestError(DataRequest dataRequest, Bundle bundle, int i, int i1) {
        view.dismissLoadingDialog();
        String name = dataRequest.getCommand();
        if ("pm_app.PmAppGetDeliveryOrderDetail".equals(name)) {
            Header header = (Header) bundle.getSerializable("rsp.header");
            // A non-empty server prompt wins over the generic messages and is shown both as a
            // toast and in the view's error state.
            if (header != null && !TextUtils.isEmpty(header.str_prompt)) {
                DelayUtils.post(() -> {
                    AppHelper.showToast(header.str_prompt);
                    view.showError(header.str_prompt);
                });
            } else {
                DelayUtils.post(() -> showLoadError(i));
            }
        } else if ("pm_app.PmAppManagerConfirmDelivery".equals(name)) {
            Header header = (Header) bundle.getSerializable("rsp.header");
            if (header != null && !TextUtils.isEmpty(header.str_prompt)) {
                DelayUtils.post(() -> {
                    AppHelper.showToast(header.str_prompt);
                    view.submitFail();
                });
            } else {
                DelayUtils.post(() -> {
                    AppHelper.showToast(AppHelper.getString(StringRes.operation_fail));
                    view.submitFail();
                });
            }
        } else if ("erp_app.ErpAppDeliverConfirmDeliveryOrder".equals(name)) {
            Header header = (Header) bundle.getSerializable("rsp.header");
            if (header != null && !TextUtils.isEmpty(header.str_prompt)) {
                DelayUtils.post(() -> {
                    AppHelper.showToast(header.str_prompt);
                    view.submitFail();
                });
            } else {
                DelayUtils.post(() -> {
                    AppHelper.showToast(AppHelper.getString(StringRes.operation_fail));
                    view.submitFail();
                });
            }
        }
    }

    /**
     * Starts from load_fail and replaces it only for the three known codes, e.g. a code equal to
     * ERROR_REQUEST_TIME_OUT.getCode() shows request_timeout; any other code keeps load_fail.
     */
    private void showLoadError(int errorCode) {
        String errorMsg = AppHelper.getString(StringRes.load_fail);
        if (errorCode == ERROR_NETWORK_UNAVAILABLE.getCode()) {
            errorMsg = AppHelper.getString(StringRes.network_unavailable);
        } else if (errorCode == ERROR_REQUEST_TIME_OUT.getCode()) {
            errorMsg = AppHelper.getString(StringRes.request_timeout);
        } else if (errorCode == ERROR_PARSE_RESPONSE_FAIL.getCode()) {
            errorMsg = AppHelper.getString(StringRes.parse_response_fail);
        }
        view.showError(errorMsg);
    }

    @Override
    public void uploadCancel() {

    }

    @Override
    public void uploadFinished(ArrayList<String> arrayList) {
        // Merges without duplicates, e.g. ["a","b"] followed by ["b","c"] leaves ["a","b","c"].
        for (String imgPath : arrayList) {
            if (!attachmentUrls.contains(imgPath)) {
                attachmentUrls.add(imgPath);
            }
        }
        // ERP is checked first; if neither check holds, no request is sent and the view gets no
        // result.
        if (CommonUtils.isErpApp()) {
            DataRequest dataRequest = AppApiRequests.deliverConfirmErpDeliveryOrder(applyId, orderId, deliveryId, categories,
                    pendingStatus, attachmentUrls);
            RequestManager.getInstance().sendRequest(dataRequest, this);
        } else if (CommonUtils.isPmApp()) {
            DataRequest dataRequest = AppApiRequests.managerConfirmPmDelivery(orderId, deliveryId, categories,
                    applyStatus, attachmentUrls);
            RequestManager.getInstance().sendRequest(dataRequest, this);
        }

    }

    @Override
    public void uploadError(Bundle bundle) {
        DelayUtils.post(() -> {
            AppHelper.showToast(AppHelper.getString(StringRes.operation_fail));
            view.submitFail();
        });
    }
}
