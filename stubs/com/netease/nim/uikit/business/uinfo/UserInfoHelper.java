// Stand-in for the NIM UIKit (com.netease.nim.uikit), which no registry serves: only the members this
// app calls, working on the in-memory NIM SDK stand-in.
package com.netease.nim.uikit.business.uinfo;

import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

/**
 * Names of accounts and sessions.
 */
public class UserInfoHelper {

    /**
     * @return the user's name, or the account when it has none
     */
    public static String getUserName(String account) {
        NimUserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(account);
        return userInfo == null || TextUtils.isEmpty(userInfo.getName()) ? account : userInfo.getName();
    }

    /**
     * The title of a chat: the other user's name or the team's name.
     *
     * @param id the session id (account or team id)
     */
    public static String getUserTitleName(String id, SessionTypeEnum sessionType) {
        if (sessionType == SessionTypeEnum.P2P) {
            return getUserName(id);
        } else if (sessionType == SessionTypeEnum.Team) {
            return TeamHelper.getTeamName(id);
        }
        return id;
    }
}
