/*
 * Second step of mobile registration: takes the account name, nickname and password from the
 * fragment arguments, requests an SMS verification code for that name as soon as the view exists,
 * and sends the entered code with the stored values when register is pressed. Both requests go
 * through RequestManager with the fragment as listener, and the replies are told apart by their
 * command string in onRequestFinished and onRequestError. A successful code request starts a
 * one-minute countdown that keeps the resend button disabled and shows the seconds left. A
 * successful registration opens MainActivity and finishes the current activity.
 */
package com.alteza.pm.biz.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestManager;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.page.BaseFragment;
import com.alteza.common.toast.AppHelper;
import com.alteza.pm.R;
import com.alteza.pm.biz.base.PageNavigator;
import com.alteza.pm.biz.main.MainActivity;
import com.alteza.pm.biz.request.PmRequestFactory;

import gjj.common.Header;

public class RegisterSubmitFragment extends BaseFragment implements DataRequestManager.RequestListener {

    /**
     * Length of the resend countdown in milliseconds, 1000 × 60 = 60000, so one minute; the timer
     * ticks every 1000 ms.
     */
    private static final int SMS_VALIDITY = 1000 * 60;

    @BindView(R.id.sms_edit)
    EditText smsVer;

    @BindView(R.id.send_again_btn)
    Button getSmsBtn;

    @BindView(R.id.btn_register)
    Button registerBtn;

    @BindView(R.id.sms_tip)
    TextView smsTip;

    /**
     * Filled only from the arguments in onViewCreated; the name goes into the code request and
     * into both tip texts.
     */
    private String mRegisterName;
    private String mRegisterNickname;
    private String mRegisterPwd;

    @OnClick(R.id.send_again_btn)
    void onGetSms() {
        sendGetSmsReq();
    }

    @OnClick(R.id.btn_register)
    void onRegister() {
        sendRegisterReq();
    }

    @OnClick(R.id.agree_tv)
    void onNextStep() {
        PageNavigator.startPageFromResIds(
                getActivity(),
                UserAgreeFragment.class, null,
                R.string.back_str, R.string.user_agreement, 0);
    }

    /**
     * Keeps the register button enabled only while the code field holds text; the other two
     * callbacks do nothing.
     */
    private TextWatcher infoWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

        }

        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
        }

        @Override
        public void afterTextChanged(Editable arg0) {
            if (TextUtils.isEmpty(smsVer.getText().toString())) {
                registerBtn.setEnabled(false);
            } else {
                registerBtn.setEnabled(true);
            }
        }

    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding happens right after inflation so the fields used by initView in onViewCreated
        // are already set; the super call's result is returned as the view.
        mRootView = inflater.inflate(R.layout.fragment_register_submit, container, false);
        ButterKnife.bind(this, mRootView);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initView runs before sendGetSmsReq, so the request then disables the resend button it
        // has just enabled.
        initView();//init controls

        //get parameter from args Bundle
        Bundle args = getArguments();
        // Without arguments there is nothing to register, so the page is left through the
        // activity's back handling and no code request is sent.
        if (args != null) {
            mRegisterName = args.getString("registerName");
            mRegisterNickname = args.getString("registerNickname");
            mRegisterPwd = args.getString("registerPwd");
            sendGetSmsReq();
        } else {
            getActivity().onBackPressed();
        }
    }

    /**
     * Register button and code field start disabled, and the field is unlocked only by
     * countDownSms after a successful code request; null keeps the resend button's layout label.
     */
    private void initView() {
        registerBtn.setEnabled(false);
        smsVer.setEnabled(false);
        smsVer.addTextChangedListener(infoWatcher);
        enableGetSmsBtn(null);
    }

    /**
     * The resend button stays disabled until a failure re-enables it or the countdown ends, so one
     * tap sends one request.
     */
    private void sendGetSmsReq() {
        DataRequest getVerifyCodeReq = PmRequestFactory.newMobileRegisterTokenRequest(mRegisterName);
        RequestManager.getInstance().sendRequest(getVerifyCodeReq, this);
        disableGetSmsBtn(null);
        smsTip.setText(getString(R.string.send_sms_ing_tip, mRegisterName));
    }

    /**
     * The code reaches here non-empty only because the watcher disables the button otherwise; no
     * other check is made.
     */
    private void sendRegisterReq() {
        DataRequest registerRequest = PmRequestFactory.newRegisterByMobileRequest(
                smsVer.getText().toString(),
                mRegisterPwd,
                mRegisterNickname,
                mRegisterName);
        RequestManager.getInstance().sendRequest(registerRequest, this);
    }

    @Override
    public void onRequestFinished(DataRequest request, Bundle bundle) {
        // A reply may arrive after the fragment has left its activity; returning then keeps it
        // from touching views and resources with no host.
        if (getActivity() == null) {
            return;
        }
        // A missing header counts as failure, i_code 0 as success, and any other code shows the
        // server's str_prompt.
        Header header = (Header) bundle.getSerializable("rsp.header");
        // Any command other than these two is ignored.
        if ("account.GetMobileRegisterToken".equals(request.getCommand())) {
            if (header == null) {
                showToast(R.string.get_sms_failed);
                // The button comes back with the "send again" label so the user can retry at once.
                enableGetSmsBtn(getString(R.string.send_sms_again));
            } else if (header.i_code == 0) {
                //get sms success
                countDownSms();
                // The tip switches from the sending text to the sent text once the countdown has
                // started.
                smsTip.setText(getString(R.string.send_sms_tip, mRegisterName));
            } else {
                showToast(header.str_prompt);
                enableGetSmsBtn(getString(R.string.send_sms_again));
            }


        } else if ("account.RegisterByMobile".equals(request.getCommand())) {
            if (header == null) {
                showToast(R.string.register_failed);
            } else if (header.i_code == 0) {
                registerSucceed();
            } else {
                showToast(header.str_prompt);
            }
        }
    }

    @Override
    public void onRequestError(DataRequest request, Bundle bundle, int statusCode, int errorCode) {
        // Logged before the activity check, so the error is recorded even after the fragment has
        // detached.
        Logger.error("onRequestError: statusCode-%s, errorType-%s", statusCode, errorCode);
        if (getActivity() == null) {
            return;
        }
        if ("account.GetMobileRegisterToken".equals(request.getCommand())) {
            showToast(R.string.get_sms_failed);
            enableGetSmsBtn(getString(R.string.send_sms_again));
        } else if ("account.RegisterByMobile".equals(request.getCommand())) {
            // Field and buttons are left as they are, so the user can press register again with
            // the same code.
            showToast(R.string.register_failed);
        }
    }

    /**
     * Finishing the host activity means back from the main page does not return to registration.
     */
    private void registerSucceed() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), MainActivity.class);
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * A non-null argument replaces the label, null keeps the current one.
     */
    private void disableGetSmsBtn(final String getSmsAgainTip) {
        getSmsBtn.setEnabled(false);// 按钮变灰
        if (getSmsAgainTip != null) {
            getSmsBtn.setText(getSmsAgainTip);
        }
        getSmsBtn.setTextColor(getResources().getColor(R.color.secondary_gray));
    }

    /**
     * Same label rule as disableGetSmsBtn; the orange text marks the enabled state.
     */
    private void enableGetSmsBtn(String getSmsTip) {
        getSmsBtn.setEnabled(true);
        if (getSmsTip != null) {
            getSmsBtn.setText(getSmsTip);
        }
        getSmsBtn.setTextColor(getResources().getColor(R.color.orange));
    }

    // When get sms succees, count down begin.
    private void countDownSms() {
        disableGetSmsBtn(null);
        // The code field becomes editable only once a code has been sent.
        smsVer.setEnabled(true);
        // An earlier timer is cancelled first so two timers never write to the button at once.
        if (mCounter != null) {
            mCounter.cancel();
        }
        mCounter = new SmsCountDownTimer(SMS_VALIDITY, 1000);
        mCounter.start();
    }

    /**
     * Appends the seconds in parentheses to the "send again" string, e.g. 45 gives "<send
     * again>(45)".
     */
    private String sendSmsCountDown(long leftTime) {
        return String.format(AppHelper.getString2(R.string.send_sms_again) + "(%s)", leftTime);
    }

    /**
     * The one running countdown, replaced on each successful code request and cancelled in
     * onDestroy.
     */
    private SmsCountDownTimer mCounter;

    /**
     * Inner class so its callbacks reach the fragment's button; both return early once the
     * fragment has no activity.
     */
    class SmsCountDownTimer extends CountDownTimer {

        public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            if (getActivity() == null) {
                return;
            }

            // At the end the label loses its seconds and the button can be pressed again.
            enableGetSmsBtn(AppHelper.getString2(R.string.send_sms_again));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (getActivity() == null) {
                return;
            }

            // Integer division gives whole seconds, e.g. 45800 ms shows 45.
            getSmsBtn.setText(sendSmsCountDown(millisUntilFinished / 1000));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick and onFinish calls once the fragment is gone.
        if (mCounter != null) {
            mCounter.cancel();
        }
    }
}
