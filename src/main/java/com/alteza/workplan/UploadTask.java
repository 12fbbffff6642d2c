package com.alteza.workplan;

import android.os.Bundle;
import android.text.TextUtils;

import com.alteza.common.lib.datadroid.e.b_2;
import com.alteza.common.lib.datadroid.e.c_2;
import com.alteza.common.module.net.manager.NetRequestManager;

import gjj.common.Header;

public class UploadTask implements RequestHandler<b_2, String> {

    @Override
    public void handle(b_2 request, final ResultCallback<String> callback) {
        NetRequestManager.getInstance().send(request, new c_2.c_3() {
            @Override
            public void onRequestError(b_2 dataRequest, Bundle bundle, int errorCode, int errorType) {
                // A server prompt in the response header is passed on with ERROR_CODE_PROMPT.
                // Otherwise a generic message goes out with ERROR_CODE_UPLOAD.
                Header header = (Header) bundle.getSerializable("rsp.header");
                if (header != null && !TextUtils.isEmpty(header.str_prompt)) {
                    callback.onFailure(header.str_prompt, ResultCodes.ERROR_CODE_PROMPT);
                } else {
                    callback.onFailure("上传失败", ResultCodes.ERROR_CODE_UPLOAD);
                }
            }

            @Override
            public void onRequestFinished(b_2 dataRequest, Bundle bundle) {
                // 提交成功
                String finished = dataRequest.e();
                // Success is reported only when these two values match. Otherwise the callback is
                // never called.
                if (request.h().equals(finished)) {
                    callback.onSuccess("提交成功！");
                }
            }
        });
    }
}
