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

    public void setId(String id) {
        this.id = id;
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
     * @return 群名片，服务器没给时为 null
     */
    public CardBean getCard() {
        return card;
    }

    /**
     * 成员在群里的名片：用户id、职位和职位类型
     */
    public static class CardBean {

        private String uid;
        private String position;
        private int positionType;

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
