/*
 * Receives the outcome of one DataRequest sent by a MaterialDetailLoader. On success it hands the
 * response bundle to a LoadTask run through TaskExecutor, which builds the sections and calls the
 * callback. On failure it turns the header prompt or the library error code into a message and an
 * ErrorCode value.
 */
package com.alteza.change.biz.material.request;

import android.os.Bundle;
import android.text.TextUtils;

import com.alteza.change.R;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.module.net.request.ApiConstants;
import com.alteza.common.toast.AppHelper;

import gjj.common.Header;

class MaterialDetailListener implements DataRequestCallbacks.RequestListener {

    final MaterialDetailLoader loader;
    final DataRequest request;
    final RequestHandler.Callback callback;

    MaterialDetailListener(MaterialDetailLoader loader, DataRequest request, RequestHandler.Callback callback) {
        this.loader = loader;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onRequestFinished(DataRequest finishedRequest, Bundle bundle) {
        String requestKey = finishedRequest.getRequestType();
        // The finished request's type is compared with this listener's request path, so only the
        // request it was made for starts a LoadTask; other results return without calling the
        // callback.
        if (request.getPath().equals(requestKey)) {
            TaskExecutor.execute(LoadTask.create(this, bundle, callback));
        }
    }

    @Override
    public void onRequestError(DataRequest failedRequest, Bundle bundle, int errorCode, int detailCode) {
        Header header = (Header) bundle.getSerializable("rsp.header");
        // A non-empty server prompt wins over every error code and is reported with 1003, the same
        // value as CODE_TIMEOUT; after that the checks run network, timeout, parse, then a generic
        // fallback.
        if (null != header && !TextUtils.isEmpty(header.str_prompt)) {
            callback.onError(header.str_prompt, 1003);
        } else if (errorCode == ApiConstants.ErrorCode.ERROR_NETWORK_UNAVAILABLE.getCode()) {
            callback.onError(AppHelper.getString2(R.string.network_unavailable), ErrorCode.CODE_NETWORK);
        } else if (errorCode == ApiConstants.ErrorCode.ERROR_REQUEST_TIME_OUT.getCode()) {
            callback.onError(AppHelper.getString2(R.string.request_timeout), ErrorCode.CODE_TIMEOUT);
        } else if (errorCode == ApiConstants.ErrorCode.ERROR_PARSE_RESPONSE_FAIL.getCode()) {
            callback.onError(AppHelper.getString2(R.string.parse_response_fail), ErrorCode.CODE_GENERIC);
        } else {
            callback.onError(AppHelper.getString2(R.string.request_fail), ErrorCode.CODE_GENERIC);
        }
    }
}
