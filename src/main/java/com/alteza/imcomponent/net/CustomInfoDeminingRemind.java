package com.alteza.imcomponent.net;

/**
 * 排雷提醒消息的内容，由Gson从整条消息的JSON读出，字段名即JSON的键
 */
public class CustomInfoDeminingRemind {

    private String[] at_uid_list;
    private String content;
    private String demining_id;

    public String[] getAt_uid_list() {
        return at_uid_list;
    }

    public String getContent() {
        return content;
    }

    public String getDemining_id() {
        return demining_id;
    }
}
