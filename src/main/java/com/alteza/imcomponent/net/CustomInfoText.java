package com.alteza.imcomponent.net;

/**
 * 文字消息的内容，由Gson从整条消息的JSON读出，字段名即JSON的键
 */
public class CustomInfoText {

    private String[] at_uid_list;
    private String text;

    public String[] getAt_uid_list() {
        return at_uid_list;
    }

    public String getText() {
        return text;
    }
}
