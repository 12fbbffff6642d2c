/*
 * Carries a CustomInfoText as a custom attachment of type TYPE_TXT and keeps a copy of its text in
 * the text field.
 */
package com.alteza.imcomponent.extension;

import com.alteza.imcomponent.net.CustomInfoText;

import org.json.JSONObject;

public class TextAttachment extends CustomAttachment {
    CustomInfoText data;

    public CustomInfoText getData() {
        return data;
    }

    public void setData(CustomInfoText data) {
        this.data = data;
    }

    TextAttachment() {
        super(CustomMsgType.TYPE_TXT);
    }

    @Override
    protected void onDataSet(Object data) {
        storeData((CustomInfoText) data);
    }

    @Override
    protected void readData(JSONObject dataJsonObj) {
    }

    @Override
    protected JSONObject getInfo() {
        return null;
    }

    /**
     * Needs a non-null data object, since its text is copied at once. This keeps getText equal to
     * the data's text until setText or setData changes one of them.
     */
    protected void storeData(CustomInfoText data) {
        this.data = data;
        setText(data.getText());
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    String text;

}
