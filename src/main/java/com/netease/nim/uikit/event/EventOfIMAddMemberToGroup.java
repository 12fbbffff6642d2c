/*
 * Immutable event carrying the project id given at construction.
 */
package com.netease.nim.uikit.event;

/**
 * 请求给项目群加同事
 */
public class EventOfIMAddMemberToGroup {

    /**
     * 项目id，可能为 null
     */
    public final String projectId;

    public EventOfIMAddMemberToGroup(String projectId) {
        this.projectId = projectId;
    }
}
