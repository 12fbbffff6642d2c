package com.alteza.imcomponent.net;

/**
 * 通讯录中的一个联系人
 */
public class ImContactInfo {

    private String icon;
    private String name;
    private String mobile;
    private String role;
    private String msg;

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRole() {
        return role;
    }

    public String getMsg() {
        return msg;
    }
}
