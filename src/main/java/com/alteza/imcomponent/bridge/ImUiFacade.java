/*
 * Thin facade that forwards app requests to the UI kit, the recent-contacts fragment and
 * ImLoginHelper, and keeps no state of its own. The login path reads the connection status from
 * OnlineStatusManager. It replays the credentials cached in shared preferences through
 * ImLoginHelper.loginWithToken only when the status is null or says the SDK will not log in by
 * itself. loginWithToken on this class skips that check and calls ImLoginHelper.doLogin directly.
 */
package com.alteza.imcomponent.bridge;

import android.content.Context;
import android.text.TextUtils;

import com.alteza.common.toast.AppHelper;
import com.alteza.common.module.log.Logger;
import com.alteza.imcomponent.manager.OnlineStatusManager;
import com.alteza.imcomponent.storage.ImLoginHelper;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.netease.nim.uikit.business.util.UnReadCountListener;
import com.netease.nim.uikit.net.MembersBean;
import com.netease.nim.uikit.net.RequstCallback;
import com.netease.nim.uikit.net.TeamInfoDataMananger;
import com.netease.nimlib.sdk.StatusCode;

import java.util.ArrayList;

/**
 * im库对外提供数据的门面
 */

public class ImUiFacade {




    public Class getRecentContactsClass() {
        return RecentContactsFragment.class;
    }

    public void showUnreadPosition() {
        RecentContactsFragment.moveToPositionUnread();
    }

    public void markAllRead() {
        RecentContactsFragment.tagReadAll();
    }

    public void logoutIm() {
        ImLoginHelper.logout2();
    }

    public void setUnreadCountListener(UnReadCountListener unReadCountListener) {
        NimUIKit.setUnreadCountListener(unReadCountListener);
    }

    public void loginIm() {
        Logger.d(getClass().getSimpleName() + "loginIm");
        StatusCode status = OnlineStatusManager.getInstance().getStatus();//获取当前状态
        Logger.d(getClass().getSimpleName() + "status" + status);
        // A null status is handled the same way as a state that needs a login, so the cached
        // credentials are tried.
        if (status == null) {
            loginWithCachedToken();
        } else {
            // With a known status, a login is started only when the SDK reports it will not log in
            // automatically or must log in again; otherwise nothing is done.
            if (status.wontAutoLogin() || status.shouldReLogin()) {
                loginWithCachedToken();
            }
        }

    }

    /**
     * 利用SP 中保存的token 登录
     */
    private void loginWithCachedToken() {
        // These are the keys that ImLoginHelper fills after a successful login and blanks in
        // logout2; missing keys read as empty strings.
        String token = AppHelper.getSharedPreferences().getString("pref_key_im_token", "");
        String acount = AppHelper.getSharedPreferences().getString("pref_key_im_id", "");
        Logger.d(getClass().getSimpleName() + "loginByCachetoken     id: " + acount);
        // Both values must be non-empty; if either is missing, no login is attempted and nothing
        // is reported to the caller.
        if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(acount)) {
            Logger.d(getClass().getSimpleName() + "loginByCache");
            ImLoginHelper.loginWithToken(acount, token);
        }
    }


    public void setAccount(String account) {
        ImLoginHelper.onAccountSwitch(account);
    }

    /**
     * Unlike loginIm, this logs in with the given credentials whatever the current connection
     * status is.
     */
    public void loginWithToken(String id, String token) {
        Logger.d(getClass().getSimpleName() + "   id:" + id);
        ImLoginHelper.doLogin(id, token);
    }

    public void requestTeamMembers(String teamId, RequstCallback<ArrayList<MembersBean>> requstCallback) {
        TeamInfoDataMananger.getInstance().requestTeamInfoDataByPId(teamId, requstCallback);
    }

    public void startTeamSession(Context context, String sessionId) {
        NimUIKit.startTeamSession(context, sessionId);
    }
}
