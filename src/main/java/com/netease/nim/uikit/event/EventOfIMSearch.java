/*
 * Immutable event holding the keyword given at construction.
 */
package com.netease.nim.uikit.event;

/**
 * 搜索结果已更新
 */
public class EventOfIMSearch {

    /**
     * 搜索的关键字
     */
    public final String query;

    public EventOfIMSearch(String query) {
        this.query = query;
    }
}
