/*
 * Holds a CustomInfoAtManager payload for a custom message built with the TYPE_REMIND_SUPPLY_PLAN
 * type, and AtManagerViewHolder reads it through getCustomInfo. The payload is stored either by
 * setInfo or by onDataSet, which casts the incoming object and passes it to bindInfo, so any other
 * payload type throws ClassCastException.
 */
package com.alteza.imcomponent.extension;

import com.alteza.imcomponent.net.CustomInfoAtManager;

import org.json.JSONObject;

public class AtManagerAttachment extends CustomAttachment {

    AtManagerAttachment() {
        super(CustomMsgType.TYPE_REMIND_SUPPLY_PLAN);
    }

    CustomInfoAtManager info;

    @Override
    protected void readData(JSONObject data) {

    }

    @Override
    protected JSONObject getInfo() {
        return null;
    }

    public CustomInfoAtManager getCustomInfo() {
        return info;
    }

    public void setInfo(CustomInfoAtManager info) {
        this.info = info;
    }

    @Override
    protected void onDataSet(Object attachmentObject) {
        bindInfo((CustomInfoAtManager) attachmentObject);
    }

    protected void bindInfo(CustomInfoAtManager info) {
        this.info = info;
    }
}
