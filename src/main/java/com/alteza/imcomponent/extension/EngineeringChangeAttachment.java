/*
 * Keeps a CustomInfoEngineeringChange payload for messages constructed with the
 * TYPE_ENGINEERING_CHANGE type, and EngineeringChangeViewHolder reads it through getCustomInfo.
 * The payload is stored by setInfo or by onDataSet; the latter casts the incoming object to
 * CustomInfoEngineeringChange, so another type throws ClassCastException, and hands it to
 * bindInfo.
 */
package com.alteza.imcomponent.extension;

import com.alteza.imcomponent.net.CustomInfoEngineeringChange;

import org.json.JSONObject;

public class EngineeringChangeAttachment extends CustomAttachment {

    EngineeringChangeAttachment() {
        super(CustomMsgType.TYPE_ENGINEERING_CHANGE);
    }

    CustomInfoEngineeringChange info;

    @Override
    protected void readData(JSONObject data) {

    }

    @Override
    protected JSONObject getInfo() {
        return null;
    }

    public CustomInfoEngineeringChange getCustomInfo() {
        return info;
    }

    public void setInfo(CustomInfoEngineeringChange info) {
        this.info = info;
    }

    @Override
    protected void onDataSet(Object attachmentObject) {
        bindInfo((CustomInfoEngineeringChange) attachmentObject);
    }

    protected void bindInfo(CustomInfoEngineeringChange info) {
        this.info = info;
    }
}
