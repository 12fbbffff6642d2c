/*
 * Tests LoginActivity's mobile and SMS-code login against an AppHost started with no seed. open()
 * builds each screen and keeps its controller, so tearDown can destroy every screen before
 * finishing the host. The happy path types a number, sends a code, waits for the toast, types the
 * code, ticks the policy box and logs in. It then checks the requests the host received and that
 * the next started activity is MainActivity. The other tests check the order of local validation,
 * and that a second code request for the same number within a minute is refused without a second
 * server call.
 */
package com.alteza.pm.biz.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alteza.common.toast.AppHelper;
import com.alteza.pm.R;
import com.alteza.pm.biz.main.MainActivity;
import com.alteza.testing.AppHost;

import gjj.account.account_api.GetMobileLoginTokenReq;
import gjj.account.account_api.LoginByMobileTokenReq;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * Log in by mobile + SMS code (LoginActivity), and the checks before anything is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Every LoginActivity the test opens, kept so that tearDown can destroy each one.
     */
    private final List<ActivityController<LoginActivity>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // null starts the host without a seed of server answers.
        AppHost.start(null);
    }

    @After
    public void tearDown() {
        for (ActivityController<LoginActivity> screen : screens) {
            screen.pause().stop().destroy();
        }
        // Runs only after every screen is destroyed.
        AppHost.finish();
    }

    @Test
    public void smsCodeLoginOpensMain() throws Exception {
        LoginActivity login = open();
        type(login, R.id.login_name, "13800000000");
        AppHost.tap(login.findViewById(R.id.send_again_btn));
        // Sending is asynchronous; the toast naming the number shows the request was answered.
        AppHost.await("the SMS code is sent",
                () -> login.getString(R.string.send_sms_tip, "13800000000").equals(AppHost.toast()));
        assertEquals("13800000000",
                ((GetMobileLoginTokenReq) AppHost.received("account.GetMobileLoginToken").request).str_mobile);

        type(login, R.id.login_identify_code, "246810");
        ((CheckBox) login.findViewById(R.id.policy_check_box)).setChecked(true);
        AppHost.tap(login.findViewById(R.id.btn_login));

        // The login screen finishes once it has started MainActivity, so finishing marks login as
        // done.
        AppHost.await("MainActivity is started", login::isFinishing);
        LoginByMobileTokenReq req = (LoginByMobileTokenReq) AppHost.received("account.LoginByMobileToken").request;
        assertEquals("13800000000", req.str_mobile);
        assertEquals("246810", req.str_token);
        // The user info request carries the uid returned by the login.
        assertEquals("stub-uid-0001", AppHost.received("pm_app.PmAppGetUserInfo").header.str_uid);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(AppHelper.getUserManager().isLoggedIn());
    }

    @Test
    public void loginNeedsValidMobileCodeAndPolicy() {
        LoginActivity login = open();
        // Seven digits fail the mobile check before the code or policy is looked at.
        type(login, R.id.login_name, "1380000");
        AppHost.tap(login.findViewById(R.id.btn_login));
        assertEquals(login.getString(R.string.enter_mobile_error), AppHost.toast());

        // An eleven-digit number passes, so the missing code is reported next.
        type(login, R.id.login_name, "13800000001");
        AppHost.tap(login.findViewById(R.id.btn_login));
        assertEquals(login.getString(R.string.enter_sms), AppHost.toast());

        type(login, R.id.login_identify_code, "246810");
        AppHost.tap(login.findViewById(R.id.btn_login));
        // With a code present, the unticked policy box is the last check.
        assertEquals(login.getString(R.string.not_agree_policy), AppHost.toast());

        // Runs pending services so that any queued login request would reach the host before the
        // null check.
        AppHost.runServices();
        assertNull(AppHost.received("account.LoginByMobileToken"));
    }

    @Test
    public void smsCodeOncePerMinutePerNumber() throws Exception {
        LoginActivity first = open();
        type(first, R.id.login_name, "13800000002");
        AppHost.tap(first.findViewById(R.id.send_again_btn));
        AppHost.await("the SMS code is sent", () -> AppHost.toast() != null);

        // Back on the login screen within a minute, the button works again but the number is refused.
        LoginActivity again = open();
        type(again, R.id.login_name, "13800000002");
        AppHost.tap(again.findViewById(R.id.send_again_btn));
        assertEquals("验证码已经发送，请勿重复提交", AppHost.toast());
        AppHost.runServices();
        // Only the first screen's request reached the host; the refusal happened before sending.
        assertEquals(1, AppHost.server().requests().stream()
                .filter(r -> r.cmd.equals("account.GetMobileLoginToken")).count());
    }

    /**
     * Builds the activity up to resumed and records its controller for tearDown.
     */
    private LoginActivity open() {
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        screens.add(screen);
        return screen.get();
    }

    private static void type(LoginActivity login, int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }
}
