/*
 * Sends a DataRequest through the shared RequestManager and reports the outcome to a
 * TaggedRequestHandler callback. A finished request whose type matches the one sent is handed to a
 * TaggedResultTask on TaskExecutor, with the request type as the tag. Errors are mapped to a
 * message and error type inside the listener, the same way as in RequestHandlerImpl.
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
 * The request parameter is fixed to DataRequest, and P is the response type delivered to onSuccess
 * along with its tag.
 */
public class TaggedRequestHandlerImpl<P> implements TaggedRequestHandler<DataRequest, P> {
    @Override
    public void request(final DataRequest dataRequest, final Callback<P> callback) {
        DataRequestCallbacks.RequestListener requestListener = new DataRequestCallbacks.RequestListener() {
            @Override
            public void onRequestFinished(DataRequest dataReq, Bundle responseData) {
                String requestId = dataReq.getRequestType();
                // only handle the response that belongs to this request
                if (dataRequest.getRequestType().equals(requestId)) {
                    // The request type doubles as the tag, letting one callback shared by several
                    // requests tell their responses apart.
                    TaskExecutor.execute(TaggedResultTask.create(responseData, callback, requestId));
                }
            }

            @Override
            public void onRequestError(DataRequest dataReq, Bundle responseData, int errorCode, int subErrorCode) {
                Header resultHeader = (Header) responseData.getSerializable("rsp.header");

                // Priority: header prompt first, then network-unavailable, then timeout, else the
                // generic message.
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
        // The listener is bound to this request, and the callbacks run later when RequestManager
        // reports an outcome.
        RequestManager.getInstance().execute(dataRequest, requestListener);
    }
}
