/*
 * Carries a CustomInfoAcceptanceSignature as the payload of custom messages of type
 * TYPE_SUPERVISOR_ACCEPTANCE_APPROVAL. onDataSet casts the value and stores it via storeSignature,
 * and setSignature writes the same field directly. AcceptanceSignatureViewHolder reads the value
 * with getSignature.
 */
package com.alteza.imcomponent.extension;

import com.alteza.imcomponent.net.CustomInfoAcceptanceSignature;

import org.json.JSONObject;

/**
 * 验收审批
 */

public class AcceptanceSignatureAttachment extends CustomAttachment {

    CustomInfoAcceptanceSignature signature;

    AcceptanceSignatureAttachment() {
        super(CustomMsgType.TYPE_SUPERVISOR_ACCEPTANCE_APPROVAL);
    }

    @Override
    protected void readData(JSONObject data) {
    }

    @Override
    protected JSONObject getInfo() {
        return null;
    }

    public CustomInfoAcceptanceSignature getSignature() {
        return signature;
    }

    @Override
    protected void onDataSet(Object value) {
        // Null is stored as is, and any other type throws ClassCastException.
        storeSignature((CustomInfoAcceptanceSignature) value);
    }

    protected void storeSignature(
            CustomInfoAcceptanceSignature signature) {
        this.signature = signature;
    }

    public void setSignature(CustomInfoAcceptanceSignature signature) {
        this.signature = signature;
    }
}
