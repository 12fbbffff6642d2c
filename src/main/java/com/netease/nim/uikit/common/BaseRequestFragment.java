/*
 * Base fragment that shows and dismisses a loading dialog through a BaseDialogUtil, created the
 * first time it is needed. showLoading always asks for a cancelable dialog, and cancelling is
 * handled as a back press. Subclasses must provide doRefresh. The error and empty hooks do nothing
 * here, so subclasses override them when needed.
 */
package com.netease.nim.uikit.common;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class BaseRequestFragment extends BaseFragment implements BaseDialogUtil.OnDialogCancelListener {
    private BaseDialogUtil mDialogUtil;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * 显示加载Dialog
     */
    protected void showLoadingDialog(int loadId, boolean needCancle) {
        // The dialog helper is created from the host activity at the first show, so dismissing
        // before any show does nothing.
        if (mDialogUtil == null) {
            mDialogUtil = new BaseDialogUtil(getActivity());
        }
        mDialogUtil.showLoadingDialog(loadId, needCancle);
    }

    /**
     * 关闭加载Dialog
     */
    protected void dismissLoadingDialog() {
        if (mDialogUtil != null) {
            mDialogUtil.dismissLoadingDialog();
        }
    }

    public void showLoadingError(String errMsg) {
    }

    public void showLoadingEmpty() {
    }

    public void showLoading(int loadingResId) {
        showLoadingDialog(loadingResId, true);
    }

    public void dismissLoading() {
        dismissLoadingDialog();
    }


    @Override
    public void onCancel(DialogInterface dialog) {
        // A cancelled loading dialog leaves the screen, just as the back key would.
        onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    protected abstract void doRefresh();
}
