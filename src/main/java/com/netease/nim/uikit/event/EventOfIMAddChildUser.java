/*
 * Immutable event carrying the project id given at construction.
 */
package com.netease.nim.uikit.event;

/**
 * 请求给项目群加业主（子账号）
 */
public class EventOfIMAddChildUser {

    /**
     * 项目id，可能为 null
     */
    public final String projectId;

    public EventOfIMAddChildUser(String projectId) {
        this.projectId = projectId;
    }
}
