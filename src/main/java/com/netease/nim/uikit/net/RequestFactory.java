/*
 * Builds DataRequest objects for two IM server commands. Each sets the command name both in the
 * constructor and through setCommand, then stores its parameters by key.
 */
package com.netease.nim.uikit.net;

import com.alteza.common.lib.datadroid.request.DataRequest;

public class RequestFactory {

    public static DataRequest getBatUserInfo(String[] str_uids,String groupId) {

        DataRequest request = new DataRequest("im.BatGetUserInfo");
        // TeamInfoDataMananger only handles a response whose getCommand() equals
        // "im.BatGetUserInfo", so this name and that check must match.
        request.setCommand("im.BatGetUserInfo");
        request.put("user_array", str_uids);
        request.put("group_id", groupId);
        return request;
    }

    public static DataRequest getIMHistoryMessage(String group_id,String anchor_time,int page_size) {

        DataRequest request = new DataRequest("im.GetChatGroupHistoryMsg");
        request.setCommand("im.GetChatGroupHistoryMsg");
        request.put("group_id", group_id);
        request.put("anchor_time", anchor_time);
        // anchor_time and page_size are passed through unchanged, with no range checks.
        request.put("page_size", page_size);
        return request;
    }
}
