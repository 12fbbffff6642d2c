// Stand-in for the NIM SDK (com.netease.nimlib), which no registry serves: only the members this app
// calls. It talks to no server: the services keep their state in memory (com.netease.nimlib.memory).
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Notification of a change that concerns some members (invited, kicked, made manager, ...): the
 * data's "ids" array lists their accounts.
 */
public class MemberChangeAttachment extends NotificationAttachment {

    private final ArrayList<String> targets = new ArrayList<>();

    @Override
    public void parse(JSONObject data) {
        targets.clear();
        JSONArray ids = data.optJSONArray("ids");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                targets.add(ids.optString(i));
            }
        }
    }

    @Override
    protected void save(JSONObject data) throws JSONException {
        data.put("ids", new JSONArray(targets));
    }
}
