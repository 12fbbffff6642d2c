package com.netease.nim.uikit.common;

import android.app.Activity;

/**
 * MVP 中会发请求的 View：持有类型为 T 的 Presenter，并显示加载、空和出错状态。BaseRequestFragment 实现了后几个方法。
 */
public interface BaseRequestView<T extends BasePresenter> {

    /**
     * 实现方把 presenter 转成自己的 T 保存
     */
    void setPresenter(BasePresenter presenter);

    Activity getActivity();

    /**
     * @param loadingResId 加载提示文字
     */
    void showLoading(int loadingResId);

    void dismissLoading();

    void showLoadingEmpty();

    void showLoadingError(String errMsg);
}
