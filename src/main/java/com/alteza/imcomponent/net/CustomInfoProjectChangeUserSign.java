package com.alteza.imcomponent.net;

/**
 * 工程变更用户确认签名消息的内容，由Gson从整条消息的JSON读出，字段名即JSON的键
 */
public class CustomInfoProjectChangeUserSign {

    private String[] at_uid_list;
    private String content;
    private String button_title;
    private String str_pid;
    private String str_project_name;
    private String change_code;

    public String[] getAt_uid_list() {
        return at_uid_list;
    }

    public String getContent() {
        return content;
    }

    public String getButton_title() {
        return button_title;
    }

    public String getStr_pid() {
        return str_pid;
    }

    public String getStr_project_name() {
        return str_project_name;
    }

    public String getChange_code() {
        return change_code;
    }
}
