/*
 * Event with three final Strings. The constructor takes sid before pid, so callers must keep that
 * order.
 */
package com.alteza.imcomponent.event;

/**
 * 打开工地停复工审批的事件，由管家审批消息发出
 */
public class StopConstructionApprovalEvent {

    public final String sid;
    public final String pid;
    public final String approveType;

    public StopConstructionApprovalEvent(String sid, String pid, String approveType) {
        this.sid = sid;
        this.pid = pid;
        this.approveType = approveType;
    }
}
