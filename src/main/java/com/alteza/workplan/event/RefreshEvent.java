package com.alteza.workplan.event;

/**
 * 通知检查单重新加载数据
 */

public class RefreshEvent {
}
