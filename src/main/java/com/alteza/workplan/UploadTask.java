/*
 * Sends a data request through the shared RequestManager and reports its outcome to a
 * ResultCallback as a message string.
 */
package com.alteza.workplan;

import android.os.Bundle;
import android.text.TextUtils;

import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.module.net.request.RequestManager;

import gjj.common.Header;

public class UploadTask implements RequestHandler<DataRequest, String> {

    @Override
    public void handle(DataRequest request, final ResultCallback<String> callback) {
        RequestManager.getInstance().send(request, new DataRequestCallbacks.RequestListener() {
            @Override
            public void onRequestError(DataRequest dataRequest, Bundle bundle, int errorCode, int errorType) {
                // A non-empty str_prompt in the response header is passed on with
                // ERROR_CODE_PROMPT. A missing header or prompt gives the generic failure message
                // with ERROR_CODE_UPLOAD.
                Header header = (Header) bundle.getSerializable("rsp.header");
                if (header != null && !TextUtils.isEmpty(header.str_prompt)) {
                    callback.onFailure(header.str_prompt, ResultCodes.ERROR_CODE_PROMPT);
                } else {
                    callback.onFailure("上传失败", ResultCodes.ERROR_CODE_UPLOAD);
                }
            }

            @Override
            public void onRequestFinished(DataRequest dataRequest, Bundle bundle) {
                // 提交成功
                String finished = dataRequest.getRequestType();
                // Success is reported only when the finished request's type equals this request's
                // path; any other finish produces no callback.
                if (request.getPath().equals(finished)) {
                    callback.onSuccess("提交成功！");
                }
            }
        });
    }
}
