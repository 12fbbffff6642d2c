package com.netease.nim.uikit.common;

/**
 * MVP 的 Presenter：View 准备好后调 start
 */
public interface BasePresenter {

    void start();
}
