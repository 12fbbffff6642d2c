package com.alteza.imcomponent.net;

/**
 * H5消息的内容，由Gson从整条消息的JSON读出，字段名即JSON的键
 */
public class CustomInfoH5Report {

    private String[] at_uid_list;
    private String text;
    private String backgroud_image_url;
    private String backgroud_color;
    private String standard_article_url;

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

    public String getStandard_article_url() {
        return standard_article_url;
    }
}
