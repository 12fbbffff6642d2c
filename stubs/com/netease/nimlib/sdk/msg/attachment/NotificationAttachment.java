// Stand-in for the NIM SDK (com.netease.nimlib), which no registry serves: only the members this app
// calls. It talks to no server: the services keep their state in memory (com.netease.nimlib.memory).
package com.netease.nimlib.sdk.msg.attachment;

import com.netease.nimlib.sdk.msg.constant.NotificationType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the team notification attachments. The JSON is {"id": type id, "data": {...}}, where data
 * holds what the subclass reads in parse.
 */
public abstract class NotificationAttachment implements MsgAttachment {

    private NotificationType type;

    public NotificationType getType() {
        return type;
    }

    public void setType(NotificationType type) {
        this.type = type;
    }

    /**
     * Reads the notification's data object. The base keeps nothing from it.
     */
    public void parse(JSONObject data) {
    }

    /**
     * Writes what parse reads back into the data object.
     */
    protected void save(JSONObject data) throws JSONException {
    }

    @Override
    public String toJson(boolean send) {
        JSONObject json = new JSONObject();
        try {
            if (type != null) {
                json.put("id", type.getValue());
            }
            JSONObject data = new JSONObject();
            save(data);
            json.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
