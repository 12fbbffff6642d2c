/*
 * Holds at most one LoadingDialog per activity. It is created on the first show and reused
 * afterwards, with its text and cancelability updated on each call. A back-key cancel goes through
 * notifyCancel. Resumed fragments of the activity's support FragmentManager that implement the
 * listener hear it first, then the activity itself.
 */
package com.netease.nim.uikit.common;

import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.alteza.common.biz.widget.LoadingDialog;

/**
 * 一个页面的加载对话框。对话框在第一次显示时创建，之后复用。用户取消对话框时，通知页面上
 * 正在显示的、实现了 OnDialogCancelListener 的 Fragment，以及实现了它的 Activity。
 */
public class BaseDialogUtil {

    /**
     * 加载对话框被用户取消（返回键）
     */
    public interface OnDialogCancelListener {
        void onCancel(DialogInterface dialog);
    }

    private final FragmentActivity mActivity;
    /**
     * Null until the first showLoadingDialog; dismiss does nothing before that.
     */
    private LoadingDialog mLoadingDialog;

    public BaseDialogUtil(FragmentActivity activity) {
        this.mActivity = activity;
    }

    /**
     * @param loadId     提示文字
     * @param needCancle 返回键能否取消；点对话框外面不会取消
     */
    public void showLoadingDialog(int loadId, boolean needCancle) {
        // Showing on a finishing or absent activity is skipped.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mActivity);
            mLoadingDialog.setCanceledOnTouchOutside(false);
            // Registered once at creation, so every later show reuses this one listener.
            mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    notifyCancel(dialog);
                }
            });
        }
        mLoadingDialog.setMessage(loadId);
        // Reset on every call, so a later call with false removes back-key cancel granted by an
        // earlier true.
        mLoadingDialog.setCancelable(needCancle);
        // If the dialog is already up, only its text and cancelability change; there is no second
        // show.
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    private void notifyCancel(DialogInterface dialog) {
        for (Fragment fragment : mActivity.getSupportFragmentManager().getFragments()) {
            // A null entry from getFragments fails instanceof and is skipped; fragments that are
            // not resumed are not told.
            if (fragment instanceof OnDialogCancelListener && fragment.isResumed()) {
                ((OnDialogCancelListener) fragment).onCancel(dialog);
            }
        }
        if (mActivity instanceof OnDialogCancelListener) {
            ((OnDialogCancelListener) mActivity).onCancel(dialog);
        }
    }
}
