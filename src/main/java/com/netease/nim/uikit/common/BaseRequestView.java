package com.netease.nim.uikit.common;

import android.app.Activity;

/**
 * MVP 中会发请求的 View：持有 Presenter，并显示加载、空和出错状态。BaseRequestFragment 实现了后几个方法。
 */
public interface BaseRequestView<T extends BasePresenter> {

    void setPresenter(T presenter);

    Activity getActivity();

    /**
     * @param loadingResId 加载提示文字
     */
    void showLoading(int loadingResId);

    void dismissLoading();

    void showLoadingEmpty();

    void showLoadingError(String errMsg);
}
