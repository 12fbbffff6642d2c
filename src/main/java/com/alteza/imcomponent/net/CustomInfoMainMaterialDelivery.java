package com.alteza.imcomponent.net;

import java.util.ArrayList;

/**
 * 大料供料计划（主材配送）消息的内容，由Gson从整条消息的JSON读出，字段名即JSON的键
 */
public class CustomInfoMainMaterialDelivery {

    private String str_title;
    private String str_content;
    private ArrayList<String> image_list;
    private String str_pid;

    public String getStr_title() {
        return str_title;
    }

    public String getStr_content() {
        return str_content;
    }

    public ArrayList<String> getImage_list() {
        return image_list;
    }

    public String getStr_pid() {
        return str_pid;
    }
}
