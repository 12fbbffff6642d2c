package com.alteza.imcomponent.core;

import com.alteza.imcomponent.storage.ImLoginHelper;
import com.netease.nim.uikit.net.ImCacheMananger;

/**
 * IM 模块对 App 的入口：App 登录后用 IM 账号登录，App 登出时登出 IM。
 */
public class ImCore {

    private static final ImCore INSTANCE = new ImCore();

    private final DataStore dataStore = new DataStore();

    private ImCore() {
    }

    public static ImCore getInstance() {
        return INSTANCE;
    }

    public DataStore getDataStore() {
        return dataStore;
    }

    /**
     * IM 账号的登录状态和缓存的 IM 数据
     */
    public static class DataStore {

        /**
         * 用 App 用户信息里的 IM 账号和 token 登录；成功后账号和 token 会被保存，供下次启动自动登录
         */
        public void login(String imUid, String imToken) {
            ImLoginHelper.doLogin(imUid, imToken);
        }

        /**
         * 登出 IM，并清掉保存的账号和 token
         */
        public void logout() {
            ImLoginHelper.logout2();
        }

        /**
         * 用户主动退出登录：登出 IM，并丢掉缓存的群成员资料
         */
        public void clear() {
            logout();
            ImCacheMananger.getInstance().clear();
        }
    }
}
