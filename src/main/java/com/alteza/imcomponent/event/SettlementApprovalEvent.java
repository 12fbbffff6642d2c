/*
 * Event with four String ids set once in the constructor. They all share one type, so the compiler
 * cannot catch arguments passed in the wrong order.
 */
package com.alteza.imcomponent.event;

/**
 * 打开结算审批的事件，由管家审批消息发出
 */
public class SettlementApprovalEvent {

    public final String pid;
    public final String taskId;
    public final String settleId;
    public final String recordId;

    public SettlementApprovalEvent(String pid, String taskId, String settleId, String recordId) {
        this.pid = pid;
        this.taskId = taskId;
        this.settleId = settleId;
        this.recordId = recordId;
    }
}
