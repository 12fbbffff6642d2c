package com.alteza.imcomponent.contact.userinfo;

import android.support.v4.app.Fragment;

import com.netease.nim.uikit.common.BasePresenter;
import com.netease.nim.uikit.common.BaseRequestView;

import java.util.ArrayList;

/**
 * 联系人详情相关接口
 */

public class UserInfoContract
{
    /**
     * loadUserInfo may run more than once: from start and again on refresh.
     */
    interface UserInfoPresenter extends BasePresenter
    {
        /**
         * 加载用户信息
         */
        void loadUserInfo();
    }

    /**
     * setImAccount supplies the account that the chat action uses. hideContent is used when there
     * are no organizations to show as tabs.
     */
    interface UserInfoView extends BaseRequestView<UserInfoPresenter>
    {
        /**
         * 显示用户信息
         *
         * @param username  昵称
         * @param phone     电话
         * @param avatarUrl 头像
         */
        void showUserInfo(String username, String phone, String avatarUrl);

        /**
         * 显示Tab-Fragments
         *
         * @param fragments 子Fragments
         * @param titles    Tabs标题
         */
        void showTabs(ArrayList<Fragment> fragments, ArrayList<String> titles);

        /**
         * 隐藏不需要展示的界面，比如顶部Tabs、组织详情
         */
        void hideContent();

        /**
         * 设置当前用户的注册账号
         *
         * @param account IM账号
         */
        void setImAccount(String account);
    }
}
