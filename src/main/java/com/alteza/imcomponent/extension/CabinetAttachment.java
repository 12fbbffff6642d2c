/*
 * Wraps a CustomInfoCabinet payload for messages of the TYPE_CABINET_USER_CONFIRM type, read back
 * by CabinetViewHolder via getCustomInfo. The payload is stored either by setInfo or by onDataSet,
 * which casts the object to CustomInfoCabinet and passes it to bindInfo.
 */
package com.alteza.imcomponent.extension;

import com.alteza.imcomponent.net.CustomInfoCabinet;

import org.json.JSONObject;

public class CabinetAttachment extends CustomAttachment {

    CabinetAttachment() {
        super(CustomMsgType.TYPE_CABINET_USER_CONFIRM);
    }

    CustomInfoCabinet info;

    @Override
    protected void readData(JSONObject data) {

    }

    @Override
    protected JSONObject getInfo() {
        return null;
    }

    public CustomInfoCabinet getCustomInfo() {
        return info;
    }

    public void setInfo(CustomInfoCabinet info) {
        this.info = info;
    }

    @Override
    protected void onDataSet(Object attachmentObject) {
        bindInfo((CustomInfoCabinet) attachmentObject);
    }

    protected void bindInfo(CustomInfoCabinet info) {
        this.info = info;
    }
}
