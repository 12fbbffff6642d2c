package com.alteza.imcomponent.net;

/**
 * 验收问题提醒消息（材料节点阶段）的内容，由Gson从整条消息的JSON读出，字段名即JSON的键
 */
public class CustomInfoAcceptanceProblem {

    private String[] at_uid_list;
    private String text;
    private String button_title;
    private String str_pid;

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
}
