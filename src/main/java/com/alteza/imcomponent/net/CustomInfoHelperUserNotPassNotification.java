package com.alteza.imcomponent.net;

/**
 * 管家消息：客户管家变更申请审批不通过的通知内容，由Gson从整条消息的JSON读出，字段名即JSON的键
 */
public class CustomInfoHelperUserNotPassNotification {

    private String str_title;
    private String str_content;

    public String getStr_title() {
        return str_title;
    }

    public String getStr_content() {
        return str_content;
    }
}
