/*
 * Event holding the six identifiers needed to open a change approval. All fields are final and
 * assigned once.
 */
package com.alteza.imcomponent.event;

/**
 * 打开工程变更审批的事件，由管家审批消息发出
 */
public class ChangeApprovalEvent {

    public final String projectName;
    public final String pid;
    public final String changeCode;
    public final String taskId;
    public final String helperTextType;
    public final String sysId;

    /**
     * Every parameter is a String, so swapping two arguments still compiles. Keep the declared
     * parameter order.
     */
    public ChangeApprovalEvent(String projectName, String pid, String changeCode, String taskId, String helperTextType, String sysId) {
        this.projectName = projectName;
        this.pid = pid;
        this.changeCode = changeCode;
        this.taskId = taskId;
        this.helperTextType = helperTextType;
        this.sysId = sysId;
    }
}
