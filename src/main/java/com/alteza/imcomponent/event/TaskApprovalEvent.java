/*
 * Event with a String project id and two int task fields, all final and set once in the
 * constructor.
 */
package com.alteza.imcomponent.event;

/**
 * 打开任务审批的事件，由管家审批消息发出
 */
public class TaskApprovalEvent {

    public final String pid;
    public final int taskId;
    public final int taskType;

    public TaskApprovalEvent(String pid, int taskId, int taskType) {
        this.pid = pid;
        this.taskId = taskId;
        this.taskType = taskType;
    }
}
