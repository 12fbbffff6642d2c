package com.alteza.imcomponent.net;

/**
 * 提醒供料计划（@项目经理）消息的内容，由Gson从整条消息的JSON读出，字段名即JSON的键
 */
public class CustomInfoAtManager {

    private String[] at_uid_list;
    private String text;
    private String pid;

    public String[] getAt_uid_list() {
        return at_uid_list;
    }

    public String getText() {
        return text;
    }

    public String getPid() {
        return pid;
    }
}
