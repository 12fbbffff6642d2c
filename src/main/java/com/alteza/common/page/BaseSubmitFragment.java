/*
 * Template for form pages with a submit button: onCreateView inflates a shared layout and puts the
 * subclass's initRootView content inside its scroll view. A click on submit runs checkCompleteInfo
 * and then either shows a hint toast or calls doSubmit. goBack asks for confirmation while
 * checkHasFilled reports edits, unless the user has already chosen to give up. Request callbacks
 * dismiss the loading dialog and pass results to onSubmitFinish, or errors to postError.
 */
package com.alteza.common.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import com.alteza.common.biz.widget.ConfirmDialog;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.resources.R;

/**
 * 含有提交按钮的基层
 */

public abstract class BaseSubmitFragment extends BaseRequestFragment implements DataRequestCallbacks.RequestListener {

    protected Button mFgSubmitBaseBtn;
    ScrollView mFgSubmitBaseScroll;

    /**
     * Subclasses set this, usually inside checkCompleteInfo, to the message for the missing field;
     * when it is empty the default tip string is shown instead.
     */
    protected String tips = "";// 必填项缺失提示

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mRootView is kept across view re-creation, so inflation happens only once, but the
        // lookups and content setup below run every time.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fg_submit_base, container, false);
        }

        mFgSubmitBaseScroll = (ScrollView) mRootView.findViewById(R.id.fg_submit_base_scroll);
        mFgSubmitBaseBtn = (Button) mRootView.findViewById(R.id.fg_submit_base_btn);

        // A ScrollView accepts only one direct child, so old content is removed before a freshly
        // inflated initRootView is added.
        mFgSubmitBaseScroll.removeAllViews();
        mFgSubmitBaseScroll.addView(initRootView(inflater));

        initRootListener();

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void initRootListener() {
        mFgSubmitBaseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkCompleteInfo()) {
                    if (!TextUtils.isEmpty(tips)) {
                        showToast(tips);
                    } else {
                        showToast(R.string.tips_default);
                    }
                } else {
                    doSubmit();
                }
            }
        });

        mFgSubmitBaseScroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboardForCurrentFocus();
                // Returning false hides the keyboard without consuming the touch, so scrolling
                // still works.
                return false;
            }
        });
    }

    protected boolean mIsGiveUp;// 是否放弃返回

    @Override
    public boolean goBack(boolean hideAnim) {
        // 没有修改过数据
        if (mIsGiveUp || !checkHasFilled()) {
            return super.goBack(hideAnim);
        } else {
            askForBack(R.string.give_up_confirm);
            return true;
        }
    }


    protected void askForBack(int confirm) {
        ConfirmDialog dialog = new ConfirmDialog(getActivity(),
                R.style.dialog_confirm);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage(confirm);
        dialog.setConfirmText(R.string.give_up_yes);
        dialog.setOnConfirmClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 放弃
                mIsGiveUp = true;
                onBackPressed();
            }
        });
        dialog.setOnCancelClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 取消放弃
                mIsGiveUp = false;
            }
        });
        dialog.show();
    }

    @Override
    public void onRequestFinished(DataRequest request, Bundle requestedData) {
        // A null activity means the fragment is detached, so the result is dropped.
        if (getActivity() == null) {
            return;
        }
        String action = request.getRequestType();
        dismissLoadingDialog();
        // Every finished request reaches onSubmitFinish with its request type, so subclasses that
        // send several requests tell them apart by action.
        onSubmitFinish(action, requestedData);
    }

    @Override
    public void onRequestError(DataRequest request, Bundle errorData, int errorCode, int errorType) {
        if (getActivity() == null) {
            return;
        }
        dismissLoadingDialog();
        // The error bundle goes to postError, with request_failed passed alongside it.
        postError(errorData, R.string.request_failed);
    }
    /**
     * 初始化根布局
     */
    protected abstract View initRootView(LayoutInflater inflater);

    /**
     * 检查是否有编辑
     */
    protected abstract boolean checkHasFilled();

    /**
     * 检查信息是否完整
     */
    protected abstract boolean checkCompleteInfo();

    /**
     * 提交数据
     */
    protected abstract void doSubmit();

    /**
     * 提交完成后响应
     */
    protected abstract void onSubmitFinish(String action, Bundle requestedData);
}
