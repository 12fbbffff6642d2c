package com.alteza.imcomponent.team.bean;

/**
 * 群资料标题行的数据：左边的标题和右边的说明（例如成员数、消息提醒方式）
 */
public class TeamTitleBean {

    private String title;
    private String rightTilte;

    public TeamTitleBean(String title, String rightTilte) {
        this.title = title;
        this.rightTilte = rightTilte;
    }

    public String getTitle() {
        return title;
    }

    public String getRightTilte() {
        return rightTilte;
    }

    public void setRightTilte(String rightTilte) {
        this.rightTilte = rightTilte;
    }
}
