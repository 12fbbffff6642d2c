/*
 * Event with a project id, project name and change code, all final. The constructor takes pid
 * before projectName, and all three are Strings.
 */
package com.alteza.imcomponent.event;

/**
 * 打开工程变更用户确认签名的事件
 */
public class ProjectChangeUserSignEvent {

    public final String pid;
    public final String projectName;
    public final String changeCode;

    public ProjectChangeUserSignEvent(String pid, String projectName, String changeCode) {
        this.pid = pid;
        this.projectName = projectName;
        this.changeCode = changeCode;
    }
}
