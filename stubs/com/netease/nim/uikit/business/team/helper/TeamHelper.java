// Stand-in for the NIM UIKit (com.netease.nim.uikit), which no registry serves: only the members this
// app calls, working on the in-memory NIM SDK stand-in.
package com.netease.nim.uikit.business.team.helper;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.List;

/**
 * Team names, member names and the message notify menu.
 */
public class TeamHelper {

    /**
     * @return the team's name, or its id when it has none
     */
    public static String getTeamName(String teamId) {
        Team team = NimUIKit.getTeamProvider().getTeamById(teamId);
        return team == null || TextUtils.isEmpty(team.getName()) ? teamId : team.getName();
    }

    /**
     * The name to show for a member of the team, also for the logged-in account: the member's team
     * nickname, else the user's name, else the account.
     */
    public static String getDisplayNameWithoutMe(String teamId, String account) {
        TeamMember member = NIMClient.getService(TeamService.class).queryTeamMemberBlock(teamId, account);
        String nick = member == null ? null : member.getTeamNick();
        return TextUtils.isEmpty(nick) ? UserInfoHelper.getUserName(account) : nick;
    }

    /**
     * The entries of the notify menu, in the order of TeamMessageNotifyTypeEnum's values: all,
     * managers only, none.
     */
    public static List<String> createNotifyMenuStrings() {
        Context context = NimUIKit.getContext();
        List<String> items = new ArrayList<>();
        items.add(context.getString(R.string.team_notify_all_nim));
        items.add(context.getString(R.string.team_notify_manager_nim));
        items.add(context.getString(R.string.team_notify_mute_nim));
        return items;
    }

    /**
     * @param text an entry of createNotifyMenuStrings
     * @return its notify type, or null for any other text
     */
    public static TeamMessageNotifyTypeEnum getNotifyType(String text) {
        Context context = NimUIKit.getContext();
        if (context.getString(R.string.team_notify_all_nim).equals(text)) {
            return TeamMessageNotifyTypeEnum.All;
        } else if (context.getString(R.string.team_notify_manager_nim).equals(text)) {
            return TeamMessageNotifyTypeEnum.Manager;
        } else if (context.getString(R.string.team_notify_mute_nim).equals(text)) {
            return TeamMessageNotifyTypeEnum.Mute;
        }
        return null;
    }
}
