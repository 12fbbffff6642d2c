package com.alteza.imcomponent.event;

/**
 * 打开项目页面的事件，由@项目经理消息发出
 */
public class OpenTeamEvent {

    /**
     * 项目id
     */
    public String pid;

    /**
     * 页面标题，可为空
     */
    public String topTitle;
}
