/*
 * Drives SplashActivity under Robolectric through its three start outcomes: the first-run policy
 * dialog with its two links and agree button, a signed-in user going straight to MainActivity, and
 * disagree finishing the splash. Each test builds the splash with setup() and then calls
 * awaitNextActivity to get the intent for the next screen, because the splash starts that screen
 * from a worker thread only after clock time has passed. The tests share one piece of state, the
 * "pref_key_show_policy_dialog" preference. It reads true after agree and stays false after
 * disagree, and the signed-in test writes true before building the splash so that no dialog is
 * expected.
 */
package com.alteza.pm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.alteza.common.biz.widget.PolicyDialog;
import com.alteza.common.module.user.PMUserInfo;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjwebview.ui.SimpleWebActivity;
import com.alteza.pm.biz.login.LoginActivity;
import com.alteza.pm.biz.main.MainActivity;
import com.alteza.pm.biz.splash.SplashActivity;

import gjj.pm_app.pm_app_api.PmAppGetUserInfoRsp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The app's start: the policy dialog on the first run, then LoginActivity or MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    @Test
    public void firstRunShowsPolicyAndAgreeLeadsToLoginWhenSignedOut() throws Exception {
        // setup() runs the activity up to resumed, so the policy dialog is already showing when
        // the latest dialog is read.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PolicyDialog);
        assertTrue(dialog.isShowing());

        // The 《用户协议》 and 《隐私政策》 links open their pages and leave the dialog up.
        TextView content = dialog.findViewById(R.id.policy_content);
        // Spans are collected over the whole text. The asserts below expect the first to open the
        // treaty page and the second the policy page.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(content);
        // The shadow's getNextStartedActivity consumes the intent it returns, so the next call
        // sees only activities started after this one.
        Intent page = awaitNextActivity(splash);
        assertEquals(SimpleWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://m.app.example/userapp/treaty", page.getStringExtra("url"));
        links[1].onClick(content);
        assertEquals("http://m.app.example/userapp/policy", awaitNextActivity(splash).getStringExtra("url"));
        // Neither link dismissed the dialog.
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.policy_agree).performClick();

        Intent next = awaitNextActivity(splash);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The default of false makes this fail if agreeing never wrote the key.
        assertTrue(AppHelper.getPreferences().getBoolean("pref_key_show_policy_dialog", false));
    }

    @Test
    public void signedInLeadsToMainActivityWithoutDialog() throws Exception {
        PMUserInfo user = new PMUserInfo();
        user.uid = "1001";
        user.authToken = "token";
        // The largest int value is the latest expiry this field can hold.
        user.expireTime = Integer.MAX_VALUE;
        // A PM user counts as signed in once the user info answer is stored with it.
        user.extraBytes = new PmAppGetUserInfoRsp.Builder().build().toByteArray();
        // A new account clears the stored preferences, so the policy flag is written after it.
        AppHelper.getUserManager().setUser(user, false);
        // commit() writes synchronously, so the flag is stored before the splash reads it.
        AppHelper.getPreferences().edit().putBoolean("pref_key_show_policy_dialog", true).commit();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // instanceof is false on null, so this passes whether no dialog was shown or some other
        // dialog was.
        assertFalse(ShadowDialog.getLatestDialog() instanceof PolicyDialog);

        Intent next = awaitNextActivity(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // MainActivity is built from the exact intent the splash started, so its extras reach the
        // new screen.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        assertNotNull(MainActivity.getInstance());
        assertTrue(main.get().findViewById(R.id.group_tab).isShown());
        // Takes MainActivity through to destroyed so it does not outlive the test.
        main.pause().stop().destroy();
    }

    @Test
    public void disagreeClosesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Disagree acts at once, so nothing has to be awaited before the checks.
        ShadowDialog.getLatestDialog().findViewById(R.id.policy_disagree).performClick();

        assertTrue(splash.isFinishing());
        // A default of false with a false result means the flag was not written as true.
        assertFalse(AppHelper.getPreferences().getBoolean("pref_key_show_policy_dialog", false));
    }

    /**
     * The splash waits on a worker thread until the app is initialised and two seconds have
     * passed on the clock, then starts the next screen from the main thread.
     */
    static Intent awaitNextActivity(SplashActivity splash) throws InterruptedException {
        // Tries 50 times. Each try advances the main looper clock by 1 s and sleeps 200 ms of real
        // time, so the limit is 50 s of simulated time or about 10 s of wall time.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            // The real sleep lets the worker thread finish and post to the main looper before the
            // next idle.
            Thread.sleep(200);
        }
        // Reached only if no start was seen in all 50 tries.
        throw new AssertionError("no activity started");
    }
}
