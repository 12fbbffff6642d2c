package com.alteza.imcomponent.net;

import java.util.List;

/**
 * 群里加人或踢人的请求参数：群id和成员uid列表
 */
public class ImAddOrKickUserReq {

    private String gid;
    private List<String> uids;

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setUids(List<String> uids) {
        this.uids = uids;
    }
}
