/*
 * Holds a CustomInfoDeminingRemind payload for messages built with the TYPE_DEMINING_REMIND_TEXT
 * type so DeminingRemindViewHolder can fetch it with getCustomInfo. Data arrives through setInfo
 * or through onDataSet, whose cast to CustomInfoDeminingRemind throws ClassCastException for any
 * other payload before bindInfo stores it.
 */
package com.alteza.imcomponent.extension;

import com.alteza.imcomponent.net.CustomInfoDeminingRemind;

import org.json.JSONObject;

public class DeminingRemindAttachment extends CustomAttachment {

    DeminingRemindAttachment() {
        super(CustomMsgType.TYPE_DEMINING_REMIND_TEXT);
    }

    CustomInfoDeminingRemind info;

    @Override
    protected void readData(JSONObject data) {

    }

    @Override
    protected JSONObject getInfo() {
        return null;
    }

    public CustomInfoDeminingRemind getCustomInfo() {
        return info;
    }

    public void setInfo(CustomInfoDeminingRemind info) {
        this.info = info;
    }

    @Override
    protected void onDataSet(Object attachmentObject) {
        bindInfo((CustomInfoDeminingRemind) attachmentObject);
    }

    protected void bindInfo(CustomInfoDeminingRemind info) {
        this.info = info;
    }
}
