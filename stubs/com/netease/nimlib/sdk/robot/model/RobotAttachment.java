// Stand-in for the NIM SDK (com.netease.nimlib), which no registry serves: only the members this app
// calls. It talks to no server: the services keep their state in memory (com.netease.nimlib.memory).
package com.netease.nimlib.sdk.robot.model;

import android.text.TextUtils;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The attachment of a robot message: robotAccid names the robot, robotSend tells whether the robot
 * sent it (a reply) or it was sent to the robot.
 */
public class RobotAttachment implements MsgAttachment {

    private String robotAccount;
    private boolean robotSend;

    public RobotAttachment(String attach) {
        if (TextUtils.isEmpty(attach)) {
            return;
        }
        try {
            JSONObject json = new JSONObject(attach);
            robotAccount = json.optString("robotAccid", null);
            robotSend = json.optBoolean("robotSend");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * True for a reply sent by the robot.
     */
    public boolean isRobotSend() {
        return robotSend;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("robotAccid", robotAccount);
            json.put("robotSend", robotSend);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
