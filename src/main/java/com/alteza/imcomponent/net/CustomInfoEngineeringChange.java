package com.alteza.imcomponent.net;

/**
 * 工程变更消息的内容，由Gson从整条消息的JSON读出，字段名即JSON的键
 */
public class CustomInfoEngineeringChange {

    private String[] at_uid_list;
    private String text;
    private String backgroud_image_url;
    private String backgroud_color;
    private String str_change_code;
    private String project_v2_name;
    private String str_pid;

    public String[] getAt_uid_list() {
        return at_uid_list;
    }

    public String getText() {
        return text;
    }

    public String getBackgroud_image_url() {
        return backgroud_image_url;
    }

    public String getBackgroud_color() {
        return backgroud_color;
    }

    public String getStr_change_code() {
        return str_change_code;
    }

    public String getProject_v2_name() {
        return project_v2_name;
    }

    public String getStr_pid() {
        return str_pid;
    }
}
