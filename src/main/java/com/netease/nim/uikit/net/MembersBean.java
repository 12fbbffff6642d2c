/*
 * Member record filled through setters. setId also builds a fresh CardBean for that id, so the
 * card follows the latest id and getCard stays null until setId runs. setPosition stores the
 * member-level position and leaves the card untouched.
 */
package com.netease.nim.uikit.net;

/**
 * 群成员：App 的用户id、IM 账号、名字、头像和在群里的名片
 */
public class MembersBean {

    private String id;
    private String imId;
    private String nickname;
    private String staffname;
    private String icon;
    private String position;
    private CardBean card;

    public String getId() {
        return id;
    }

    /**
     * im.BatGetUserInfo 不带群名片，所以名片由用户id生成，没有群内职位
     */
    public void setId(String id) {
        this.id = id;
        // Each call replaces the card and drops the earlier one; setId(null) produces a card whose
        // uid is null.
        this.card = new CardBean(id);
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getStaffname() {
        return staffname;
    }

    public void setStaffname(String staffname) {
        this.staffname = staffname;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * @return 群名片，setId 之前为 null
     */
    public CardBean getCard() {
        return card;
    }

    /**
     * 成员在群里的名片：用户id、职位和职位类型
     */
    public static class CardBean {

        /**
         * Fixed at construction; no setter exists.
         */
        private String uid;
        /**
         * 群内职位，没有时为空串
         */
        private String position = "";
        /**
         * Stays at 0 for every card built here, because nothing assigns it.
         */
        private int positionType;

        public CardBean(String uid) {
            this.uid = uid;
        }

        public String getUid() {
            return uid;
        }

        public String getPosition() {
            return position;
        }

        public int getPositionType() {
            return positionType;
        }
    }
}
