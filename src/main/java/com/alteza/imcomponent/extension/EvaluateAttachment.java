/*
 * Stores a CustomInfoEvaluate payload for messages made with the TYPE_NODE_FEEDBACK type and
 * exposes it through getCustomInfo. setInfo replaces it directly, while onDataSet casts the
 * incoming object to CustomInfoEvaluate, throwing ClassCastException for any other type, and
 * stores it via bindInfo.
 */
package com.alteza.imcomponent.extension;

import com.alteza.imcomponent.net.CustomInfoEvaluate;

import org.json.JSONObject;

public class EvaluateAttachment extends CustomAttachment {

    EvaluateAttachment() {
        super(CustomMsgType.TYPE_NODE_FEEDBACK);
    }

    CustomInfoEvaluate info;

    @Override
    protected void readData(JSONObject data) {

    }

    @Override
    protected JSONObject getInfo() {
        return null;
    }

    public CustomInfoEvaluate getCustomInfo() {
        return info;
    }

    public void setInfo(CustomInfoEvaluate info) {
        this.info = info;
    }

    @Override
    protected void onDataSet(Object attachmentObject) {
        bindInfo((CustomInfoEvaluate) attachmentObject);
    }

    protected void bindInfo(CustomInfoEvaluate info) {
        this.info = info;
    }
}
