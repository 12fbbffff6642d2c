package com.alteza.testing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.module.config.ConfigManager;
import com.alteza.common.module.net.ServerAddressManager;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.module.user.PMUserInfo;
import com.alteza.common.toast.AppHelper;

import gjj.account.account_api.LoginByMobileTokenRsp;
import gjj.config.config_api.AppGetConfigRsp;
import gjj.pm_app.pm_app_api.PmAppGetUserInfoRsp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.ReceivedRequest;
import stubserver.StubServer;

/**
 * Runs the app's request path against the backend stand-in: one StubServer for the whole JVM
 * (the app's socket singletons and cached server address outlive a test), the app pointed at it
 * through its own config, and the services the app starts run as the system would run them. The
 * services the app binds Robolectric serves itself (robolectric.bindRealServices, set in the pom):
 * it creates the service and answers the bind with its onBind, so GjjApp's bind of the request
 * service joins the main and core sides on the first turn of the main looper.
 * <p>
 * Per test: {@code AppHost.start(seedJsonOrNull)} first (e.g. in @Before), {@code AppHost.finish()}
 * at the end (@After); in between {@code AppHost.await("what", () -> condition)} drives the
 * services and the main looper until the condition holds.
 */
public final class AppHost {

    private static final String BASE_SEED = "stubs/stubserver/seed.json";
    private static final long TIMEOUT_MS = 10_000;
    private static final long STEP_MS = 20;

    private static StubServer server;
    private static final Map<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();
    private static final Map<Class<?>, Integer> startIds = new HashMap<>();

    private AppHost() {
    }

    /**
     * Starts the stand-in on first use, answers with the base seed plus seedJson (null for none),
     * forgets earlier requests and points this test's app at the stand-in.
     */
    public static StubServer start(String seedJson) throws Exception {
        finish();
        if (server == null) {
            server = StubServer.start(BASE_SEED, new File("target/stub-uploads"));
        }
        server.seed(seedJson);
        server.clearRequests();
        pointAppAtServer();
        pointRouterAtApp();
        return server;
    }

    /**
     * ARouter keeps the Application it was first initialised with (once per process on a phone,
     * once per JVM here), and screens opened by path without a context start from it: point it at
     * this test's Application.
     */
    private static void pointRouterAtApp() throws ReflectiveOperationException {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app());
    }

    public static StubServer server() {
        return server;
    }

    /**
     * The latest request with this command the stand-in received, or null.
     */
    public static ReceivedRequest received(String cmd) {
        List<ReceivedRequest> requests = server.requests();
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).cmd.equals(cmd)) {
                return requests.get(i);
            }
        }
        return null;
    }

    /**
     * The app reads its server from ConfigManager. A fetched config is stored and broadcast, as
     * AppGetConfigOperation does; ServerAddressManager keeps the host it read first until it is
     * told to switch.
     */
    private static void pointAppAtServer() {
        AppGetConfigRsp config = (AppGetConfigRsp) server.response("config.AppGetConfig");
        if (!config.msg_access_config.equals(ConfigManager.getInstance().getAccessConfig())) {
            AppHelper.getSharedPreferences().edit().putString("pref_key_app_config",
                    new String(config.toByteArray(), StandardCharsets.ISO_8859_1)).commit();
            app().sendBroadcast(new Intent(ConfigManager.ACTION_CONFIG_UPDATE)
                    .putExtra(ConfigManager.KEY_CONFIG_DATA, config));
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!config.msg_access_config.equals(ConfigManager.getInstance().getAccessConfig())) {
            // ConfigManager listens in the app of the test that built it (statics outlive each
            // test's app); built anew, it reads the stored config as at a process start.
            ReflectionHelpers.setStaticField(ConfigManager.class, "instance", null);
            ConfigManager.getInstance();
        }
        if (!server.host().equals(ServerAddressManager.getServerIp())) {
            ServerAddressManager.switchServerIp();
        }
        if (!server.host().equals(ServerAddressManager.getUploadServerIp())) {
            ServerAddressManager.switchUploadServerIp();
        }
        String expected = server.host() + ":" + server.port() + " upload " + server.host() + ":" + server.uploadPort();
        assertEquals("the app's server", expected, ServerAddressManager.getServerIp() + ":"
                + ServerAddressManager.getServerPort() + " upload " + ServerAddressManager.getUploadServerIp() + ":"
                + ServerAddressManager.getUploadServerPort());
    }

    /**
     * Runs each service the app started since the last call: created once per test, then given
     * each of its start intents; one that stopped itself is destroyed and created anew.
     */
    public static void runServices() {
        Intent intent;
        while ((intent = shadowOf(app()).getNextStartedService()) != null) {
            if (bound(intent)) {
                continue;
            }
            Class<? extends Service> cls;
            try {
                // An intent by action (PushService) names its service through the manifest.
                String name = intent.getComponent() != null ? intent.getComponent().getClassName()
                        : app().getPackageManager().resolveService(intent, 0).serviceInfo.name;
                cls = Class.forName(name).asSubclass(Service.class);
            } catch (ClassNotFoundException | NullPointerException e) {
                throw new AssertionError("started service not found: " + intent, e);
            }
            ServiceController<? extends Service> controller = services.get(cls);
            if (controller != null && shadowOf(controller.get()).isStoppedBySelf()) {
                controller.destroy();
                controller = null;
            }
            if (controller == null) {
                controller = Robolectric.buildService(cls, intent).create();
                services.put(cls, controller);
            }
            int startId = startIds.getOrDefault(cls, 0) + 1;
            startIds.put(cls, startId);
            controller.get().onStartCommand(intent, 0, startId);
        }
    }

    /**
     * Robolectric lists a bind among the started services too; one it has served is no start.
     */
    private static boolean bound(Intent intent) {
        Object services = ReflectionHelpers.getField(shadowOf(ShadowInstrumentation.getInstrumentation()), "realBoundServices");
        Object record = ((Map<?, ?>) ReflectionHelpers.getField(services, "records")).get(intent.getComponent());
        return record != null && ((Map<?, ?>) ReflectionHelpers.getField(record, "binders"))
                .containsKey(new Intent.FilterComparison(intent));
    }

    /**
     * What a request's listener heard: the result bundle, and the code when it failed.
     */
    public static final class Answer implements DataRequestCallbacks.RequestListener {
        public Bundle data;
        public Integer errorCode;

        @Override
        public void onRequestFinished(DataRequest request, Bundle resultData) {
            data = resultData;
        }

        @Override
        public void onRequestError(DataRequest request, Bundle resultData, int errorCode, int errorType) {
            this.errorCode = errorCode;
            data = resultData;
        }
    }

    /**
     * Sends the request through RequestManager, as the screens do, and waits for its answer.
     */
    public static Answer execute(DataRequest request) throws InterruptedException {
        Answer answer = new Answer();
        RequestManager.getInstance().execute(request, answer);
        await("an answer to " + request.getRequestType(), () -> answer.data != null);
        return answer;
    }

    /**
     * The running service of this class in this test, or null.
     */
    public static <T extends Service> T service(Class<T> cls) {
        ServiceController<? extends Service> controller = services.get(cls);
        return controller == null ? null : cls.cast(controller.get());
    }

    /**
     * Runs the started services and the main looper until the condition holds; fails after 10 s.
     */
    public static void await(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            runServices();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("not within " + TIMEOUT_MS / 1000 + " s: " + what
                        + "; the stand-in received " + (server != null ? server.requests() : "nothing (not started)"));
            }
            Thread.sleep(STEP_MS);
        }
    }

    /**
     * Signs in as the login chain leaves the app: the user of the seeded login answer, with the
     * seeded user info answer stored, and the account preferences the request headers carry.
     */
    public static PMUserInfo signIn() {
        LoginByMobileTokenRsp login = (LoginByMobileTokenRsp) server.response("account.LoginByMobileToken");
        PmAppGetUserInfoRsp info = (PmAppGetUserInfoRsp) server.response("pm_app.PmAppGetUserInfo");
        PMUserInfo user = new PMUserInfo();
        user.uid = login.str_uid;
        user.authLevel = login.msg_signature.ui_type;
        user.authToken = login.msg_signature.str_skey;
        user.expireTime = login.msg_signature.ui_expire_time;
        user.mobile = info.msg_user_info.str_mobile;
        user.nickName = info.msg_user_info.str_nickname;
        user.extend3 = info.msg_staff_info_v2.str_company_id;
        user.extraBytes = info.toByteArray();
        // A new account clears the preferences, so they are written after it.
        AppHelper.getUserManager().setUser(user, false);
        AppHelper.getSharedPreferences().edit()
                .putString("pref_key_aid", info.msg_staff_info_v2.str_aid)
                .putString("pref_key_company", info.msg_staff_info_v2.str_company_id)
                .putBoolean("pref_key_test", info.msg_staff_info_v2.b_is_test)
                .commit();
        return user;
    }

    /**
     * Clicks the view as a user would: the click, then the main looper's turn (ButterKnife's click
     * listeners take no second click until the main looper has run).
     */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The text of the latest toast (AppHelper.showToast reuses one Toast with a TextView), or null.
     */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast.getView() instanceof TextView) {
            return ((TextView) toast.getView()).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Runs what the main looper still holds (static click guards wait for it) and destroys the
     * services run in this test.
     */
    public static void finish() {
        shadowOf(Looper.getMainLooper()).idle();
        for (ServiceController<? extends Service> controller : services.values()) {
            controller.destroy();
        }
        services.clear();
        startIds.clear();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
