/*
 * Drives the pre-login screens under Robolectric: the registration form's field checks and its
 * move to the submit step, the submit step's code request and registration against seeded server
 * answers, and the hidden debug menu reached by typing a special login name. Each test builds its
 * activities through the shared PmScreens helper. tearDown closes that helper and calls
 * AppHost.finish after every test.
 */
package com.alteza.pm.biz.login;

import static com.alteza.pm.PmScreens.click;
import static com.alteza.pm.PmScreens.page;
import static com.alteza.pm.PmScreens.toast;
import static com.alteza.pm.PmScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alteza.common.lib.event.EventManager;
import com.alteza.common.module.log.Logger;
import com.alteza.common.parcel.FlagParcel;

import com.alteza.pm.PmScreens;
import com.alteza.pm.R;
import com.alteza.pm.biz.base.PageNavigator;
import com.alteza.pm.biz.base.TopNavSubActivity;
import com.alteza.pm.biz.main.MainActivity;
import com.alteza.pm.biz.test.TestFragment;
import com.alteza.testing.AppHost;

import gjj.account.account_api.GetMobileRegisterTokenReq;
import gjj.account.account_api.RegisterByMobileReq;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Registration by mobile (step 1 rules, step 2 page and its agreement link) and the debug menu,
 * all before login.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own helper, which tearDown
     * closes.
     */
    private final PmScreens screens = new PmScreens();

    @After
    public void tearDown() {
        screens.close();
        AppHost.finish();
    }

    @Test
    public void registerInfoChecksFieldsThenOpensSubmitStepAndAgreement() {
        LoginActivity login = screens.start(LoginActivity.class);
        // Step 1 is started from the login activity through PageNavigator, the way the app opens
        // it, so its host has to be picked up with follow rather than opened directly.
        PageNavigator.startPageFromResIds(login, RegisterInfoFragment.class, null, R.string.back_str, R.string.register, 0);
        TopNavSubActivity host = screens.follow(login);
        View root = page(host, RegisterInfoFragment.class).getView();

        View next = root.findViewById(R.id.next_step);
        // Next stays disabled until name, nickname and password are all filled: with name and
        // nickname typed it is still off, and the password turns it on.
        assertFalse(next.isEnabled());
        type(root, R.id.register_name, "12345");
        type(root, R.id.register_nickname, "管家");
        assertFalse(next.isEnabled());
        type(root, R.id.register_psw, "secret");
        assertTrue(next.isEnabled());

        // "12345" fills the name field but is rejected as a mobile number, so the click only
        // raises the error toast and starts no activity.
        click(root, R.id.next_step);
        assertEquals(PmScreens.string(R.string.enter_mobile_error), toast());
        assertNull(shadowOf(host).getNextStartedActivity());

        // An 11-digit number passes the check and reaches step 2 as the registerName argument.
        type(root, R.id.register_name, "13800000000");
        click(root, R.id.next_step);
        screens.follow(host);
        RegisterSubmitFragment submit = page(host, RegisterSubmitFragment.class);
        assertEquals("13800000000", submit.getArguments().getString("registerName"));
        // Register starts disabled on step 2, before any code is typed.
        assertFalse(submit.getView().findViewById(R.id.btn_register).isEnabled());

        // The agreement text acts as a link: clicking it starts another page whose host must hold
        // UserAgreeFragment.
        click(submit.getView(), R.id.agree_tv);
        screens.follow(host);
        page(host, UserAgreeFragment.class);
    }

    @Test
    public void registerSubmitAsksForCodeThenRegistersAndOpensMain() throws Exception {
        // RegisterByMobile is seeded with only an error code in its header, so the first
        // registration attempt fails.
        AppHost.start("{\"account.RegisterByMobile\": {\"$header\": {\"i_code\": 1001}}}");
        Bundle args = new Bundle();
        args.putString("registerName", "13800000001");
        args.putString("registerNickname", "管家");
        args.putString("registerPwd", "secret");
        TopNavSubActivity host = screens.open(RegisterSubmitFragment.class, args);
        View root = page(host, RegisterSubmitFragment.class).getView();

        // The wait also covers the token request, which must carry the registerName argument as
        // its mobile.
        AppHost.await("code field enabled", () -> root.findViewById(R.id.sms_edit).isEnabled());
        GetMobileRegisterTokenReq token = (GetMobileRegisterTokenReq) AppHost.received("account.GetMobileRegisterToken").request;
        assertEquals("13800000001", token.str_mobile);

        type(root, R.id.sms_edit, "8888");
        click(root, R.id.btn_register);
        // The failing answer shows register_failed and must not start the main screen.
        AppHost.await("register failed toast", () -> PmScreens.string(R.string.register_failed).equals(toast()));
        assertNull(shadowOf(host).getNextStartedActivity());

        // After reseeding with a uid and a signature, the second click succeeds on the same page,
        // so the code typed earlier is sent again.
        AppHost.server().seed("{\"account.RegisterByMobile\": {\"str_uid\": \"u2\", \"msg_signature\": {\"ui_type\": 1, \"str_skey\": \"k\", \"ui_expire_time\": 2000000000}}}");
        click(root, R.id.btn_register);
        // The wait peeks rather than takes the started intent, and matches it by its component
        // class.
        AppHost.await("main started", () -> {
            Intent next = shadowOf(host).peekNextStartedActivity();
            return next != null && MainActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // The request carries the typed code as its token and the nickname and password from the
        // arguments; the password travels as bytes, hence utf8().
        RegisterByMobileReq req = (RegisterByMobileReq) AppHost.received("account.RegisterByMobile").request;
        assertEquals("8888", req.str_token);
        assertEquals("管家", req.str_nickname);
        assertEquals("secret", req.bt_password.utf8());
        // Once main is started, the registration host finishes itself.
        assertTrue(host.isFinishing());
    }

    /**
     * The "123456" trick works only while the debug switch (a push with psw=gjj, forwarded as a
     * FlagParcel event) has turned verbose logging on.
     */
    @Test
    public void typing123456AsLoginNameOpensTheDebugMenuOnceDebugIsOn() throws Exception {
        LoginActivity login = screens.start(LoginActivity.class);
        View root = login.getWindow().getDecorView();
        // Before debug is on, "123456" is only a login name and opens nothing.
        type(root, R.id.login_name, "123456");
        assertNull(shadowOf(login).getNextStartedActivity());

        // The wait below goes on only once Logger reports it is enabled.
        EventManager.getInstance().sendParcelable(new FlagParcel(true), false);
        try {
            AppHost.await("debug logging on", Logger::isEnabled);
            // Typed again, "123456" opens TestFragment in a new host and empties the login name
            // field.
            type(root, R.id.login_name, "123456");
            TopNavSubActivity host = screens.follow(login);
            page(host, TestFragment.class);
            assertEquals("", ((TextView) login.findViewById(R.id.login_name)).getText().toString());
        } finally {
            EventManager.getInstance().sendParcelable(new FlagParcel(false), false);
            AppHost.await("debug logging off", () -> !Logger.isEnabled());
        }
    }
}
