/*
 * Collects a mobile number, checks it and the project id taken from the fragment arguments, and
 * sends an add-member request through RequestManager with this fragment as the listener.
 * onCreateView inflates the layout, binds the views and colors the first character of each of the
 * three tips. onClick validates the input, opens a loading dialog and sends the request.
 * onRequestFinished and onRequestError close that dialog and turn the result into a toast. A
 * successful add leaves the page and posts EventOfGroupUserInfoUpdate, which
 * GroupDetailsFragment's receiver answers by reloading its member grid.
 */
package com.netease.nim.uikit.business.session.fragment;

import android.app.Activity;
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

import com.alteza.common.biz.widget.EditTextWithDel;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.ApiConstants;
import com.alteza.common.module.net.request.ApiRequests;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.common.toast.AppHelper;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.event.EventOfGroupUserInfoUpdate;

import gjj.common.Header;
import gjj.im.im_api.AddMemberToChatGroupByMobileRsp;

public class AddMemberToChatGroupFragment extends BaseRequestFragment implements View.OnClickListener,
        DataRequestCallbacks.RequestListener {

    EditTextWithDel mPhoneNum;

    Button mSubmitBtn;

    TextView mTipTv1;

    TextView mTipTv2;

    TextView mTipTv3;

    /**
     * Read once from the "project_id" argument; a null or empty value makes onClick stop with a
     * toast instead of sending a request.
     */
    private String mProjectId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_add_member_to_group, container, false);
        findView();

        // getArguments() is dereferenced directly, so the fragment must be created with an
        // arguments Bundle or this line throws NullPointerException.
        mProjectId = getArguments().getString("project_id");
        Logger.info("mProjectId = " + mProjectId);

        // The range 0 to 1 is end-exclusive, so only the first character of each tip is orange;
        // each tip string therefore needs at least one character.
        setTextSpannableString(mTipTv1, getString(R.string.laren_tip_1_str),
                R.color.orange, 0, 1
        );

        setTextSpannableString(mTipTv2, getString(R.string.laren_tip_2_str),
                R.color.orange, 0, 1
        );

        setTextSpannableString(mTipTv3, getString(R.string.laren_tip_3_str),
                R.color.orange, 0, 1
        );

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void findView() {
        mPhoneNum = (EditTextWithDel) findViewById(R.id.phone_num);
        mSubmitBtn = (Button) findViewById(R.id.submit_btn);
        mTipTv1 = (TextView) findViewById(R.id.tip_tv1);
        mTipTv2 = (TextView) findViewById(R.id.tip_tv2);
        mTipTv3 = (TextView) findViewById(R.id.tip_tv3);

        mSubmitBtn.setOnClickListener(this);
    }

    /**
     * 设置一部分字体颜色
     */
    private void setTextSpannableString(TextView tv, String text, int colorId, int start, int end) {
        // start is inclusive and end is exclusive, so start 0 and end 1 color index 0 only.
        // SPAN_EXCLUSIVE_EXCLUSIVE leaves text inserted later at either edge uncolored, and
        // colorId is a color resource id resolved through getResources().
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(colorId));
        spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(spannableString);
    }

    @Override
    public void onClick(View view) {
        // Trimming means stray spaces around the number do not fail isValidMobile.
        String phoneNum = mPhoneNum.getText().toString().trim();
        if (!CommonUtils.isValidMobile(phoneNum)) {
            AppHelper.showToast(R.string.laren_enter_mobile_error);
            return;
        }

        // This is checked after the number, so at most one error toast appears per click and
        // nothing is sent when either check fails.
        if (TextUtils.isEmpty(mProjectId)) {
            AppHelper.showToast(R.string.laren_pid_is_null_error);
            return;
        }

        // This dialog is closed in onRequestFinished or onRequestError, in each case only after
        // the fragment is found still attached.
        showLoadingDialog(R.string.laren_submit, false);
        DataRequest request = ApiRequests.addMemberToChatGroupRequest(mProjectId, phoneNum);
        RequestManager.getInstance().sendRequest(request, this);
    }

    @Override
    public void onRequestFinished(DataRequest request, Bundle resultData) {

        Activity mActivity = getActivity();
        // getActivity() is null once the fragment is detached; returning here skips both the
        // dialog dismissal and any toast.
        if (mActivity == null) {
            return;
        }

        dismissLoadingDialog();
        String requestType = request.getRequestType();

        if ("im.AddMemberToChatGroupByMobile".equals(requestType)) {
            // resultCode only matters when rsp is null: code 0 shows the generic failure toast,
            // and any other code shows nothing.
            final int from = resultData.getInt("resultCode");
            final AddMemberToChatGroupByMobileRsp rsp =
                    (AddMemberToChatGroupByMobileRsp) resultData.getSerializable("rsp.body");

            Logger.info("rsp = " + rsp);

            // runOnUiThread is used so the toasts and onBackPressed run on the UI thread, whatever
            // thread delivered the result.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (rsp == null) {
                        if (from == 0) {
                            showToast(R.string.load_fail);
                        }
                    } else {
                        // ui_result 3 reuses the missing-project-id message, and any value outside
                        // 0 to 3 matches no case and shows nothing.
                        switch (rsp.ui_result) {
                            // 成功（0）、手机号不存在（1）、手机号已经在群内（2）
                            case 0:
                                AppHelper.showToast(R.string.laren_success);

                                // 跳转到聊天界面并且刷新成员列表
                                onBackPressed();
                                // This is posted after leaving the page; GroupDetailsFragment
                                // handles the event by calling updateUserUIBackground, which
                                // reloads its grid.
                                EventManager.getInstance().post(new EventOfGroupUserInfoUpdate(null));
                                break;
                            case 1:
                                AppHelper.showToast(R.string.laren_no_exist_mobile_error);
                                break;
                            case 2:
                                AppHelper.showToast(R.string.laren_group_has_mobile_error);
                                break;
                            case 3:
                                AppHelper.showToast(R.string.laren_pid_is_null_error);
                                break;
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onRequestError(DataRequest request, Bundle resultData, int errorCode, final int errorType) {

        Activity mActivity = getActivity();

        if (mActivity == null) {
            return;
        }

        dismissLoadingDialog();
        final String requestType = request.getRequestType();
        Logger.info("requestType = " + requestType);

        if ("im.AddMemberToChatGroupByMobile".equals(requestType)) {
            // Toast priority is a non-empty str_prompt from the response header, then the
            // network-unavailable text when errorCode equals ERROR_NETWORK_UNAVAILABLE's code,
            // else the generic failure text. Only the add-member request type gets any toast.
            final Header header = (Header) resultData.getSerializable("rsp.header");
            Logger.info("header = " + header);

            if (null != header && !TextUtils.isEmpty(header.str_prompt)) {
                AppHelper.showToast(header.str_prompt);
            } else if (errorCode == ApiConstants.ErrorCode.ERROR_NETWORK_UNAVAILABLE.getCode()) {
                AppHelper.showToast(getString(R.string.network_unavailable));
            } else {
                AppHelper.showToast(R.string.load_fail);
            }
        }
    }
}
