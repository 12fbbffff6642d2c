package com.alteza.pm.biz.splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.alteza.common.module.config.ConfigManager;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjwebview.ui.WebActivity;
import com.alteza.pm.PmScreens;
import com.alteza.pm.R;
import com.alteza.pm.biz.main.MainActivity;
import com.alteza.testing.AppHost;

import gjj.config.config_api.AppGetConfigRsp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The splash promo: a configured splash image, once downloaded, shows while the app starts; a tap
 * on it opens its action page on top of the next screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashPromoTest {

    private static final String IMAGE = "http://img.example/splash.jpg";

    private final PmScreens screens = new PmScreens();
    private int version;

    @After
    public void tearDown() throws Exception {
        // The config outlives the test in ConfigManager: put back one without a splash image.
        AppHost.server().seed("{\"config.AppGetConfig\": {\"ui_config_version\": " + (version + 1) + ", \"msg_access_config\": {\"rpt_msg_server_ip\": [\"${host}\"],"
                + " \"ui_port\": \"${port}\"}, \"msg_photo_upload_config\": {\"rpt_msg_ip\": [\"${host}\"], \"ui_port\": \"${uploadPort}\"}}}");
        applyConfig();
        screens.close();
    }

    /**
     * Delivers the stand-in's config the way the app receives a new one (the config update
     * broadcast). ConfigManager is a singleton that registered its receiver with the Application
     * of the first test in this JVM, so it is registered with this test's Application first.
     */
    private static void applyConfig() throws ReflectiveOperationException {
        Method register = ConfigManager.class.getDeclaredMethod("registerConfigReceiver");
        register.setAccessible(true);
        register.invoke(ConfigManager.getInstance());
        AppGetConfigRsp config = (AppGetConfigRsp) AppHost.server().response("config.AppGetConfig");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConfigManager.ACTION_CONFIG_UPDATE)
                .putExtra(ConfigManager.KEY_CONFIG_DATA, config));
        PmScreens.idle();
    }

    @Test
    public void tappingTheSplashImageOpensItsActionPageAfterTheHomeScreen() throws Exception {
        AppHost.start(null);
        // ConfigManager takes a config only when its version is new to it.
        AppGetConfigRsp current = ConfigManager.getInstance().getAppConfig();
        version = (current != null ? current.ui_config_version : 0) + 1;
        AppHost.server().seed("{\"config.AppGetConfig\": {\"ui_config_version\": " + version + ", \"msg_access_config\": {\"rpt_msg_server_ip\": [\"${host}\"],"
                + " \"ui_port\": \"${port}\"}, \"msg_photo_upload_config\": {\"rpt_msg_ip\": [\"${host}\"], \"ui_port\": \"${uploadPort}\"},"
                + " \"rpt_msg_loading_photo_config\": [{\"str_url\": \"" + IMAGE + "\", \"ui_begin_time\": 1, \"ui_end_time\": 2147483647,"
                + " \"str_action_url\": \"http://h5.example/promo\"}]}}");
        AppHost.signIn();
        AppHelper.getPreferences().edit().putBoolean("pref_key_show_policy_dialog", true).commit();
        applyConfig();
        // The image was downloaded on an earlier launch.
        File image = new File(AppHelper.getCachePath() + "splash_" + IMAGE.hashCode());
        image.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(90, 160, BufferedImage.TYPE_INT_RGB), "jpg", image);

        SplashActivity splash = screens.start(SplashActivity.class);
        ImageView promo = splash.findViewById(R.id.splash_rl);
        AppHost.await("splash image shown", () -> promo.getDrawable() != null);
        promo.performClick();

        List<String> started = new ArrayList<>();
        AppHost.await("home and promo page opened", () -> {
            Intent next;
            while ((next = shadowOf(splash).getNextStartedActivity()) != null) {
                started.add(next.getComponent().getClassName() + " " + next.getStringExtra("url"));
            }
            return started.size() == 2;
        });
        // Started activities come back latest first: the promo page opened on top of the home screen.
        assertEquals(WebActivity.class.getName() + " http://h5.example/promo", started.get(0));
        assertEquals(MainActivity.class.getName() + " null", started.get(1));
    }
}
