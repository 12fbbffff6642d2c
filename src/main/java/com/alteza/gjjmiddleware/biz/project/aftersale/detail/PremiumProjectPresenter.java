/*
 * Loads the premium projects available for a category and feeds them to a PremiumProjectContract
 * view. loadPremiumProjects shows the dialog and sends the request with this object as the
 * listener. On success, the "rsp.body" Serializable is unpacked inside a TaskExecutor task, then
 * showPremiumProjects or showEmptyResult is posted through DelayUtils. Errors are routed to either
 * a header prompt or a code-based message, both also posted through DelayUtils.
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
import com.alteza.gjjmiddleware.biz.project.aftersale.contract.PremiumProjectContract;
import com.alteza.gjjmiddleware.biz.request.AppApiRequests;

import gjj.common.Header;
import gjj.erp_app.erp_app_api.ErpAppQueryAvailablePremiumProjectRsp;

public class PremiumProjectPresenter implements DataRequestCallbacks.RequestListener, PremiumProjectContract.PremiumProjectPresenter {
    Context context;
    PremiumProjectContract.PremiumProjectView view;

    /**
     * Registers itself with the view at once, so view must be non-null when this presenter is
     * built.
     */
    public PremiumProjectPresenter(Context context, PremiumProjectContract.PremiumProjectView view) {
        this.context = context;
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void loadPremiumProjects(String category) {
        this.view.showDialog();
        DataRequest request = AppApiRequests.queryErpAvailablePremiumProject(category);
        RequestManager.getInstance().request(request, this);
    }

    @Override
    public void invoke() {
    }

    @Override
    public void onRequestFinished(DataRequest request, Bundle resultData) {
        // Closes the dialog for every callback, including one whose request type does not match
        // the check below.
        this.view.dissmissDialog();
        if ("erp_app.ErpAppQueryAvailablePremiumProject".equals(request.getRequestType())) {
            // Only the premium-project request type is unpacked; other types are ignored once the
            // dialog has closed.
            TaskExecutor.execute(() -> handlePremiumProjectResponse(resultData));
        }
    }

    @Override
    public void onRequestError(DataRequest request, Bundle resultData, int errorCode, int stateCode) {
        this.view.dissmissDialog();
        if ("erp_app.ErpAppQueryAvailablePremiumProject".equals(request.getRequestType())) {
            // The header is read from the error Bundle under "rsp.header", and the cast needs the
            // stored value to be a Header or null.
            Header header = (Header) resultData.getSerializable("rsp.header");
            // A non-empty str_prompt wins; a null header or an empty prompt falls back to text
            // chosen by errorCode.
            if (header == null || TextUtils.isEmpty(header.str_prompt)) {
                DelayUtils.post(() -> showRequestError(errorCode));
            } else {
                DelayUtils.post(() -> showHeaderError(header));
            }
        }
    }

    private void handlePremiumProjectResponse(Bundle resultData) {
        ErpAppQueryAvailablePremiumProjectRsp rsp = (ErpAppQueryAvailablePremiumProjectRsp) resultData.getSerializable("rsp.body");
        Logger.log("ErpAppQueryAvailablePremiumProjectRsp = " + rsp, new Object[0]);
        // A null body shows the empty state, while a non-null body with an empty list still goes
        // to setData.
        if (rsp != null) {
            DelayUtils.post(() -> showPremiumProjects(rsp));
        } else {
            DelayUtils.post(() -> showEmptyResult());
        }
    }

    private void showPremiumProjects(ErpAppQueryAvailablePremiumProjectRsp rsp) {
        this.view.setData(rsp.rpt_msg_available_project);
    }

    private void showEmptyResult() {
        this.view.showEmpty();
    }

    private void showHeaderError(Header header) {
        AppHelper.showToast(header.str_prompt);
        this.view.showError(header.str_prompt);
    }

    private void showRequestError(int errorCode) {
        // Defaults to request_failed; an errorCode matching ERROR_NETWORK_UNAVAILABLE's code shows
        // network_unavailable instead, and codes other than the three checked keep the default.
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
