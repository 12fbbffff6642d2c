/*
 * Contract through which the host app reaches the IM library's screens and data without depending
 * on its concrete classes. An implementation hands out the session list page, handles unread
 * navigation and counts, opens team chats and fetches team member lists.
 */
package com.alteza.imcomponent.bridge;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.netease.nim.uikit.business.util.UnReadCountListener;
import com.netease.nim.uikit.net.MembersBean;
import com.netease.nim.uikit.net.RequstCallback;

import java.util.ArrayList;

/**
 * im库对外提供数据的接口
 */

public interface ImUiBridge {


    /**
     * 得到 会话list 页面
     */
    Fragment getFragment();

    /**
     * 跳转到未读
     */
    void moveToUnread();

    /**
     * 设置未读数监听
     */
    void setUnreadCountListener(UnReadCountListener unReadCountListener);


    /**
     * 群聊调用这个接口，传入teamid
     *
     * @param context 上下文
     * @param teamid  teamid
     */
    void startTeamSession(Context context, String teamid);

    /**
     * 设置account
     */
    void setAccount(String account);


    /**
     * The result comes back through the callback rather than as a return value, so callers must
     * handle it asynchronously.
     */
    void requestTeamMembers(String teamId, RequstCallback<ArrayList<MembersBean>> requstCallback);

}
