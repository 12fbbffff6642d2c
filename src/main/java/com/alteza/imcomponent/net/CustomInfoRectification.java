package com.alteza.imcomponent.net;

/**
 * 验收整改单消息的内容，由Gson从整条消息的JSON读出，字段名即JSON的键
 */
public class CustomInfoRectification {

    private String[] at_uid_list;
    private String text;
    private String str_pid;
    private int acceptance_id;

    public String[] getAt_uid_list() {
        return at_uid_list;
    }

    public String getText() {
        return text;
    }

    public String getStr_pid() {
        return str_pid;
    }

    public int getAcceptance_id() {
        return acceptance_id;
    }
}
