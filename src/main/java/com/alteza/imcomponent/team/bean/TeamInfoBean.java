package com.alteza.imcomponent.team.bean;

/**
 * 群资料列表的一行：type 决定它的 ViewHolder 和布局（见 TeamInfoAdapter），data 是这一行的数据，
 * 空白行的 data 为 null。
 */
public class TeamInfoBean<T> {

    private int type;
    private T data;

    public TeamInfoBean(int type, T data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public T getData() {
        return data;
    }
}
