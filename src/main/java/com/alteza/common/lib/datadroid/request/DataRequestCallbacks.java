package com.alteza.common.lib.datadroid.request;

import android.os.Bundle;

/**
 * 请求结果回调
 */
public interface DataRequestCallbacks {

    /**
     * Results arrive on the main thread.
     */
    interface RequestListener {

        /**
         * The reply (or its cached copy) was parsed; the body is under "rsp.body", the header
         * under "rsp.header".
         */
        void onRequestFinished(DataRequest request, Bundle resultData);

        /**
         * @param resultData "resultCode" is -1 for a failure before a reply (errorCode is then an
         *                   ApiConstants.ErrorCode code), otherwise the server's header code, with
         *                   the header under "rsp.header"
         * @param errorCode  the client error code or the server's header code
         * @param errorType  the same "resultCode" as in resultData
         */
        void onRequestError(DataRequest request, Bundle resultData, int errorCode, int errorType);
    }

    /**
     * A listener that also follows an upload's progress.
     */
    interface Callback extends RequestListener {

        void onRequestProgress(DataRequest request, Bundle resultData, int total, int progress);
    }
}
