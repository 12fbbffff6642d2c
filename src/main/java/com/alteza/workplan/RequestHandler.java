package com.alteza.workplan;

/**
 * P is the request and R the onSuccess value. Failures give a message and a code such as those in
 * ResultCodes.
 */
public interface RequestHandler<P, R> {

    /**
     * 处理请求
     *
     * @param params   请求的数据
     * @param callback 请求回调
     */
    void handle(P params, ResultCallback<R> callback);

    /**
     * 结果回调
     *
     * @param <R> 结果
     */
    interface ResultCallback<R> {

        /**
         * 处理成功
         */
        void onSuccess(R data);

        /**
         * 处理失败
         */
        void onFailure(String message, int errorCode);

    }
}
