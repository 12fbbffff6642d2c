package com.alteza.imcomponent.net;

/**
 * 验收通过消息的内容，由Gson从整条消息的JSON读出，字段名即JSON的键
 */
public class CustomInfoAcceptanceReport {

    private String[] at_uid_list;
    private String text;
    private String acceptance_url;

    public String[] getAt_uid_list() {
        return at_uid_list;
    }

    public String getText() {
        return text;
    }

    public String getAcceptance_url() {
        return acceptance_url;
    }
}
