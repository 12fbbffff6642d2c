// Stand-in for the NIM SDK (com.netease.nimlib), which no registry serves: only the members this app
// calls. It talks to no server: the services keep their state in memory (com.netease.nimlib.memory).
package com.netease.nimlib.sdk.team.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Notification that the members in "ids" were muted ("mute": 1) or unmuted (0).
 */
public class MuteMemberAttachment extends MemberChangeAttachment {

    private boolean mute;

    @Override
    public void parse(JSONObject data) {
        super.parse(data);
        mute = data.optInt("mute") == 1;
    }

    @Override
    protected void save(JSONObject data) throws JSONException {
        super.save(data);
        data.put("mute", mute ? 1 : 0);
    }
}
