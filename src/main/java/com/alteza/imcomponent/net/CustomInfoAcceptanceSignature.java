package com.alteza.imcomponent.net;

/**
 * 项目经理三个窗口交底签名消息的内容，由Gson从整条消息的JSON读出，字段名即JSON的键
 */
public class CustomInfoAcceptanceSignature {

    private String[] at_uid_list;
    private String text;
    private String button_title;
    private String str_pid;
    private String acceptance_id;

    public String[] getAt_uid_list() {
        return at_uid_list;
    }

    public String getText() {
        return text;
    }

    public String getButton_title() {
        return button_title;
    }

    public String getStr_pid() {
        return str_pid;
    }

    public String getAcceptance_id() {
        return acceptance_id;
    }
}
