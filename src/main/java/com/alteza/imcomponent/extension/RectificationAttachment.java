/*
 * Carries a CustomInfoRectification as a custom attachment of type TYPE_ACCEPTANCE_RECTIFY. The
 * object arrives through onDataSet or setData; readData takes nothing from the JSON and getInfo
 * returns null.
 */
package com.alteza.imcomponent.extension;

import com.alteza.imcomponent.net.CustomInfoRectification;

import org.json.JSONObject;

public class RectificationAttachment extends CustomAttachment {
    CustomInfoRectification data;

    RectificationAttachment() {
        super(CustomMsgType.TYPE_ACCEPTANCE_RECTIFY);
    }

    /**
     * Casts the generic data to CustomInfoRectification, so any other type throws
     * ClassCastException.
     */
    @Override
    protected void onDataSet(Object data) {
        storeData((CustomInfoRectification) data);
    }

    @Override
    protected void readData(JSONObject dataJsonObj) {
    }

    @Override
    protected JSONObject getInfo() {
        return null;
    }

    public CustomInfoRectification getData() {
        return data;
    }

    public void setData(CustomInfoRectification data) {
        this.data = data;
    }

    protected void storeData(CustomInfoRectification data) {
        this.data = data;
    }
}
