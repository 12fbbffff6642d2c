/*
 * Fetches one page of a chat group's message history and returns the decoded reply. Callers fill a
 * DataRequest using the three public key constants for group id, anchor time and page size.
 * getBody reads these values and maps them to str_group_id, str_send_time and ui_section_size.
 * parseResultBody decodes the reply bytes into a GetChatGroupHistoryMsgRsp with the parser from
 * getParser() and stores it under "rsp.body".
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.im.im_api.GetChatGroupHistoryMsgReq;
import gjj.im.im_api.GetChatGroupHistoryMsgRsp;

import java.io.IOException;

public class GetChatGroupHistoryMsgOperation extends GjjOperation {
    /**
     * These keys are shared with callers, who must use the same strings when filling the request,
     * because getBody looks values up by them.
     */
    public static final String GET_CHAT_GROUP_HISTORY_MSG_GROUP_ID = "group_id";
    public static final String GET_CHAT_GROUP_HISTORY_MSG_ANCHOR_TIME = "anchor_time";
    public static final String GET_CHAT_GROUP_HISTORY_MSG_PAGE_SIZE = "page_size";


    @Override
    protected byte[] getBody(DataRequest req) throws PacketException {
        GetChatGroupHistoryMsgReq.Builder builder = new GetChatGroupHistoryMsgReq.Builder();
        String groupID = req.getString(GET_CHAT_GROUP_HISTORY_MSG_GROUP_ID);
        // The anchor time travels as a string in str_send_time, so it is passed on in whatever
        // text form the caller stored it.
        String anchorTime = req.getString(GET_CHAT_GROUP_HISTORY_MSG_ANCHOR_TIME);
        int pageSize = req.getInt(GET_CHAT_GROUP_HISTORY_MSG_PAGE_SIZE);

        builder.str_group_id = groupID;
        builder.str_send_time = anchorTime;
        builder.ui_section_size = pageSize;

        GetChatGroupHistoryMsgReq getChatGroupHistoryMsgReq = builder.build();
        Logger.debug("Request# GetChatGroupHistoryMsgOperation GetChatGroupHistoryMsgReq[%s]", getChatGroupHistoryMsgReq);
        return getChatGroupHistoryMsgReq.toByteArray();
    }

    /**
     * This override has an empty body, so nothing is done here with the header and object passed
     * in.
     */
    @Override
    protected void bizHandler(Header header, Object object) {

    }

    @Override
    protected Bundle parseResultBody(byte[] body) throws PacketException {
        Logger.info("Request# GetChatGroupHistoryMsgReq parse result, body len [%s]", body.length);

        // A parse IOException is logged and rethrown as PacketException. On success the reply goes under
        // "rsp.body".
        try {
            GetChatGroupHistoryMsgRsp rsp = getParser().parseFrom(body, GetChatGroupHistoryMsgRsp.class);
            Logger.debug("Request# GetChatGroupHistoryMsgReq parse result, rsp [%s]", rsp);

            Bundle ret = new Bundle();

            ret.putSerializable("rsp.body", rsp);
            return ret;

        } catch (IOException e) {
            Logger.error(e);
            throw new PacketException(String.format("GetChatGroupHistoryMsgReq rsp, parse result error. %s",
                    new Object[]{e}));
        }
    }

}
