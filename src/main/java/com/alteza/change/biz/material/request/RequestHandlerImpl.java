/*
 * Sends a DataRequest through the shared RequestManager and turns its outcome into RequestHandler
 * callbacks. A finished request whose type matches the one sent is handed to a ResultTask on
 * TaskExecutor, which reads the body. Errors are mapped to a message and error type inside the
 * listener itself, without going through TaskExecutor.
 */
package com.alteza.change.biz.material.request;

import android.os.Bundle;
import android.text.TextUtils;

import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.module.net.request.ApiConstants;
import com.alteza.common.module.net.request.RequestManager;

import gjj.common.Header;

/**
 * The request parameter is fixed to DataRequest, and P is the response type the caller expects in
 * onSuccess.
 */
public class RequestHandlerImpl<P> implements RequestHandler<DataRequest, P> {
    @Override
    public void request(final DataRequest dataRequest, final Callback<P> callback) {
        DataRequestCallbacks.RequestListener requestListener = new DataRequestCallbacks.RequestListener() {
            @Override
            public void onRequestFinished(DataRequest dataReq, Bundle responseData) {
                String requestId = dataReq.getRequestType();
                // only handle the response that belongs to this request
                if (dataRequest.getRequestType().equals(requestId)) {
                    TaskExecutor.execute(ResultTask.create(responseData, callback));
                }
            }

            @Override
            public void onRequestError(DataRequest dataReq, Bundle responseData, int errorCode, int subErrorCode) {
                // Priority: a non-empty prompt in the response header wins, then
                // network-unavailable, then timeout, then a generic message. For example, a
                // timeout whose header carries prompt "x" yields onError("x", 1003).
                Header resultHeader = (Header) responseData.getSerializable("rsp.header");

                if (resultHeader != null && !TextUtils.isEmpty(resultHeader.str_prompt)) {
                    callback.onError(resultHeader.str_prompt, 1003);
                } else if (errorCode == ApiConstants.ErrorCode.ERROR_NETWORK_UNAVAILABLE.getCode()) {
                    callback.onError("网络错误", ErrorCode.CODE_NETWORK);
                } else if (errorCode == ApiConstants.ErrorCode.ERROR_REQUEST_TIME_OUT.getCode()) {
                    callback.onError("服务器连接超时", ErrorCode.CODE_TIMEOUT);
                } else {
                    callback.onError("暂无数据", ErrorCode.CODE_GENERIC);
                }
            }
        };
        // The listener is bound to this request, and the callbacks fire later, once RequestManager
        // reports completion or failure.
        RequestManager.getInstance().execute(dataRequest, requestListener);
    }
}
