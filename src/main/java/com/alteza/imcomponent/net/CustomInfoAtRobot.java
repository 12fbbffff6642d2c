package com.alteza.imcomponent.net;

import java.util.ArrayList;

/**
 * 化石成金活动消息的内容：文字和员工通讯录，由Gson从整条消息的JSON读出，字段名即JSON的键
 */
public class CustomInfoAtRobot {

    private String text;
    private ArrayList<ImContactInfo> staff_list;

    public String getText() {
        return text;
    }

    public ArrayList<ImContactInfo> getStaff_list() {
        return staff_list;
    }
}
