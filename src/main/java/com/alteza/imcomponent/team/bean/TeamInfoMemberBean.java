package com.alteza.imcomponent.team.bean;

import com.netease.nim.uikit.net.MembersBean;

/**
 * 群资料成员格子的数据：一个成员，或者一个带图标和标题的功能格子（加人、删人、转让群主）。
 * 成员格子的 title 和 resId 不用；功能格子和空格子的 membersBean 为 null。
 */
public class TeamInfoMemberBean {

    private MembersBean membersBean;
    private String title;
    private int resId;

    public TeamInfoMemberBean(MembersBean membersBean) {
        this.membersBean = membersBean;
    }

    /**
     * @param resId 图标，0 表示没有图标
     */
    public TeamInfoMemberBean(String title, int resId) {
        this.title = title;
        this.resId = resId;
    }

    public MembersBean getMembersBean() {
        return membersBean;
    }

    public String getTitle() {
        return title;
    }

    public int getResId() {
        return resId;
    }
}
