/*
 * Base fragment that lays a LoadStatusWidget over either the view from setLoadContentView or, when
 * that returns null, mRootView, and switches it between loading, error, empty and content states.
 * The widget is built in onViewCreated, detached in onDestroyView and when the fragment is hidden,
 * and reattached when it is shown again. A subscriber registered through registerMessage follows
 * network changes and calls onNetworkAvailableFromUnavailable when the network comes back from
 * UNAVAILABLE. If no server response is marked and the view exists, it also calls doRequest(3). A
 * loading dialog is created lazily; every show*View method except showLoadingView dismisses it,
 * and cancelling it triggers onBackPressed.
 */
package com.alteza.common.page;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alteza.common.biz.widget.LoadStatusWidget;
import com.alteza.common.parcel.PayloadParcel;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.d.NetworkInfo2;
import com.alteza.common.lib.d.NetworkMonitor;
import com.alteza.common.lib.util.LoadingDialogHelper;
import com.alteza.common.module.log.Logger;

import java.util.List;

/**
 * 加装载状态的BaseFragment
 */

public class BaseRequestFragment extends BaseFragment implements LoadingDialogHelper.OnDialogCancelListener {

    private LoadStatusWidget loadWidget;

    /**
     * Only the PayloadParcel handler below writes this, resetting it to false; being protected,
     * subclasses can set it to true to stop the automatic retry.
     */
    protected boolean mMarkResponseFromServer = false;//网络返回标记
    private boolean isViewCreated;

    /**
     * Taken once when the fragment object is built, then updated by each network event so the next
     * event can tell whether the state was UNAVAILABLE.
     */
    private NetworkInfo2 mLastNetworkState = NetworkMonitor.getInstance().refreshNetworkType();

    @Override
    public void onDestroyView() {
        // Puts the widget in its content state and dismisses any loading dialog before the widget
        // is detached from the root view's parent.
        showContentView();
        if (mRootView != null && loadWidget != null && mRootView.getParent() != null) {
            ((ViewGroup) mRootView.getParent()).removeView(loadWidget);
        }
        super.onDestroyView();
        // Cleared after super so the network handler no longer retries requests for a fragment
        // without a view.
        isViewCreated = false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        // Must run after super.onViewCreated, because the widget is built around mRootView or
        // setLoadContentView, which need to exist by then.
        initLoadWidget();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // The widget may sit under either possible parent, so it is removed from both;
            // removeView does nothing if it is not a child there.
            if (mRootView != null && loadWidget != null && mRootView.getParent() != null) {
                ((ViewGroup) mRootView.getParent()).removeView(loadWidget);
            }
            if (setLoadContentView() != null && loadWidget != null && setLoadContentView().getParent() != null) {
                ((ViewGroup) setLoadContentView().getParent()).removeView(loadWidget);
            }
        } else {
            ViewGroup parent = null;
            // Parent selection matches initLoadWidget: the setLoadContentView view wins, otherwise
            // mRootView is used.
            if (setLoadContentView() != null) {
                //不为null，预先设定缺省view
                parent = (ViewGroup) setLoadContentView().getParent();
            } else if (mRootView != null) {
                //否则，缺省view为根view
                parent = (ViewGroup) mRootView.getParent();
            }

            if (loadWidget == null || parent == null) {
                return;
            }
            // Adding a view that already has a parent throws IllegalStateException, so the widget
            // is only added when detached; repeated show events are harmless.
            if (loadWidget.getParent() == null) {
                parent.addView(loadWidget, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
    }

    private void initLoadWidget() {
        // setLoadContentView is called on every use and is not cached, so an override should keep
        // returning the same view.
        if (setLoadContentView() == null) {
            if (mRootView != null) {
                // 以xml为根View，不设置setLoadContentView(), 本类会自动装载该View
                loadWidget = new LoadStatusWidget(getActivity(), mRootView);
            }
        } else {
            // 以setLoadContentView()返回的View装载加载状态
            loadWidget = new LoadStatusWidget(getActivity(), setLoadContentView());
        }
    }

    /**
     * @return 装载加载状态的View，返回null时使用mRootView
     */
    protected View setLoadContentView() {
        return null;
    }

    /**
     * 显示加载中状态
     */
    protected void showLoadingView() {
        if (loadWidget != null) {
            loadWidget.showLoading();
        }
    }

    protected void showErrorView() {
        // Defaults to resource id 0 and empty texts; the widget decides what those show.
        showErrorView("");
    }

    public void showErrorView(String errorInfo) {
        showErrorView(0, errorInfo, "");
    }

    protected void showErrorView(int resId, String errorInfo, String refreshTip) {
        Logger.debug("Sam 展示错误页  loadWidget=" + loadWidget);
        dismissLoadingDialog();
        if (loadWidget != null) {
            loadWidget.showError(resId, errorInfo, refreshTip);
        }
    }

    /**
     * 显示空页面
     */
    protected void showEmptyView() {
        dismissLoadingDialog();
        if (loadWidget != null) {
            loadWidget.showEmpty();
        }
    }


    protected void showEmptyView(String tips) {
        dismissLoadingDialog();
        if (loadWidget != null) {
            loadWidget.showEmpty();
            if (!TextUtils.isEmpty(tips)) {
                loadWidget.showMessage(tips);
            }
        }
    }

    /**
     * Unlike the other showEmptyView overloads, this one does not call loadWidget.showEmpty; it
     * only sets the icon and message, and only when they are non-zero or non-empty.
     */
    protected void showEmptyView(String tips, int sourceResId) {
        dismissLoadingDialog();
        if (loadWidget != null) {
            if (sourceResId != 0) {
                loadWidget.showEmptyIcon(sourceResId);
            }
            if (!TextUtils.isEmpty(tips)) {
                loadWidget.showMessage(tips);
            }
        }
    }

    protected void showContentView() {
        dismissLoadingDialog();
        if (loadWidget != null) {
            loadWidget.showContent();
        }
    }

    protected void setErrorPageListener(View.OnClickListener errorPageListener) {
        // loadWidget is null until onViewCreated runs, or if there is neither a root view nor a
        // load content view, so calling this too early fails at once.
        if (loadWidget == null) {
            throw new IllegalStateException("请在initData()方法设置setErrorPageListener()监听事件！");
        }
        loadWidget.setOnClickListener(errorPageListener);
    }

    protected LoadStatusWidget getLoadStatusWidget() {
        return this.loadWidget;
    }

    protected boolean isLoadingStatus() {
        return loadWidget != null && loadWidget.isLoading();
    }

    /**
     * 发起请求，由子类重写
     */
    public void doRequest(int requestCount) {
    }

    @Override
    protected void registerMessage() {
        super.registerMessage();
        EventManager.getInstance().subscribe(mNetworkStateEventReceiver);
    }

    @Override
    protected void unRegisterMessage() {
        super.unRegisterMessage();
        EventManager.getInstance().unsubscribe(mNetworkStateEventReceiver);
    }

    /**
     * 网络可用时，由不可用变为可用的回调
     */
    public void onNetworkAvailableFromUnavailable() {
    }

    //网络状态监听
    private Object mNetworkStateEventReceiver = new Object() {
        public void onEventMainThread(NetworkInfo2 networkInfo) {
            // 网络由不可用变为可用
            if (mLastNetworkState.ordinal() == NetworkInfo2.UNAVAILABLE.ordinal() && NetworkMonitor.isAvailable(networkInfo)) {
                onNetworkAvailableFromUnavailable();
                // 没有从网络获取数据，同时当前Fragment视图已创建，重新请求
                if (!mMarkResponseFromServer && isViewCreated) {
                    doRequest(3);
                }
            }
            // Always stored, whatever the branch above did, so the next event compares against the
            // latest state.
            mLastNetworkState = networkInfo;
        }

        public void onEventMainThread(PayloadParcel httpResponse) {
            mMarkResponseFromServer = false;
            // The state is read again from NetworkMonitor here instead of taken from the event.
            mLastNetworkState = NetworkMonitor.getInstance().refreshNetworkType();
        }
    };

    /**
     * 当前的LoadingDialog
     */
    private LoadingDialogHelper mDialogUtil;

    /**
     * 显示等待对话框
     *
     * @param msg 文字资源id
     */
    protected void showLoadingDialog(int msg, boolean cancel) {
        // Created on first use with the current activity and reused after that.
        if (mDialogUtil == null) {
            mDialogUtil = new LoadingDialogHelper(getActivity());
        }
        mDialogUtil.show(msg, cancel);
    }

    /**
     * 关闭等待对话框
     */
    public void dismissLoadingDialog() {
        if (mDialogUtil != null) {
            mDialogUtil.dismiss();
        }
    }

    /**
     * 清理子fragment
     */
    protected void clearFragment() {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        List<Fragment> fragments = fragmentManager.getFragments();
        // With no child fragments nothing is committed, so no empty transaction is made.
        if (fragments != null && fragments.size() > 0) {
            for (int i = 0; i < fragments.size(); i++) {
                transaction.remove(fragments.get(i));
            }
            // commitAllowingStateLoss does not throw when the state has already been saved; the
            // removals may be lost if the state is restored.
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancelling the loading dialog is handled like pressing back.
        onBackPressed();
    }
}
