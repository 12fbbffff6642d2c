/*
 * Mutable holder. Each setter keeps the caller's list reference as is, so later changes to that
 * list show through the getters, and nothing keeps the two lists in step.
 */
package com.netease.nim.uikit.net;

import java.util.List;

import gjj.im.im_api.UserInfo;

/**
 * 缓存的群成员：服务器返回的用户资料，和由它们生成的成员
 */
public class TeamInfo {

    private List<UserInfo> userInfos;
    private List<MembersBean> members;

    public List<UserInfo> getUserInfos() {
        return userInfos;
    }

    public void setUserInfos(List<UserInfo> userInfos) {
        this.userInfos = userInfos;
    }

    public List<MembersBean> getMembers() {
        return members;
    }

    public void setMembers(List<MembersBean> members) {
        this.members = members;
    }
}
