/*
 * Carries a CustomInfoProjectChangeUserSign object as a custom attachment built with type code
 * 1000. The object is set through onDataSet or setData; readData takes nothing from the JSON and
 * getInfo returns null.
 */
package com.alteza.imcomponent.extension;

import com.alteza.imcomponent.net.CustomInfoProjectChangeUserSign;

import org.json.JSONObject;

public class ProjectChangeUserSignAttachment extends CustomAttachment {
    CustomInfoProjectChangeUserSign data;

    ProjectChangeUserSignAttachment() {
        super(1000);
    }

    /**
     * The cast requires a CustomInfoProjectChangeUserSign; any other type throws
     * ClassCastException.
     */
    @Override
    protected void onDataSet(Object data) {
        storeData((CustomInfoProjectChangeUserSign) data);
    }

    @Override
    protected void readData(JSONObject dataJsonObj) {
    }

    @Override
    protected JSONObject getInfo() {
        return null;
    }


    public CustomInfoProjectChangeUserSign getData() {
        return data;
    }

    public void setData(CustomInfoProjectChangeUserSign data) {
        this.data = data;
    }

    protected void storeData(CustomInfoProjectChangeUserSign data) {
        this.data = data;
    }
}
