/*
 * The one constructor sets only members. mid and owner have no setter, so both stay null on every
 * instance built here.
 */
package com.netease.nim.uikit.net;

import java.util.List;

/**
 * 群资料：群主、其他成员和 mid
 */
public class TeamInfoRsp {

    private String mid;
    private MembersBean owner;
    private List<MembersBean> members;

    /**
     * 由群成员列表生成：成员列表里认不出群主，也没有 mid，两者为 null
     */
    public TeamInfoRsp(List<MembersBean> members) {
        this.members = members;
    }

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
