package com.alteza.imcomponent.net;

/**
 * 柜体消息的内容，由Gson从整条消息的JSON读出，字段名即JSON的键
 */
public class CustomInfoCabinet {

    private String[] at_uid_list;
    private String content;
    private String button_title;
    private String cabinet_id;

    public String[] getAt_uid_list() {
        return at_uid_list;
    }

    public String getContent() {
        return content;
    }

    public String getButton_title() {
        return button_title;
    }

    public String getCabinet_id() {
        return cabinet_id;
    }
}
