package com.alteza.imcomponent.net;

import java.util.ArrayList;

/**
 * 图文消息的内容，由Gson从整条消息的JSON读出，字段名即JSON的键
 */
public class CustomInfoImageText {

    private String ext_msg;
    private ArrayList<String> img_urls;

    public String getExt_msg() {
        return ext_msg;
    }

    public ArrayList<String> getImg_urls() {
        return img_urls;
    }
}
