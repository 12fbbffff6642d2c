/*
 * Carries a CustomInfoAtRobot payload for messages created with the TYPE_STAFF_CONTACT_LIST type
 * and hands it to AtRobotViewHolder through getCustomInfo. onDataSet casts the incoming object and
 * stores it via bindInfo, so any other payload type throws ClassCastException; setInfo replaces it
 * directly.
 */
package com.alteza.imcomponent.extension;

import com.alteza.imcomponent.net.CustomInfoAtRobot;

import org.json.JSONObject;

public class AtRobotAttachment extends CustomAttachment {

    AtRobotAttachment() {
        super(CustomMsgType.TYPE_STAFF_CONTACT_LIST);
    }

    CustomInfoAtRobot info;

    @Override
    protected void readData(JSONObject data) {

    }

    @Override
    protected JSONObject getInfo() {
        return null;
    }

    public CustomInfoAtRobot getCustomInfo() {
        return info;
    }

    public void setInfo(CustomInfoAtRobot info) {
        this.info = info;
    }

    @Override
    protected void onDataSet(Object attachmentObject) {
        bindInfo((CustomInfoAtRobot) attachmentObject);
    }

    protected void bindInfo(CustomInfoAtRobot info) {
        this.info = info;
    }
}
