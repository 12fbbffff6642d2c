// Stand-in for the NIM SDK (com.netease.nimlib), which no registry serves: only the members this app
// calls. It talks to no server: the services keep their state in memory (com.netease.nimlib.memory).
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A voice message: a file with its duration dur in milliseconds.
 */
public class AudioAttachment extends FileAttachment {

    private long duration;

    public AudioAttachment(String attach) {
        super(attach);
    }

    @Override
    protected void load(JSONObject json) {
        super.load(json);
        duration = json.optLong("dur");
    }

    @Override
    protected void save(JSONObject json, boolean send) throws JSONException {
        super.save(json, send);
        json.put("dur", duration);
    }
}
