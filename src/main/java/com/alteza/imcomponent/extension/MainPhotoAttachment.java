/*
 * Holds the payload of a TYPE_STANDARD_IMAGE custom message. onDataSet casts the incoming value to
 * CustomInfoMainPhoto and stores it in info, and MainPhotoViewHolder reads it back through
 * getCustomInfo to show the sample and main pictures.
 */
package com.alteza.imcomponent.extension;

import com.alteza.imcomponent.net.CustomInfoMainPhoto;

import org.json.JSONObject;

public class MainPhotoAttachment extends CustomAttachment {

    MainPhotoAttachment() {
        super(CustomMsgType.TYPE_STANDARD_IMAGE);
    }

    CustomInfoMainPhoto info;

    @Override
    protected void onDataSet(Object value) {
        bindInfo((CustomInfoMainPhoto) value);
    }

    @Override
    protected void readData(JSONObject data) {

    }

    @Override
    protected JSONObject getInfo() {
        return null;
    }

    public CustomInfoMainPhoto getCustomInfo() {
        return info;
    }

    public void setInfo(CustomInfoMainPhoto info) {
        this.info = info;
    }

    protected void bindInfo(CustomInfoMainPhoto info) {
        this.info = info;
    }
}
