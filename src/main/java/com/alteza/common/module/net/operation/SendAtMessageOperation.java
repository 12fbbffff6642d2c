/*
 * Sends an @-mention message request for a chat group and returns the server's reply. getBody
 * always sets the group id and sets the mentioned user's id only when one was given.
 * parseResultBody decodes the reply into a SendAtMessageRsp and returns it in a Bundle under
 * "rsp.body".
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;
import android.text.TextUtils;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.im.im_api.SendAtMessageReq;
import gjj.im.im_api.SendAtMessageRsp;

import java.io.IOException;

public class SendAtMessageOperation extends GjjOperation {

    @Override
    protected byte[] getBody(DataRequest mDataRequest) throws PacketException {
        SendAtMessageReq.Builder reqSpecificVipProductsReqBuilder = new SendAtMessageReq.Builder();
        String str_groupId=mDataRequest.getString("group_id");
        String at_id=mDataRequest.getString("at_uid");
        reqSpecificVipProductsReqBuilder.str_groupid=str_groupId;
        // TextUtils.isEmpty is true for both null and "", so either one leaves str_at_uid unset
        // and the request carries only the group id.
        if(!TextUtils.isEmpty(at_id)) {
            reqSpecificVipProductsReqBuilder.str_at_uid = at_id;
        }
        SendAtMessageReq messageReq= reqSpecificVipProductsReqBuilder.build();

        // Both ids are logged as read, even when the mention id was left out of the request.
        Logger.info("Request# SendAtMessageOperation str_groupid[%s] at_uid[%s]", str_groupId,at_id);
        Logger.debug("Request# SendAtMessageOperation SendAtMessageReq[%s]", messageReq);

        return messageReq.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] body) throws PacketException {
        Logger.info("Request# SendAtMessageOperation parse result, body len [%s]", body.length);
        try {
            SendAtMessageRsp rsp = getParser().parseFrom(body, SendAtMessageRsp.class);
            Logger.info("Request# SendAtMessageOperation parse result, rsp [%s]", rsp);
            Bundle resultBundle = new Bundle();
            resultBundle.putSerializable("rsp.body", rsp);
            return resultBundle;
        } catch (IOException e) {
            // Parse errors become a PacketException carrying the IOException text.
            Logger.debug(e);
            throw new PacketException(
                    String.format("SendAtMessageRsp rsp, parse result error. %s", e));
        }
    }

    /**
     * Nothing extra is done with the reply.
     */
    @Override
    protected void bizHandler(Header h, Object response) {
    }
}
