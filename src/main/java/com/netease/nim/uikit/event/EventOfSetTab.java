package com.netease.nim.uikit.event;

/**
 * 请求主页切到某个 Tab，收到后 IM 的只读会话窗口会关掉
 */
public class EventOfSetTab {

    /**
     * Tab 的序号
     */
    public int mIndex;
}
