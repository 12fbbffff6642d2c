/*
 * Wraps a text-and-image custom message. It is constructed with TYPE_TEXT_AND_IMG and keeps the
 * CustomInfoImageText passed to onDataSet in info, which ImageTextViewHolder fetches with
 * getCustomInfo to lay out the message text and picture grid.
 */
package com.alteza.imcomponent.extension;

import com.alteza.imcomponent.net.CustomInfoImageText;

import org.json.JSONObject;

public class ImageTextAttachment extends CustomAttachment {

    ImageTextAttachment() {
        super(CustomMsgType.TYPE_TEXT_AND_IMG);
    }

    CustomInfoImageText info;

    @Override
    protected void onDataSet(Object value) {
        bindInfo((CustomInfoImageText) value);
    }

    @Override
    protected void readData(JSONObject data) {

    }

    @Override
    protected JSONObject getInfo() {
        return null;
    }

    public CustomInfoImageText getCustomInfo() {
        return info;
    }

    public void setInfo(CustomInfoImageText info) {
        this.info = info;
    }

    protected void bindInfo(CustomInfoImageText info) {
        this.info = info;
    }
}
