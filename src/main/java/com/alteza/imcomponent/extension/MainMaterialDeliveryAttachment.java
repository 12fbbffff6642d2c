/*
 * Holds the payload of a main-material delivery message. It is created with
 * TYPE_MAIN_MATERIAL_DELIVERY_TEXT, takes a CustomInfoMainMaterialDelivery through onDataSet and
 * keeps it in info for MainMaterialDeliveryViewHolder, which reads it via getCustomInfo.
 */
package com.alteza.imcomponent.extension;

import com.alteza.imcomponent.net.CustomInfoMainMaterialDelivery;

import org.json.JSONObject;

public class MainMaterialDeliveryAttachment extends CustomAttachment {

    MainMaterialDeliveryAttachment() {
        super(CustomMsgType.TYPE_MAIN_MATERIAL_DELIVERY_TEXT);
    }

    CustomInfoMainMaterialDelivery info;

    @Override
    protected void onDataSet(Object value) {
        // Any value that is not a CustomInfoMainMaterialDelivery makes this cast throw
        // ClassCastException, while null is stored unchanged.
        bindInfo((CustomInfoMainMaterialDelivery) value);
    }

    @Override
    protected void readData(JSONObject data) {

    }

    @Override
    protected JSONObject getInfo() {
        return null;
    }

    public CustomInfoMainMaterialDelivery getCustomInfo() {
        return info;
    }

    public void setInfo(CustomInfoMainMaterialDelivery info) {
        this.info = info;
    }

    protected void bindInfo(CustomInfoMainMaterialDelivery info) {
        this.info = info;
    }
}
