package com.alteza.imcomponent.net;

/**
 * 阶段验收（评价）消息的内容，由Gson从整条消息的JSON读出，字段名即JSON的键
 */
public class CustomInfoEvaluate {

    private String[] at_uid_list;
    private String text;
    private String pid;
    private int node_index;

    public String[] getAt_uid_list() {
        return at_uid_list;
    }

    public String getText() {
        return text;
    }

    public String getPid() {
        return pid;
    }

    public int getNode_index() {
        return node_index;
    }
}
