package com.alteza.imcomponent.net;

/**
 * 标准大图消息的内容：标准图和主材图，由Gson从整条消息的JSON读出，字段名即JSON的键
 */
public class CustomInfoMainPhoto {

    private String[] at_uid_list;
    private String text;
    private String std_image_url;
    private String main_image_url;

    public String[] getAt_uid_list() {
        return at_uid_list;
    }

    public String getText() {
        return text;
    }

    public String getStd_image_url() {
        return std_image_url;
    }

    public String getMain_image_url() {
        return main_image_url;
    }
}
