package com.alteza.imcomponent.net;

/**
 * 转让群主的请求参数：群id和新群主的uid
 */
public class ChangeOwner4GroupReq {

    private String gid;
    private String oimuid;

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setOimuid(String oimuid) {
        this.oimuid = oimuid;
    }
}
