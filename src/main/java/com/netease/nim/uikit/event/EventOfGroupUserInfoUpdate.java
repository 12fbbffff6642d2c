/*
 * Immutable event object carrying only the team id given to its constructor.
 */
package com.netease.nim.uikit.event;

/**
 * 群成员资料变了（例如刚拉了人进群），群详情页收到后重新加载成员
 */
public class EventOfGroupUserInfoUpdate {

    /**
     * 变了的群，null 表示不指定
     */
    public final String teamId;

    public EventOfGroupUserInfoUpdate(String teamId) {
        this.teamId = teamId;
    }
}
