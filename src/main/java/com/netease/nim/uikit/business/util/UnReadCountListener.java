package com.netease.nim.uikit.business.util;

/**
 * IM 总未读数的监听，由 NimUIKit.setUnreadCountListener 设置
 */
public interface UnReadCountListener {

    void onUnReadCountChange(int count);
}
