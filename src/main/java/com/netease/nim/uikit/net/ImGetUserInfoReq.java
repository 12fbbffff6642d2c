/*
 * Mutable holder for the two lookup ids; UserInfoCache uses uid and turns to imuid only when uid
 * is null or empty.
 */
package com.netease.nim.uikit.net;

/**
 * 查询联系人详情的参数：IM 账号和 App 用户id，至少给一个
 */
public class ImGetUserInfoReq {

    private String imuid;
    private String uid;

    public String getImuid() {
        return imuid;
    }

    public void setImuid(String imuid) {
        this.imuid = imuid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
