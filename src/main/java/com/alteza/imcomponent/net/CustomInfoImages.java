package com.alteza.imcomponent.net;

import java.util.ArrayList;

/**
 * 图片集合消息的内容，由Gson从整条消息的JSON读出，字段名即JSON的键
 */
public class CustomInfoImages {

    private String text;
    private ArrayList<String> images;

    public String getText() {
        return text;
    }

    public ArrayList<String> getImages() {
        return images;
    }
}
