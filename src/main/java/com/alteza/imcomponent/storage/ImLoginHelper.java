/*
 * Logs the IM user in and out and keeps the credential caches in step with the SDK. doLogin starts
 * an asynchronous UI kit login. On success, the account goes to AccountStore and the id and token
 * are written both to UserPrefs and to the shared-preference keys that ImUiFacade reads for cached
 * logins; notification settings are then applied. logout2 reverses this: it ends the SDK and UI
 * kit sessions, blanks the same caches and zeroes the badge. A static loggingIn flag, together
 * with the pending future, lets a new login replace one still in flight.
 */
package com.alteza.imcomponent.storage;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.FragmentManager;

import com.alteza.common.toast.AppHelper;
import com.alteza.common.module.applog.AppLogManager;
import com.alteza.common.module.log.Logger;
import com.alteza.imcomponent.NotificationSettings;
import com.alteza.imcomponent.UserPrefs;
import com.alteza.imcomponent.manager.OnlineStatusManager;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.badger.Badger;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import gjj.monitor.monitor_api.AppLogLevel;

/**
 * 功能：im 登录 登出 帮助类
 */
public class ImLoginHelper {
    static String logTag = "家聊帮助类ImAccountHelper";
    /**
     * Evaluated once, when the class loads, from the status OnlineStatusManager holds at that
     * moment; nothing in this class updates it afterwards.
     */
    public static boolean loggedIn = StatusCode.LOGINED.equals(OnlineStatusManager.getInstance().getStatus());
    /**
     * Set when a login starts and cleared by every callback outcome; while it is set, a new
     * doLogin aborts the pending future before starting another.
     */
    private static boolean loggingIn = false;

    static void applyNotificationSettings() {
        applyNotificationConfig();
    }

    public static void init(Context context) {
        // Starting up ends any previous session and blanks the cached credentials, so a later
        // login must supply them again.
        logout2();
    }

    public static void releaseContext(Context context){
    }

    public static void bindActivity(Activity activity, FragmentManager supportFragmentManager) {
    }

    public static void logout2() {
        NIMClient.getService(AuthService.class).logout();
        UserPrefs.setToken("");
        UserPrefs.setAccount("");
        SharedPreferences.Editor editor = AppHelper.getSharedPreferences().edit();
        editor.putString("pref_key_im_token", "");
        editor.putString("pref_key_im_id", "");
        // commit writes synchronously, so a cached login started right after this sees the empty
        // values.
        editor.commit();
        NimUIKit.logout();
        AccountStore.clearAccount();
        Badger.updateBadgerCount(0);
    }

    /**
     * 账号被踢下线等情况下登出，与 logout2 相同
     */
    public static void logoutWithContext(Context context) {
        logout2();
    }

    /**
     * Id切换
     */
    public static void onAccountSwitch(String account) {
    }

    /**
     * 登录
     */
    public static void loginWithToken(String id, String token) {
        // Takes the same path as doLogin, including aborting a login that is still running.
        doLogin(id, token);
    }

    private static AbortableFuture<LoginInfo> loginFuture;
    private static LoginInfo buildLoginInfo(String id, String token) {
        // 缓存登录信息
        saveCredentials(id, token);
        return new LoginInfo(id, token);
    }
    public static void doLogin(final String id, final String token) {
        Logger.d("****** id=" + id);
        // Credentials are not cached here; they are written only in the success callback, so a
        // failed attempt leaves the previous cache in place.
        LoginInfo info = new LoginInfo(id, token);
        // If a login is already running, its future is aborted and replaced by the new one, and
        // the flag stays set for the new attempt.
        if (!loggingIn) {
            loggingIn = true;
        } else {
            loginFuture.abort();
        }
        loginFuture = NimUIKit.login(
                info, new RequestCallback() {


                    @Override
                    public void onSuccess(Object o) {

                        handleLoginSuccess((LoginInfo) o);
                    }

                    public void handleLoginSuccess(LoginInfo param) {

                        Logger.d(getClass().getSimpleName() + "login__onSuccess");
                        loggingIn = false;
                        AccountStore.setAccount(id);
                        // Writes two caches: UserPrefs, which ImSdkInitializer reads at startup,
                        // and the preference keys that ImUiFacade reads for cached logins. The id
                        // and token captured from this call are stored.
                        saveCredentials(id, token);
                        SharedPreferences.Editor editor = AppHelper.getSharedPreferences().edit();
                        editor.putString("pref_key_im_token", token);
                        editor.putString("pref_key_im_id", id);
                        editor.commit();
                        // 初始化消息提醒
                        applyNotificationSettings();
                    }


                    @Override
                    public void onFailed(int code) {
                        Logger.d(getClass().getSimpleName() + "login__onFailed  code=" + code);
                        // Failure and exception both clear the flag, so the next doLogin starts
                        // fresh instead of aborting, and both record an error entry with the code
                        // or message. The caches are left untouched.
                        loggingIn = false;
                        AppLogManager.getInstance().addLogRecord(AppLogLevel.APP_LOG_LEVEL_ERROR.getValue(), logTag, "网易登录失败提示： code=" + code + "   id="+id);
                    }

                    @Override
                    public void onException(Throwable t) {
                        Logger.d(getClass().getSimpleName() + "login__throwable" + t.getMessage());
                        loggingIn = false;
                        AppLogManager.getInstance().addLogRecord(AppLogLevel.APP_LOG_LEVEL_ERROR.getValue(), logTag, "网易登录失败提示： throwable=" + t.getMessage());
                    }
                }
        );
    }

    private static void saveCredentials(String id, String token) {
        UserPrefs.setAccount(id);
        UserPrefs.setToken(token);
    }


    /**
     * 加载通知栏设置信息
     */
    private static void applyNotificationConfig() {
        // Applies the saved on/off switch first, then the status bar config.
        NIMClient.toggleNotification(NotificationSettings.isSbNotify());
        StatusBarNotificationConfig config = NotificationSettings.getStatusBarConfig();
        // With no saved config, this falls back to the one held in AccountStore and saves it as
        // the setting, so later calls find it. That fallback is null if nothing set it.
        if (config == null) {
            config = AccountStore.getNotificationConfig();
            NotificationSettings.setStatusBarConfig(config);
        }
        NIMClient.updateStatusBarNotificationConfig(config);

    }
}
