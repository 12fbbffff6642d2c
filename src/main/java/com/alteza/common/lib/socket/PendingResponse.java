package com.alteza.common.lib.socket;

import com.alteza.common.module.net.Result;

/**
 * 挂起的接口数据
 */
public class PendingResponse {
    /**
     * 接口调用的seq
     */
    public int seq;
    /**
     * 接口收到回包的结果
     */
    public Result response;
    /**
     * 调用接口的请求实体
     */
    public RequestEvent.Priority callback;
    /**
     * 开始调用的时间
     */
    public long startTime;
}
