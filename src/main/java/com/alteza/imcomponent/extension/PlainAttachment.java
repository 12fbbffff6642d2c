/*
 * Attachment with type code 1 that has no fields: readData ignores its input and buildData returns
 * null.
 */
package com.alteza.imcomponent.extension;

import org.json.JSONObject;

public class PlainAttachment extends BaseCustomAttachment {
    PlainAttachment() {
        super(1);
    }

    @Override
    protected void readData(JSONObject data) {
    }

    @Override
    protected JSONObject buildData() {
        return null;
    }
}
