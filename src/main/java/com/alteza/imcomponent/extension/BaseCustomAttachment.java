/*
 * Base for custom message attachments: the constructor fixes each subclass's type number,
 * buildData supplies its payload, and toJson wraps that payload with
 * CustomAttachmentParser.buildJson.
 */
package com.alteza.imcomponent.extension;

import com.alteza.imcomponent.net.CustomInfo;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONObject;

/**
 * 自定义消息基类
 */
public abstract class BaseCustomAttachment implements MsgAttachment {

    private CustomInfo info; //消息数据
    protected int type; //自定义消息类型

    public int getType() {
        return type;
    }

    public CustomInfo getInfo() {
        return info;
    }

    public void setInfo(CustomInfo info) {
        this.info = info;
    }

    BaseCustomAttachment(int type) {
        this.type = type;
    }

    /**
     * 打包消息
     */
    @Override
    public String toJson(boolean send) {
        // The output is {"type": type, "data": buildData()} whatever the send flag is, and a null
        // payload leaves "data" out.
        return CustomAttachmentParser.buildJson(type, buildData());
    }


    /** 解析消息 */
    protected abstract void readData(JSONObject data);

    /** 构建消息 */
    protected abstract JSONObject buildData();
}
