/*
 * Drives phone-number login with an SMS code. onGetSms checks the number and a local send history,
 * then requestSmsCode sends a token request and starts a countdown that keeps the send button
 * disabled. login checks the number, the code and the policy checkbox, then sends a login request.
 * All requests report back to onRequestFinished or onRequestError on this activity. A successful
 * login triggers a user-info request, and only a response carrying user info leads to goToMain and
 * the IM login. The mobile field carries the number from onGetSms to the success handler, and
 * finish, onDestroy and the timer callbacks stop work once the activity ends.
 */
package com.alteza.pm.biz.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alteza.common.biz.widget.LoadingDialog;
import com.alteza.common.biz.widget.StatusBarHelper;
import com.alteza.common.parcel.FlagParcel;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.task.BackgroundExecutor;
import com.alteza.common.lib.task.DelayUtils;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.count.CountReporter;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.ApiConstants.ErrorCode;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.module.storage.db.DaoFactory;
import com.alteza.common.module.storage.db.VerificationCodeDao;
import com.alteza.common.module.user.UserInfo2;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjwebview.WebViewRouteTab;
import com.alteza.imcomponent.core.ImCore;
import com.alteza.pm.R;
import com.alteza.pm.biz.base.PageNavigator;
import com.alteza.pm.biz.main.MainActivity;
import com.alteza.pm.biz.request.PmRequestFactory;
import com.alteza.pm.biz.data.StatPageIds;
import com.alteza.pm.biz.test.TestFragment;
import com.umeng.analytics.MobclickAgent;

import gjj.account.account_api.IdType;
import gjj.common.Header;
import gjj.pm_app.pm_app_api.PmAppGetUserInfoRsp;

/**
 * The activity is its own request listener, so each request sent here ends in onRequestFinished or
 * onRequestError, and those callbacks tell requests apart by method name.
 */
@Route(path = "/pm/loginactivity/")
public class LoginActivity extends Activity implements DataRequestCallbacks.RequestListener {
    /**
     * These fields are filled by LoginActivity_ViewBinding when onCreate calls ButterKnife.bind,
     * and they are null before that call.
     */
    @BindView(R.id.login_name) EditText mAccountET;
    @BindView(R.id.login_identify_code) EditText mIdentifyCodeET;
    @BindView(R.id.send_again_btn) TextView mGetSmsBtn;
    @BindView(R.id.imageView1) ImageView mIconImg;
    @BindView(R.id.policy_check_box) CheckBox mPolicyCheckBox;
    @BindView(R.id.policy_text) TextView mPolicyText;

    private InputMethodManager inputMethodManager;
    /**
     * Holds the running countdown. startSmsCountdown replaces it, and a send error, finish and
     * onDestroy cancel it so no ticks reach an ended activity.
     */
    private SmsCountdownTimer smsTimer;
    private LoadingDialog loadingDialog;
    /**
     * Stays true for 2 seconds after the first back press; a second press inside that window
     * finishes the activity.
     */
    private boolean exitPending = false;

    /**
     * 120 * 1000 = 120000 ms, ticking once per second, so the button label counts down from about
     * 120 seconds before the button is enabled again.
     */
    private static final int SMS_TIMEOUT_MS = 120 * 1000; // 120s

    /**
     * The number from the last accepted onGetSms tap. onRequestFinished reads it when the token
     * request succeeds, so by then it may differ from what the account field shows.
     */
    String mobile;

    /**
     * Checks run in order (valid mobile, non-empty code, policy checked), and the first failure
     * shows a toast and returns with nothing sent.
     */
    @OnClick(R.id.btn_login)
    void login() {
        String account = mAccountET.getText().toString();
        if (!CommonUtils.isValidMobile(account)) {
            AppHelper.showToast(R.string.enter_mobile_error);
            return;
        }
        String code = mIdentifyCodeET.getText().toString();
        if (TextUtils.isEmpty(code)) {
            AppHelper.showToast(R.string.enter_sms);
            return;
        }
        if(!mPolicyCheckBox.isChecked()){
            AppHelper.showToast(R.string.not_agree_policy);
            return;
        }
        hideKeyboard();

        // The response arrives in onRequestFinished, which chains the user-info request before
        // leaving this screen.
        DataRequest request = PmRequestFactory.newLoginByMobileTokenRequest(account, code);
        RequestManager.getInstance().execute(request, this);

        // The dialog is built once and reused across attempts. Because it is not cancelable, its
        // cancel listener runs only if cancel() is called on it in code.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setMessage(R.string.login_ing_tip);
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setOnCancelListener(dialog -> onBackPressed());
        }
        loadingDialog.show();
        // Consent is saved as soon as the request is sent, before the result is known;
        // setupPolicyLinks reads this flag to pre-check the box on the next visit.
        AppHelper.getSharedPreferences().edit().putBoolean("pref_key_login_policy",true).apply();
    }

    @OnClick(R.id.send_again_btn)
    void onGetSms() {
        mobile = mAccountET.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            AppHelper.showToast(R.string.enter_mobile);
        } else if (!CommonUtils.isValidMobile(mobile)) {
            AppHelper.showToast(R.string.enter_mobile_error);
        } else {
            // Two limits come from the stored send history: at most 10 sends within a window of
            // 86400 and one send for this number within a window of 60, both matching the seconds
            // timestamps that onRequestFinished stores. A row is added only on a successful send,
            // so failed sends are not counted.
            VerificationCodeDao verificationCodeDao = DaoFactory.getDao(VerificationCodeDao.class);
            if (verificationCodeDao.countRecent(86400L) >= 10) {
                AppHelper.showToast("发送验证码太频繁，请稍后再试");
            } else if (verificationCodeDao.countRecentByPhone(60L, mobile) >= 1) {
                AppHelper.showToast("验证码已经发送，请勿重复提交");
            } else {
                // Enabling the field matters when logging is off, because setupListeners then
                // leaves the code field disabled until a code is requested.
                mIdentifyCodeET.setText("");
                mIdentifyCodeET.setEnabled(true);
                mIdentifyCodeET.requestFocus();
                hideKeyboard();
                // The countdown starts at once, not on success; onRequestError cancels it and
                // enables the button again.
                requestSmsCode(mobile);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        StatusBarHelper.apply(this);
        // Binding must happen before setupListeners and restoreAccount, which use the bound views.
        ButterKnife.bind(this);

        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        setupListeners();
        restoreAccount();
        // The subscription delivers FlagParcel events to onEventMainThread; onDestroy
        // unsubscribes.
        EventManager.getInstance().subscribe(this);

        Logger.info("LoginActivity TaskId %s", getTaskId());
    }

    private void setupListeners() {
        // With logging enabled the test-entry watcher is attached here. Otherwise an enabled
        // FlagParcel event can attach it later.
        if (Logger.isEnabled()) {
            setupAccountWatcher();
        }

        // The IME action on the code field submits just like the login button. Returning false
        // lets the default editor-action handling continue.
        mIdentifyCodeET.setOnEditorActionListener(
            (view1, actionId, event) -> {
                login();
                return false;
            });

        if (!Logger.isEnabled()) {
            mIdentifyCodeET.setEnabled(false);
        }

        // Passing null keeps the button's layout text and only enables it.
        enableSmsButton(null);

        setupPolicyLinks();
    }

    /**
     * Typing exactly 123456 into the account field clears it and opens TestFragment. Each call
     * attaches one more watcher.
     */
    private void setupAccountWatcher() {
        mAccountET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if ("123456".equals(s.toString())) {
                    // Clearing the text fires onTextChanged again with empty text, which does not
                    // match, so the test page opens only once per match.
                    mAccountET.setText("");
                    PageNavigator.startPageFromResIds(LoginActivity.this, TestFragment.class,
                        null, R.string.back_str, R.string.test, 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The account is prefilled only when the stored user has a non-empty mobile. The id type then
     * picks email or mobile, and any other type leaves the field empty.
     */
    private void restoreAccount() {
        UserInfo2 userInfo = AppHelper.getNetHandler().getUserInfo();
        if (userInfo != null && !TextUtils.isEmpty(userInfo.mobile)) {
            if (userInfo.idType == IdType.ID_TYPE_EMAIL.getValue()) {
                mAccountET.setText(userInfo.email);
            } else if (userInfo.idType == IdType.ID_TYPE_MOBILE.getValue()) {
                mAccountET.setText(userInfo.mobile);
            }
            // Puts the cursor at the end of the prefilled text.
            Selection.setSelection(mAccountET.getText(), mAccountET.length());
        }
    }

    @Override
    public void onRequestFinished(DataRequest request, Bundle successBundle) {
        // Callbacks that arrive after finish are ignored.
        if (isFinishing()) {
            return;
        }
        String methodName = request.getMethodName();
        if ("account.GetMobileLoginToken".equals(methodName)) {
            String message = getString(R.string.send_sms_tip, mobile);
            AppHelper.showToast(message);

            VerificationCodeDao verificationCodeDao = DaoFactory.getDao(VerificationCodeDao.class);
            // The number is copied from mobile, the value set by the tap that sent this request
            // unless a later tap changed it.
            String phone = mobile;
            // Stores the number the code was sent to with a timestamp in seconds. This is the
            // record that onGetSms counts against.
            verificationCodeDao.insert(phone, System.currentTimeMillis() / 1000);
        } else if ("account.LoginByMobileToken".equals(methodName)) {
            // A successful login chains a user-info request to this same listener, and the loading
            // dialog stays up until that request answers.
            DataRequest userInfoRequest = PmRequestFactory.newUserInfoRequest();
            RequestManager.getInstance().execute(userInfoRequest, this);
        } else if("pm_app.PmAppGetUserInfo".equals(methodName)) {
            // The dialog is dismissed before the response is checked, so a response without user
            // info leaves the user on this screen with no message.
            dismissLoadingDialog();
            // The response is read on a background thread and navigation is posted back to the
            // main thread. The posted task checks isFinishing again because the activity may have
            // ended in between.
            BackgroundExecutor.execute(() -> {
                final PmAppGetUserInfoRsp pmAppGetUserInfoRsp = (PmAppGetUserInfoRsp) successBundle.getSerializable("rsp.body");
                if(pmAppGetUserInfoRsp != null && pmAppGetUserInfoRsp.msg_user_info != null) {
                    DelayUtils.runOnMainThread(() -> {
                        if (isFinishing()) {
                            return;
                        }

                        // goToMain finishes this activity, then the IM data store logs in with the
                        // IM id and token from the same response.
                        goToMain();
                        ImCore.getInstance().getDataStore().login(pmAppGetUserInfoRsp.str_im_uid, pmAppGetUserInfoRsp.str_im_token);
                    });
                }
            });
        }
    }

    @Override
    public void onRequestError(DataRequest request, Bundle errorBundle, int httpCode, int busCode) {
        if (isFinishing()) {
            return;
        }
        // Every error dismisses the loading dialog, including token-request errors that arrive
        // while no login is running.
        dismissLoadingDialog();
        String methodName = request.getMethodName();
        if ("account.GetMobileLoginToken".equals(methodName)) {
            Header errorHeader = (Header) errorBundle.getSerializable("rsp.header");
            // A server prompt in the response header takes priority over the network-unavailable
            // message, which takes priority over the generic failure text.
            if (errorHeader != null && !TextUtils.isEmpty(errorHeader.str_prompt)) {
                AppHelper.showToast(errorHeader.str_prompt);
            } else if (httpCode == ErrorCode.ERROR_NETWORK_UNAVAILABLE.getCode()) {
                AppHelper.showToast(getString(R.string.network_unavailable));
            } else {
                AppHelper.showToast(R.string.get_sms_failed);
            }
            // Stopping the countdown and enabling the button lets the user retry at once, though
            // the local limits in onGetSms still apply.
            if (smsTimer != null) {
                smsTimer.cancel();
            }
            enableSmsButton(getString(R.string.send_sms_again));
        } else if ("account.LoginByMobileToken".equals(methodName)
            || "pm_app.PmAppGetUserInfo".equals(methodName)) {
            Header errorHeader = (Header) errorBundle.getSerializable("rsp.header");
            if (errorHeader != null && !TextUtils.isEmpty(errorHeader.str_prompt)) {
                AppHelper.showToast(errorHeader.str_prompt);
            } else if (httpCode == ErrorCode.ERROR_NETWORK_UNAVAILABLE.getCode()) {
                AppHelper.showToast(getString(R.string.network_unavailable));
            } else {
                AppHelper.showToast(R.string.login_failed);
            }
        }
    }

    private void goToMain() {
        CountReporter.getInstance().reportOpen();

        Window window = getWindow();
        WindowManager.LayoutParams attrs = window.getAttributes();
        // The full-screen and no-limits window flags are cleared before MainActivity starts, and
        // finish then closes this screen so back from MainActivity does not return here.
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setAttributes(attrs);
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
        finish();
    }

    @Override
    public void finish() {
        // Every exit path, including goToMain and the double back press, comes through here, so
        // the countdown is always stopped.
        if (smsTimer != null) {
            smsTimer.cancel();
        }

        // Pending requests registered to this listener are cancelled on a background executor
        // rather than on the main thread.
        BackgroundExecutor.execute(() -> RequestManager.getInstance().cancel(LoginActivity.this));

        super.finish();
    }

    @Override
    public void onBackPressed() {
        // For example, presses at 0 ms and 1500 ms exit, while presses at 0 ms and 2500 ms only
        // show the toast twice, because the delayed reset clears exitPending after 2000 ms.
        if (exitPending) {
            exitPending = false;
            finish();
            AppHelper.dismissToast();
        } else {
            AppHelper.showToast(R.string.quit_toast);
            exitPending = true;
            DelayUtils.postDelayed(2000L, () -> exitPending = false);
        }
    }

    private void requestSmsCode(String phone) {
        DataRequest request = PmRequestFactory.newMobileLoginTokenRequest(phone);
        RequestManager.getInstance().execute(request, this);
        startSmsCountdown();
    }

    private void disableSmsButton(String text) {
        mGetSmsBtn.setEnabled(false);
        if (text != null) {
            mGetSmsBtn.setText(text);
        }
    }

    private void enableSmsButton(String text) {
        mGetSmsBtn.setEnabled(true);
        if (text != null) {
            mGetSmsBtn.setText(text);
        }
    }

    private void startSmsCountdown() {
        disableSmsButton(null);
        // The keyboard is asked to show for the code field so the user can type the code that is
        // on its way.
        inputMethodManager.showSoftInput(mIdentifyCodeET, InputMethodManager.SHOW_IMPLICIT);

        // Any earlier timer is cancelled before it is replaced, so two timers never write the
        // button label at the same time.
        if (smsTimer != null) {
            smsTimer.cancel();
        }
        smsTimer = new SmsCountdownTimer(SMS_TIMEOUT_MS, 1000);
        smsTimer.start();
    }

    /**
     * An inner class so its callbacks can reach the activity's views. Both callbacks check
     * isFinishing so that ticks after finish do not touch the UI.
     */
    class SmsCountdownTimer extends CountDownTimer {
        public SmsCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            if (!isFinishing()) {
                enableSmsButton(AppHelper.getString2(R.string.send_sms_again));
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (!isFinishing()) {
                // Integer division shows whole seconds, so for example 45300 ms remaining displays
                // 45.
                mGetSmsBtn.setText(formatCountdownText(millisUntilFinished / 1000));
            }
        }
    }

    private String formatCountdownText(long leftSeconds) {
        // Puts the seconds in parentheses after the send-again text, so 45 gives that text
        // followed by (45).
        String fmt = AppHelper.getString2(R.string.send_sms_again) + "(%s)";
        return String.format(fmt, leftSeconds);
    }

    public void hideKeyboard() {
        // Does nothing when no view has focus, because the window token is taken from the focused
        // view.
        if (getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(
                getCurrentFocus().getWindowToken(), 0);
        }
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void onEventMainThread(FlagParcel flagParcel) {
        if (isFinishing()) {
            return;
        }
        // An enabled flag attaches the test-entry watcher, which is how that entry is switched on
        // when logging was off in setupListeners.
        if (flagParcel.enabled) {
            setupAccountWatcher();
        }
    }

    @Override
    protected void onDestroy() {
        EventManager.getInstance().unsubscribe(this);
        if (smsTimer != null) {
            smsTimer.cancel();
        }
        dismissLoadingDialog();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The analytics page id is derived from the simple class name, and onPause ends the same
        // page.
        MobclickAgent.onPageStart(StatPageIds.getPageIdByClassName(getClass().getSimpleName()));
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd(StatPageIds.getPageIdByClassName(getClass().getSimpleName()));
        MobclickAgent.onPause(this);
    }

    /**
     * 设置协议生效
     */
    private void setupPolicyLinks() {
        //设置协议生效
        String policyTxt = mPolicyText.getText().toString();
        // The spans cover characters 7 to 12 and 14 to 19 (end offsets exclusive) of the layout
        // text. The text must therefore be at least 20 characters long, and the two agreement
        // titles must sit at those offsets.
        SpannableString policySpanStr = new SpannableString(policyTxt);

        //协议一
        policySpanStr.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Both links are drawn orange and underlined without shadow, overriding the
                // default link style.
                ds.setColor(AppHelper.getResources().getColor(R.color.orange));//设置文字颜色
                ds.setUnderlineText(true);
                ds.clearShadowLayer();
            }

            @Override
            public void onClick(View widget) {
                WebViewRouteTab.go(AppHelper.getContext(), "http://m.appsite.example/userapp/treaty");
            }
        }, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //协议二
        policySpanStr.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(AppHelper.getResources().getColor(R.color.orange));//设置文字颜色
                ds.setUnderlineText(true);
                ds.clearShadowLayer();
            }

            @Override
            public void onClick(View widget) {
                WebViewRouteTab.go(AppHelper.getContext(), "http://m.appsite.example/userapp/policy");
            }
        }, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        // LinkMovementMethod is what sends taps to the ClickableSpans, and the transparent
        // highlight colour hides the tap highlight.
        mPolicyText.setMovementMethod(LinkMovementMethod.getInstance());//必须设置
        mPolicyText.setHighlightColor(AppHelper.getResources().getColor(R.color.transparent));
        mPolicyText.setText(policySpanStr);

        // Restores the consent that login saved, defaulting to unchecked.
        Boolean isChecked = AppHelper.getSharedPreferences().getBoolean("pref_key_login_policy", false);
        mPolicyCheckBox.setChecked(isChecked);
    }
}
