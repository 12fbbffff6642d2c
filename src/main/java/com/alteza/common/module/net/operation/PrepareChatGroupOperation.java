/*
 * Asks the server to prepare the chat group of a project and returns its reply. getBody reads the
 * project id from the DataRequest under "project_id", puts it into the request's str_pid field and
 * serializes the message. parseResultBody decodes the reply into a PrepareChatGroupRsp and returns
 * it in a Bundle under "rsp.body".
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.im.im_api.PrepareChatGroupReq;
import gjj.im.im_api.PrepareChatGroupRsp;

import java.io.IOException;

public class PrepareChatGroupOperation extends GjjOperation {
    @Override

    protected byte[] getBody(DataRequest mDataRequest) throws PacketException {
        PrepareChatGroupReq.Builder groupBuilder = new PrepareChatGroupReq.Builder();
        // Only the project id is sent; no separate group id is read from the DataRequest.
        String groupId = mDataRequest.getString("project_id");
        groupBuilder.str_pid = groupId;
        PrepareChatGroupReq msgPrepareChatGroupReq = groupBuilder.build();
        Logger.info("Request# GetProjectConstructInfoOperation groupId[%s]", groupId);
        Logger.debug("Request# GetProjectConstructInfoOperation PrepareChatGroupReq[%s]", msgPrepareChatGroupReq);
        return msgPrepareChatGroupReq.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] body) throws PacketException {
        // The body length is logged before decoding, so a failed parse still leaves a record of
        // how much data arrived.
        Logger.info("Request# PrepareChatGroupOperation parse result, body len [%s]", body.length);
        try {
            PrepareChatGroupRsp msgPrepareChatGroupReq = getParser().parseFrom(body, PrepareChatGroupRsp.class);
            Logger.debug("Request# PrepareChatGroupOperation parse result, rsp [%s]", msgPrepareChatGroupReq);
            Bundle resultBundle = new Bundle();
            resultBundle.putSerializable("rsp.body", msgPrepareChatGroupReq);
            return resultBundle;
        } catch (IOException e) {
            Logger.debug(e);
            throw new PacketException(
                    String.format("PrepareChatGroupRsp rsp, parse result error. %s", e));
        }
    }

    /**
     * No further handling of the reply happens here.
     */
    @Override
    protected void bizHandler(Header h, Object response) {

    }
}
