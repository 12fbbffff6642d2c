/*
 * Fetches assignment info for one project and target type, and moves an AssignInfoContract view
 * through its loading, data, empty and error states. loadAssignInfo shows the dialog and sends the
 * request with this object as the listener, so the request manager answers through
 * onRequestFinished or onRequestError. On success, the "rsp.body" Bundle entry is read inside a
 * TaskExecutor task, and the view update is then posted through DelayUtils. On error, the message
 * comes from the response header or, failing that, from the error code.
 */
package com.alteza.gjjmiddleware.biz.project.aftersale.detail;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.task.DelayUtils;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.ApiConstants;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.biz.project.aftersale.contract.AssignInfoContract;
import com.alteza.gjjmiddleware.biz.request.AppApiRequests;

import gjj.common.Header;
import gjj.erp_app.erp_app_api.ErpAppGetAssignByTitleRsp;

public class AssignByTitlePresenter implements DataRequestCallbacks.RequestListener, AssignInfoContract.AssignInfoPresenter {
    Context context;
    AssignInfoContract.AssignInfoView view;

    /**
     * Hands itself to the view inside the constructor, so view must be non-null and already holds
     * this presenter once construction returns.
     */
    public AssignByTitlePresenter(Context context, AssignInfoContract.AssignInfoView view) {
        this.context = context;
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void loadAssignInfo(String project_id, int aim_type) {
        this.view.showDialog();
        // The builder takes aim_type first and project_id second, the reverse of this method's
        // parameter order.
        DataRequest request = AppApiRequests.getErpAssignByTitle(aim_type, project_id);
        RequestManager.getInstance().request(request, this);
    }

    @Override
    public void invoke() {
    }

    @Override
    public void onRequestFinished(DataRequest request, Bundle resultData) {
        // The dialog is closed before the request type is checked, so any request reported to this
        // listener closes it.
        this.view.dissmissDialog();
        if ("erp_app.ErpAppGetAssignByTitle".equals(request.getRequestType())) {
            onAssignResponse(resultData);
        }
    }

    @Override
    public void onRequestError(DataRequest request, Bundle resultData, int errorCode, int stateCode) {
        this.view.dissmissDialog();
        if ("erp_app.ErpAppGetAssignByTitle".equals(request.getRequestType())) {
            Header header = (Header) resultData.getSerializable("rsp.header");
            // A header with a non-empty str_prompt takes precedence over the numeric error code; a
            // missing header or an empty prompt falls back to the code-based text.
            if (header == null || TextUtils.isEmpty(header.str_prompt)) {
                DelayUtils.post(() -> showRequestError(errorCode));
            } else {
                DelayUtils.post(() -> showHeaderError(header));
            }
        }
    }

    private void onAssignResponse(Bundle resultData) {
        TaskExecutor.execute(() -> handleAssignResponse(resultData));
    }

    private void handleAssignResponse(Bundle resultData) {
        ErpAppGetAssignByTitleRsp rsp = (ErpAppGetAssignByTitleRsp) resultData.getSerializable("rsp.body");
        Logger.log("ErpAppGetAssignByTitleRsp = " + rsp, new Object[0]);
        // A null body shows the empty state; a non-null body whose list is empty still goes to
        // setData.
        if (rsp != null) {
            DelayUtils.post(() -> showAssignInfo(rsp));
        } else {
            DelayUtils.post(() -> showEmptyResult());
        }
    }

    private void showAssignInfo(ErpAppGetAssignByTitleRsp rsp) {
        this.view.setData(rsp.rpt_msg_assign_info);
    }

    private void showEmptyResult() {
        this.view.showEmpty();
    }

    private void showHeaderError(Header header) {
        // The server prompt appears twice: once as a toast and once as the view's error text.
        AppHelper.showToast(header.str_prompt);
        this.view.showError(header.str_prompt);
    }

    private void showRequestError(int errorCode) {
        // Starts from the generic request_failed text and replaces it only for three codes; an
        // errorCode equal to ERROR_REQUEST_TIME_OUT's code yields request_timeout, and any other
        // unmatched value keeps request_failed.
        String tips = AppHelper.getString2(R.string.request_failed);
        if (errorCode == ApiConstants.ErrorCode.ERROR_NETWORK_UNAVAILABLE.getCode()) {
            tips = AppHelper.getString2(R.string.network_unavailable);
        } else if (errorCode == ApiConstants.ErrorCode.ERROR_REQUEST_TIME_OUT.getCode()) {
            tips = AppHelper.getString2(R.string.request_timeout);
        } else if (errorCode == ApiConstants.ErrorCode.ERROR_PARSE_RESPONSE_FAIL.getCode()) {
            tips = AppHelper.getString2(R.string.parse_response_failed);
        }
        this.view.showError(tips);
    }
}
