package com.alteza.gjjwebview;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One block invocation sent by the page through GJJJB.callNative:
 * {"method": name, "args": {...}, "callbackId": id}.
 */
public class ParameterObject {

    private String mMethodName;
    private JSONObject mArgs;
    private String mCallbackId;

    /**
     * @throws JSONException when the invocation names no method
     */
    public ParameterObject(JSONObject object) throws JSONException {
        mMethodName = object.getString("method");
        mArgs = object.optJSONObject("args");
        mCallbackId = object.optString("callbackId");
    }

    public String getMethodName() {
        return mMethodName;
    }

    /**
     * The arguments of the call, or null when the page sent none.
     */
    public JSONObject getArgs() {
        return mArgs;
    }

    public String getCallbackId() {
        return mCallbackId;
    }
}
