/*
 * Starts the IM SDK when the app launches. It stores the application context and initializes the
 * client with any saved login, so the SDK can log in automatically. Only in the main process does
 * it then set up pinyin search, the UI kit with location, attachment parsing and session
 * customization, the notification switch and the IM service manager.
 */
package com.alteza.imcomponent.storage;

import android.content.Context;
import android.text.TextUtils;

import com.alteza.imcomponent.NotificationSettings;
import com.alteza.imcomponent.UserPrefs;
import com.alteza.imcomponent.extension.GjjAttachmentParser;
import com.alteza.imcomponent.location.BaiduLocationProvider;
import com.alteza.imcomponent.session.SessionHelper;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.business.contact.core.query.PinYin;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.util.NIMUtil;

public class ImSdkInitializer{

    /**
     * IM 的sdk   程序启动时需要调用
     * @param context
     */
    public static void initialize(Context context) {
        AccountStore.setAppContext(context);
        NIMClient.init(context, loadSavedLoginInfo(), StoragePaths.buildSdkOptions(context));
        // The SDK init above runs in every process; the UI and service setup below runs only in
        // the main one.
        if (NIMUtil.isMainProcess(context)) {//判断为主进程调用

            PinYin.init(context);//拼音 sdk
            PinYin.validate();
            initUiKit(context);//界面操组 sdk
            NIMClient.toggleNotification(NotificationSettings.isSbNotify());
            ImServiceManager.getInstance().setEnabled(true);
        }

    }

    //****************************** 初始化 UIKit ***************************************
    private static void initUiKit(Context context) {
        NimUIKit.init(context, buildUiKitOptions(context));

        NimUIKit.setLocationProvider(new BaiduLocationProvider());//配置定位 sdk

        NimUIKit.setGjjMsgAttachmentParser(new GjjAttachmentParser());//配置消息解析器

        // 会话窗口的定制初始化。
        SessionHelper.init();
    }

    private static UIKitOptions buildUiKitOptions(Context context) {
        UIKitOptions options = new UIKitOptions();
        // 设置app图片/音频/日志等缓存目录
        options.appCacheDir =StoragePaths.getCacheDir(context)+ "/app";
        return options;
    }

    //****************************** 初始化 UIKit ***************************************

    private static LoginInfo loadSavedLoginInfo() {
        // readLoginInfo
        String account = UserPrefs.getAccount();
        String token = UserPrefs.getToken();
        LoginInfo loginInfo = null;
        // Returns null unless both account and token are saved, and null tells the SDK to start
        // without an automatic login.
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
            // AccountStore gets the lowercased account while LoginInfo keeps the original case; a
            // saved "Abc" is stored as "abc" but logs in as "Abc".
            AccountStore.setAccount(account.toLowerCase());
            loginInfo = new LoginInfo(account, token);
        }

        return loginInfo;
    }
}
