/*
 * Inflates the root view once per fragment instance and returns that same view from every later
 * onCreateView, first detaching it from any old parent. Because onViewCreated always calls
 * initData, initData runs again on the reused views after each view recreation.
 */
package com.netease.nim.uikit.common;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * IM 页面 Fragment 的基类：子类在 setContentLayout 给出布局，视图建好后在 initData 里初始化。
 * 根 View 存在 mRootView，视图重建时复用。
 */
public abstract class BaseFragment extends Fragment {

    protected View mRootView;

    protected abstract int setContentLayout();

    protected abstract void initData(Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            mRootView = inflater.inflate(setContentLayout(), container, false);
        } else if (mRootView.getParent() instanceof ViewGroup) {
            // 复用的根 View 还挂在上一次的容器上，先摘下来
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, including reuse of mRootView, so initData must tolerate
        // repeated calls.
        initData(savedInstanceState);
    }

    /**
     * 让所在的 Activity 执行返回
     */
    public void onBackPressed() {
        Activity activity = getActivity();
        // getActivity is null once the fragment is detached; the back press is then dropped.
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
