/*
 * Runs the launch-time config fetch and the main-screen upgrade check against the test server. The
 * first test clears ConfigManager's singleton and seeds a version 2 config answer. It then opens
 * SplashActivity and waits for the loading photo to appear, and checks that the request sent
 * version 1 and that the answer was applied and saved to shared preferences. The second test seeds
 * a CheckUpgrade answer, opens MainActivity and drives the ConfirmDialog2 it shows. It finds the
 * UpgradeService start through startedService() without running the service, then repeats with a
 * forced offer.
 */
package com.alteza.common.module.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alteza.common.biz.widget.ConfirmDialog2;
import com.alteza.common.module.upgrade.UpgradeService;
import com.alteza.common.toast.AppHelper;
import com.alteza.pm.R;
import com.alteza.pm.biz.main.MainActivity;
import com.alteza.pm.biz.splash.SplashActivity;
import com.alteza.testing.AppHost;
import com.squareup.wire.Wire;

import gjj.config.config_api.AppGetConfigReq;
import gjj.config.config_api.AppGetConfigRsp;
import gjj.config.config_api.AppLoadingPhotoConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;

/**
 * Config (config.AppGetConfig at each launch: splash photos, upload settings) and the upgrade
 * check (config.CheckUpgrade when the main screen opens).
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigAndUpgradeTest {

    /**
     * Epoch seconds one week from now: milliseconds divided by 1000, plus 7 × 86400 = 604800 s.
     * The seeded photo window starts here and ends one day later, so the photo is still to come.
     */
    private static final long NEXT_WEEK = System.currentTimeMillis() / 1000 + 7 * 86400;

    @After
    public void tearDown() {
        AppHost.finish();
    }

    @Test
    public void launchFetchesTheNewConfigAndKeepsIt() throws Exception {
        // built at the process start, before the app reaches the server
        ReflectionHelpers.setStaticField(ConfigManager.class, "instance", null);
        AppHost.start(null);
        // the server has moved on to version 2: a coming splash photo, larger upload limits
        AppHost.server().seed("{\"config.AppGetConfig\": {\"ui_config_version\": 2,"
                + " \"msg_access_config\": {\"rpt_msg_server_ip\": [\"${host}\"], \"ui_port\": \"${port}\"},"
                + " \"msg_photo_upload_config\": {\"rpt_msg_ip\": [\"${host}\"], \"ui_port\": \"${uploadPort}\", \"ui_max_width\": 1920, \"ui_max_size\": 800},"
                + " \"rpt_msg_loading_photo_config\": [{\"str_url\": \"http://img.example/spring.jpg\", \"ui_begin_time\": " + NEXT_WEEK
                + ", \"ui_end_time\": " + (NEXT_WEEK + 86400) + ", \"str_action_url\": \"http://h5.example/spring\"}]}}");
        AppHelper.getPreferences().edit().putBoolean("pref_key_show_policy_dialog", true).commit();

        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The loading photo list is filled only by the seeded version 2 answer, so a non-empty
        // list means the answer has been applied.
        AppHost.await("the config answer applied", () -> !ConfigManager.getInstance().getLoadingPhotoConfigs().isEmpty());
        splash.pause().stop().destroy();

        // The request carries the version the app held before this answer, 1.
        assertEquals(Integer.valueOf(1), ((AppGetConfigReq) AppHost.received("config.AppGetConfig").request).ui_config_version);
        AppLoadingPhotoConfig photo = ConfigManager.getInstance().getLoadingPhotoConfigs().get(0);
        assertEquals("http://img.example/spring.jpg", photo.str_url);
        assertEquals("http://h5.example/spring", photo.str_action_url);
        // 1920 comes from the seeded msg_photo_upload_config, so the upload settings were replaced
        // along with the photos.
        assertEquals(Integer.valueOf(1920), ConfigManager.getInstance().getPhotoUploadConfig().ui_max_width);
        // kept for the next start
        String stored = AppHelper.getSharedPreferences().getString("pref_key_app_config", null);
        // ISO-8859-1 maps every byte to one char and back unchanged, so the stored string turns
        // back into the exact Wire bytes.
        AppGetConfigRsp kept = new Wire().parseFrom(stored.getBytes(StandardCharsets.ISO_8859_1), AppGetConfigRsp.class);
        assertEquals(Integer.valueOf(2), kept.ui_config_version);
    }

    @Test
    public void upgradeOfferShowsTheDialogAndConfirmDownloads() throws Exception {
        // An answer with ui_upgrade_type 2 gives a dialog whose cancel button is visible.
        AppHost.start("{\"config.CheckUpgrade\": {\"ui_upgrade_type\": 2, \"str_description\": \"修复已知问题\","
                + " \"str_name\": \"pm-2.0.apk\", \"ui_package_size\": 2048, \"ui_release_time\": 1700000000,"
                + " \"str_url\": \"http://dl.example/pm-2.0.apk\"}}");
        AppHost.signIn();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ConfirmDialog2 dialog = awaitUpgradeDialog();
        assertEquals("修复已知问题", ((TextView) dialog.findViewById(R.id.message_text)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.cancel_button).getVisibility());

        // Confirming must start UpgradeService with the download URL in "appUrl" and close the
        // dialog.
        dialog.findViewById(R.id.confirm_button).performClick();
        Intent download = startedService(UpgradeService.class);
        assertEquals("http://dl.example/pm-2.0.apk", download.getStringExtra("appUrl"));
        assertFalse(dialog.isShowing());
        main.pause().stop().destroy();

        // a forced upgrade cannot be put off
        AppHost.server().seed("{\"config.CheckUpgrade\": {\"ui_upgrade_type\": 1, \"str_description\": \"必须升级\", \"str_url\": \"http://dl.example/pm-3.0.apk\"}}");
        // A new MainActivity runs the check again and gets the newly seeded type 1 answer.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        dialog = awaitUpgradeDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.cancel_button).getVisibility());
        dialog.findViewById(R.id.confirm_button).performClick();
        // For the forced offer the dialog stays open after confirm, and its cancel button is
        // hidden.
        assertTrue(dialog.isShowing());
        main.pause().stop().destroy();
    }

    /** The latest start of the service, without running it (it would download). */
    private static Intent startedService(Class<?> service) {
        Intent found = null;
        Intent started;
        // Drains the whole queue of started services and keeps the last match, so the latest start
        // is returned. The queue is left empty afterwards.
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (started.getComponent().getClassName().equals(service.getName())) {
                found = started;
            }
        }
        assertTrue(service.getSimpleName() + " not started", found != null);
        return found;
    }

    private static ConfirmDialog2 awaitUpgradeDialog() throws InterruptedException {
        Dialog[] shown = new Dialog[1];
        // Polls the latest dialog until it is a ConfirmDialog2 that is showing. The array lets the
        // lambda hand that dialog back.
        AppHost.await("the upgrade dialog", () -> (shown[0] = ShadowDialog.getLatestDialog()) instanceof ConfirmDialog2 && shown[0].isShowing());
        return (ConfirmDialog2) shown[0];
    }
}
