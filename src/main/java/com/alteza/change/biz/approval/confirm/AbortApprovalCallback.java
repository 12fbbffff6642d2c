/*
 * Receives the outcome of an abort confirmation request started by AbortApprovalLoader. On success
 * it checks that the finished request has the same type as the one it was built for. It then hands
 * the result bundle to a ResultDispatcher2, run through TaskExecutor, which builds the flow list
 * with the loader and reports it to the callback. On error it prefers the server's prompt from the
 * response header and otherwise maps the HTTP code to a localized message and numeric code.
 */
package com.alteza.change.biz.approval.confirm;

import android.os.Bundle;
import android.text.TextUtils;

import com.alteza.change.biz.material.request.RequestHandler;
import com.alteza.common.toast.AppHelper;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.module.net.request.ApiConstants;
import com.alteza.gjjmiddleware.MiddlewareR;

import gjj.common.Header;

/**
 * 终止确认单请求回调
 */
class AbortApprovalCallback implements DataRequestCallbacks.RequestListener {

    /**
     * Kept so that ResultDispatcher2 can reach the builder methods through owner.loader.
     */
    final AbortApprovalLoader loader;
    final DataRequest request;
    final RequestHandler.Callback callback;

    AbortApprovalCallback(AbortApprovalLoader loader, DataRequest request, RequestHandler.Callback callback) {
        this.loader = loader;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onRequestFinished(DataRequest request, Bundle resultData) {

        String requestId = request.getRequestType();

        // Compares request types, not object identity, so any completion whose type differs from
        // this listener's request is silently ignored.
        if (this.request.getRequestType().equals(requestId)) {
            TaskExecutor.execute(ResultDispatcher2.create(this, resultData, callback));
        }
    }

    @Override
    public void onRequestError(DataRequest request, Bundle resultData, int httpCode, int error) {

        // A header stored under "rsp.header" with a non-empty prompt takes priority over the
        // HTTP-code mapping and is always reported with code 1003.
        Header header = (Header) resultData.getSerializable("rsp.header");

        if (header != null && !TextUtils.isEmpty(header.str_prompt)) {
            callback.onError(header.str_prompt, 1003);
            return;
        }

        // Network unavailable maps to 1002, timeout to 1003, and parse failure or any other code
        // to 1001 with the generic load-failure text.
        if (httpCode == ApiConstants.ErrorCode.ERROR_NETWORK_UNAVAILABLE.getCode()) {
            callback.onError(AppHelper.getString(MiddlewareR.StringRes.network_unavailable), 1002);
        } else if (httpCode == ApiConstants.ErrorCode.ERROR_REQUEST_TIME_OUT.getCode()) {
            callback.onError(AppHelper.getString(MiddlewareR.StringRes.request_time_out), 1003);
        } else if (httpCode == ApiConstants.ErrorCode.ERROR_PARSE_RESPONSE_FAIL.getCode()){
            callback.onError(AppHelper.getString(MiddlewareR.StringRes.parse_response_fail),1001);
        }else {
            callback.onError(AppHelper.getString(MiddlewareR.StringRes.load_fail), 1001);
        }
    }

}
