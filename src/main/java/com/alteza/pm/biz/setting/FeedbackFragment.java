/*
 * Shows a feedback text box and asks for confirmation before leaving when it holds text. goBack
 * returns false for empty text. Otherwise, while mIsBack is true, it opens a ConfirmDialog and
 * returns true. Confirming sets mIsBack to false and calls onBackPressed, so the next goBack
 * returns false without a dialog.
 */
package com.alteza.pm.biz.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.common.biz.widget.ConfirmDialog;
import com.alteza.common.module.log.Logger;
import com.alteza.common.page.BaseFragment;
import com.alteza.pm.R;

public class FeedbackFragment extends BaseFragment {
    @BindView(R.id.feedback_et)
    EditText mFeedbackET;
    /**
     * Starts true, and only the dialog's confirm action sets it to false.
     */
    private boolean mIsBack = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.activity_feedback, container, false);
        ButterKnife.bind(this, mRootView);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onRightBtnClick() {
        Logger.debug("FeedbackFragment submit");
    }


    @Override
    public boolean goBack(boolean inner) {
        if (TextUtils.isEmpty(mFeedbackET.getText().toString())) {
            return false;
        } else {
            if (mIsBack) {
                ConfirmDialog dialog = new ConfirmDialog(getActivity(), R.style.white_bg_dialog);
                dialog.setConfirmClickListener(v -> {
                    // Cleared before onBackPressed so that the goBack it leads to skips the dialog
                    // and returns false.
                    mIsBack = false;
                    onBackPressed();
                });
                dialog.show();
            }
            return mIsBack;
        }
    }

}
