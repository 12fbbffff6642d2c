/*
 * Request contract: request takes parameters of type P and reports either R data through onSuccess
 * or a message and status code through onError.
 */
package com.alteza.gjjmiddleware.biz.project.workplan.data;

public interface DataLoader<P, R> {
    
    // 回调接口
    public interface Callback<R> {
        void onSuccess(R data);

        void onError(String message, int statuCode);
    }
    
    void request(P params, Callback<R> callback);

}
