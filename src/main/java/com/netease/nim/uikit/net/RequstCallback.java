/*
 * Typed callback with one success path carrying the result and one failure path carrying a code
 * and message.
 */
package com.netease.nim.uikit.net;

/**
 * 一次请求的结果回调
 */
public interface RequstCallback<T> {

    void onSuccess(T data);

    void onFailure(int code, String msg);
}
