// Stand-in for the NIM SDK (com.netease.nimlib), which no registry serves: only the members this app
// calls. It talks to no server: the services keep their state in memory (com.netease.nimlib.memory).
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Notification that team fields changed: the data's "tinfo" object holds the new values.
 */
public class UpdateTeamAttachment extends NotificationAttachment {

    private JSONObject teamInfo;

    @Override
    public void parse(JSONObject data) {
        teamInfo = data.optJSONObject("tinfo");
    }

    @Override
    protected void save(JSONObject data) throws JSONException {
        data.putOpt("tinfo", teamInfo);
    }
}
