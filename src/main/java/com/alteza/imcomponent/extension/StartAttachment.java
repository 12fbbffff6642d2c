/*
 * Carries a CustomInfoAtRobot as a custom attachment of type TYPE_STAFF_CONTACT_LIST, for the
 * welcome message that StartViewHolder shows. The object comes in through onDataSet or setData.
 */
package com.alteza.imcomponent.extension;

import com.alteza.imcomponent.net.CustomInfoAtRobot;

import org.json.JSONObject;

/**
 * 开始消息
 */

public class StartAttachment extends CustomAttachment {

    CustomInfoAtRobot data;

    StartAttachment() {
        super(CustomMsgType.TYPE_STAFF_CONTACT_LIST);
    }

    /**
     * The cast requires a CustomInfoAtRobot; another type throws ClassCastException.
     */
    @Override
    protected void onDataSet(Object data) {
        storeData((CustomInfoAtRobot) data);
    }

    @Override
    protected void readData(JSONObject dataJsonObj) {
    }

    @Override
    protected JSONObject getInfo() {
        return null;
    }

    public CustomInfoAtRobot getData() {
        return data;
    }

    public void setData(CustomInfoAtRobot data) {
        this.data = data;
    }

    protected void storeData(CustomInfoAtRobot data) {
        this.data = data;
    }
}
