/*
 * Asks the chat service to sync the name of one group and returns the reply. getBody reads the
 * group id from the DataRequest under "group_id", puts it into the request and serializes it.
 * parseResultBody decodes the reply into a SyncGroupNameRsp and returns it in a Bundle under
 * "rsp.body".
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.im.im_api.SyncGroupNameReq;
import gjj.im.im_api.SyncGroupNameRsp;

import java.io.IOException;

/**
 * @Description 群命名同步接口
 */
public class SyncGroupNameOperation extends GjjOperation {
    @Override
    protected byte[] getBody(DataRequest mDataRequest) throws PacketException {
        SyncGroupNameReq.Builder reqBuilder = new SyncGroupNameReq.Builder();
        String groupid=mDataRequest.getString("group_id");
        // The group id is the only field this operation sets on the request.
        reqBuilder.str_groupid=groupid;
        SyncGroupNameReq reqMsgReq = reqBuilder.build();
        Logger.info("Request# GetProjectConstructInfoOperation SyncGroupNameReq [%s]", reqMsgReq);
        return reqMsgReq.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] body) throws PacketException {
        Logger.info("Request# GetProjectConstructInfoOperation parse result, body len [%s]", body.length);
        try {
            SyncGroupNameRsp mSyncGroupNameRsp= getParser().parseFrom(body, SyncGroupNameRsp.class);
            Logger.info("Request# GetProjectConstructInfoOperation parse result, rsp [%s]", mSyncGroupNameRsp);

            Bundle resultBundle = new Bundle();
            resultBundle.putSerializable("rsp.body", mSyncGroupNameRsp);
            return resultBundle;
        } catch (IOException e) {
            // Decode errors are logged and rethrown as a PacketException with the IOException
            // text.
            Logger.debug(e);
            throw new PacketException(
                    String.format("GetProjectConstructInfoOperation rsp, parse result error. %s", e));
        }
    }

    /**
     * Nothing extra happens with the reply here.
     */
    @Override
    protected void bizHandler(Header h, Object response) {

    }
}
