/*
 * Form for adding a sub-account to a project: the user enters a phone number and a nickname, and
 * onClick checks them and sends an add request with this fragment as listener. On success it shows
 * a toast, goes back and posts SubAccountChangedEvent so the list screen reloads; on failure it
 * shows the best available error message. The project id comes from the arguments under
 * "project_id".
 */
package com.alteza.gjjmiddleware.biz.childaccount;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alteza.common.biz.widget.EditTextWithDel;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.net.request.ApiConstants;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.module.report.StatReporter;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjmiddleware.MiddlewareR;
import com.alteza.gjjmiddleware.biz.model.SubAccountChangedEvent;
import com.alteza.gjjmiddleware.biz.request.AppApiRequests;

import gjj.common.Header;

public class CreateChildAccountFragment extends BaseRequestFragment implements DataRequestCallbacks.RequestListener {

    @BindView(2131493006)
    EditTextWithDel mChildAccount;

    @BindView(2131493007)
    EditTextWithDel mChildAccountNickname;

    @BindView(2131493593)
    Button mSubmitBtn;

    @BindView(2131493048)
    TextView mTipTv;
    /**
     * Replaced in onCreateView by the argument value, which is null if the key is absent.
     */
    String mProjectId = "";

    @Override
    public View onCreateView(LayoutInflater view, ViewGroup viewGroup, Bundle bundle) {
        this.mRootView = view.inflate(MiddlewareR.LayoutRes.fragment_create_child_account, viewGroup, false);
        ButterKnife.bind(this, this.mRootView);
        this.mProjectId = getArguments().getString("project_id");
        SpannableString spannableString = new SpannableString(getString(MiddlewareR.StringRes.child_account_tip));
        // Highlight the first character of the tip
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(MiddlewareR.MiddlewareColor.tip_highlight)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.mTipTv.setText(spannableString);
        return super.onCreateView(view, viewGroup, bundle);
    }

    /**
     * Checks stop at the first failure, in this order: empty phone, phone rejected by
     * CommonUtils.isPhoneNumber, empty nickname. Both inputs are trimmed first, so an entry of
     * only spaces counts as empty. The click statistic is reported only when a request is actually
     * sent.
     */
    @OnClick({2131493593})
    public void onClick() {
        String mobile = this.mChildAccount.getText().toString().trim();
        String nickname = this.mChildAccountNickname.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            AppHelper.showToast(MiddlewareR.StringRes.child_account_empty);
        } else if (!CommonUtils.isPhoneNumber(mobile)) {
            AppHelper.showToast(MiddlewareR.StringRes.child_account_invalid);
        } else if (TextUtils.isEmpty(nickname)) {
            AppHelper.showToast(MiddlewareR.StringRes.child_account_nickname_empty);
        } else {
            // The dialog is dismissed in whichever request callback fires.
            showLoadingDialog(MiddlewareR.StringRes.submitting, false);
            RequestManager.getInstance().execute(AppApiRequests.addUserAppSubAccount(this.mProjectId, mobile, nickname), this);
            StatReporter.getInstance().addUserClickReport("event_3_16");
        }
    }

    @Override
    public void onRequestFinished(DataRequest request, Bundle bundle) {
        // Skipped once the fragment is detached, so no toast or navigation runs without an
        // activity.
        if (getActivity() != null) {
            dismissLoadingDialog();
            if ("user_app.UserAppAddSubAccount".equals(request.getRequestType())) {
                AppHelper.showToast(MiddlewareR.StringRes.add_child_account_success);
                // The event is posted after going back; the list fragment handles it on the main
                // thread and reloads from the server rather than inserting the new row itself.
                onBackPressed();
                EventManager.getInstance().post(new SubAccountChangedEvent());
            }
        }
    }

    @Override
    public void onRequestError(DataRequest request, Bundle bundle, int code, int i2) {
        if (getActivity() != null) {
            dismissLoadingDialog();
            if ("user_app.UserAppAddSubAccount".equals(request.getRequestType())) {
                // Error text priority: the server's prompt from the response header, then a
                // network-unavailable message when the code matches that error, then a generic
                // add-failure message.
                Header responseHead = (Header) bundle.getSerializable("rsp.header");
                if (responseHead != null && !TextUtils.isEmpty(responseHead.str_prompt)) {
                    AppHelper.showToast(responseHead.str_prompt);
                } else if (code == ApiConstants.ErrorCode.ERROR_NETWORK_UNAVAILABLE.getCode()) {
                    AppHelper.showToast(getString(MiddlewareR.StringRes.network_unavailable));
                } else {
                    AppHelper.showToast(MiddlewareR.StringRes.add_child_account_failed);
                }
            }
        }
    }
}
