package com.netease.nim.uikit.net;

import java.util.List;

/**
 * 群资料：群主、其他成员和 mid
 */
public class TeamInfoRsp {

    private String mid;
    private MembersBean owner;
    private List<MembersBean> members;

    public String getMid() {
        return mid;
    }

    public MembersBean getOwner() {
        return owner;
    }

    public List<MembersBean> getMembers() {
        return members;
    }
}
