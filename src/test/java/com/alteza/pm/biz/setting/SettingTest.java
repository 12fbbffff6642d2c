/*
 * Tests the settings page, reached each time through the personal tab's grid by `settings`, which
 * also keeps the home activity in `main` for the logout test. Each test taps one settings row and
 * checks the result: a web screen URL, a dial intent, an upgrade toast, a log upload or the log
 * viewer, logout leading to the login screen, or the advice form's discard prompt.
 * `writeTodaysLog` overwrites the current log file, so the log tests control whether there is
 * content to upload and a file to list.
 */
package com.alteza.pm.biz.setting;

import static com.alteza.pm.PmScreens.awaitToast;
import static com.alteza.pm.PmScreens.click;
import static com.alteza.pm.PmScreens.clickItem;
import static com.alteza.pm.PmScreens.nextActivity;
import static com.alteza.pm.PmScreens.page;
import static com.alteza.pm.PmScreens.sent;
import static com.alteza.pm.PmScreens.string;
import static com.alteza.pm.PmScreens.tab;
import static com.alteza.pm.PmScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alteza.common.module.log.LogFileHelper;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjwebview.ui.WebActivity;
import com.alteza.pm.PmScreens;
import com.alteza.pm.R;
import com.alteza.pm.biz.base.TopNavSubActivity;
import com.alteza.pm.biz.login.LoginActivity;
import com.alteza.pm.biz.main.MainActivity;
import com.alteza.testing.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The settings page: agreement and privacy policy, closing the account, upgrade check, log
 * upload and viewer, logout, and the old advice form.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    private final PmScreens screens = new PmScreens();
    /**
     * Set by settings; only the logout test reads it, to check that the home screen finishes.
     */
    private MainActivity main;

    @After
    public void tearDown() {
        screens.close();
    }

    /**
     * Settings as the personal tab's grid opens them.
     */
    private TopNavSubActivity settings(String seed) throws Exception {
        main = screens.main(seed);
        PersonalCenterFragment personal = tab(main, R.id.tab_personal, MainActivity.TAB_PERSONAL, PersonalCenterFragment.class);
        // Grid position 6 is the settings entry.
        clickItem((GridView) personal.getView().findViewById(R.id.features_grid), 6);
        TopNavSubActivity host = screens.follow(main);
        page(host, SettingFragment.class);
        return host;
    }

    private static View root(TopNavSubActivity host) {
        // Reads the current fragment each time, so callers get whatever page is on top after a
        // navigation.
        return host.getCurrentFragment().getView();
    }

    @Test
    public void backButtonShowsTheTextThePageWasOpenedWith() throws Exception {
        TopNavSubActivity host = settings(null);
        // The back label comes from the string resource the grid passed when opening the page.
        assertEquals(string(R.string.back_str), ((TextView) host.findViewById(R.id.title_back)).getText().toString());
    }

    @Test
    public void agreementAndPrivacyPolicyOpenInTheWebScreen() throws Exception {
        TopNavSubActivity host = settings(null);
        click(root(host), R.id.user_agreement);
        assertEquals("http://m.company.example/userapp/treaty", nextActivity(host, WebActivity.class).getStringExtra("url"));
        click(root(host), R.id.privacy_policy);
        assertEquals("http://m.company.example/userapp/policy", nextActivity(host, WebActivity.class).getStringExtra("url"));
    }

    @Test
    public void closingTheAccountDialsTheServiceLine() throws Exception {
        TopNavSubActivity host = settings(null);
        click(root(host), R.id.clear_account);
        Intent dial = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
    }

    @Test
    public void upgradeCheckSaysWhetherThereIsANewVersion() throws Exception {
        TopNavSubActivity host = settings(null);
        // Clears requests recorded while the page opened, so the sent check below matches the
        // click's CheckUpgrade.
        AppHost.server().clearRequests();
        click(root(host), R.id.setting_upgrade_rl);
        sent("config.CheckUpgrade");
        // The default CheckUpgrade answer carries no new version, giving the "none" toast.
        awaitToast(string(R.string.check_upgrade_none));

        // A non-zero i_code header makes the second check fail and show the failure toast instead.
        AppHost.server().seed("{\"config.CheckUpgrade\": {\"$header\": {\"i_code\": 500}}}");
        click(root(host), R.id.setting_upgrade_rl);
        awaitToast(string(R.string.check_upgrade_fail));
    }

    @Test
    public void logIsUploadedOnlyWhenTodaysLogHasContent() throws Exception {
        TopNavSubActivity host = settings(null);
        click(root(host), R.id.btn_go_upload_log_tv);
        // With an empty current log nothing is uploaded and the null toast shows.
        awaitToast(string(R.string.test_upload_null_tv));

        writeTodaysLog("2024-01-01 12:00 warn: upload test\n");
        click(root(host), R.id.btn_go_upload_log_tv);
        awaitToast(string(R.string.test_upload_succ));
        // The log is zipped before upload, so the uploaded file name ends in .zip.
        assertTrue(AppHost.received("upload.Upload").file.getName().endsWith(".zip"));
    }

    @Test
    public void versionRowUnlocksTheLogViewerWhichOpensALogFile() throws Exception {
        TopNavSubActivity host = settings(null);
        File log = writeTodaysLog("line\n");
        View viewer = root(host).findViewById(R.id.btn_go_show_log_tv);
        // Five taps leave the viewer hidden; the sixth tap unlocks it.
        for (int i = 0; i < 5; i++) {
            click(root(host), R.id.setting_version_rl);
        }
        assertFalse(viewer.isShown());
        click(root(host), R.id.setting_version_rl);
        assertTrue(viewer.isShown());

        click(root(host), R.id.btn_go_show_log_tv);
        ListView files = PmScreens.latestPopup().getContentView().findViewById(R.id.showloglist);
        // The single file written above is the only entry in the popup list.
        assertEquals(1, files.getAdapter().getCount());
        clickItem(files, 0);
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("text/plain", open.getType());
        // The view intent points at the log file written above, opened as plain text.
        assertTrue(open.getData().toString().endsWith(log.getName()));
    }

    @Test
    public void logoutSignsOutClosesTheHomeScreenAndOpensLogin() throws Exception {
        TopNavSubActivity host = settings(null);
        click(root(host), R.id.setting_logout_btn);
        sent("session.Logout");
        // The net handler's session is gone once the logout request is sent.
        assertFalse(AppHelper.getNetHandler().isLoggedIn());
        assertTrue(main.isFinishing());
        // The login launch is awaited rather than checked at once, since it arrives through the
        // activity's started-intent queue after logout.
        AppHost.await("the login screen", () -> {
            Intent next = shadowOf(main).peekNextStartedActivity();
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    @Test
    public void adviceFormAsksBeforeDroppingWhatWasWritten() throws Exception {
        TopNavSubActivity host = settings(null);
        click(root(host), R.id.setting_feedback_tv);
        screens.follow(host);
        View form = page(host, FeedbackFragment.class).getView();
        type(form, R.id.feedback_et, "希望增加夜间模式");
        PmScreens.rightButton(host);

        // With typed text, back shows a confirm dialog and leaves FeedbackFragment on top.
        host.onBackPressed();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertTrue(host.getCurrentFragment() instanceof FeedbackFragment);
        click(confirm.getWindow().getDecorView(), R.id.dialog_positive);
        // Confirming drops the text and pops back to the settings page.
        assertTrue(host.getCurrentFragment() instanceof SettingFragment);
    }

    private static File writeTodaysLog(String text) throws Exception {
        // Overwrites, not appends, the current log file, so each call fully sets its content.
        File log = LogFileHelper.getCurrentLogFile();
        try (FileOutputStream out = new FileOutputStream(log)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return log;
    }
}
