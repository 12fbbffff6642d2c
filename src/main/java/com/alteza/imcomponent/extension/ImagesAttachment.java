/*
 * Carries the payload of an image message. The base is built with TYPE_IMG, and onDataSet casts
 * the value to CustomInfoImages and stores it in info, where ImagesViewHolder reads it through
 * getCustomInfo.
 */
package com.alteza.imcomponent.extension;

import com.alteza.imcomponent.net.CustomInfoImages;

import org.json.JSONObject;

public class ImagesAttachment extends CustomAttachment {

    ImagesAttachment() {
        super(CustomMsgType.TYPE_IMG);
    }

    CustomInfoImages info;

    @Override
    protected void onDataSet(Object value) {
        bindInfo((CustomInfoImages) value);
    }

    @Override
    protected void readData(JSONObject data) {

    }

    @Override
    protected JSONObject getInfo() {
        return null;
    }

    public CustomInfoImages getCustomInfo() {
        return info;
    }

    public void setInfo(CustomInfoImages info) {
        this.info = info;
    }

    protected void bindInfo(CustomInfoImages info) {
        this.info = info;
    }
}
