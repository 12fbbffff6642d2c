/*
 * Builds the request that adds a member to a chat group by mobile number and decodes the matching
 * response. getBody takes two strings from the DataRequest, sets them on
 * AddMemberToChatGroupByMobileReq and serializes it. parseResultBody decodes the reply with the
 * shared parser and wraps it in a Bundle.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.im.im_api.AddMemberToChatGroupByMobileReq;
import gjj.im.im_api.AddMemberToChatGroupByMobileRsp;

import java.io.IOException;

public class AddMemberToChatGroupByMobileOperation extends GjjOperation {

    /**
     * Empty, so no extra handling of the header or decoded response happens in this class.
     */
    @Override
    protected void bizHandler(Header header, Object o) {
    }

    @Override
    protected byte[] getBody(DataRequest request) throws PacketException {
        AddMemberToChatGroupByMobileReq.Builder builder = new AddMemberToChatGroupByMobileReq.Builder();
        // The "phone" key fills str_mobile and "project_id" fills str_pid.
        // ApiRequests.addMemberToChatGroupRequest puts values under exactly these two keys.
        builder.str_mobile = request.getString("phone");
        builder.str_pid = request.getString("project_id");
        AddMemberToChatGroupByMobileReq req = builder.build();
        // This class logs the built request only at debug level, with no separate info line of the
        // parameters.
        Logger.debug("Request# AddMemberToChatGroupByMobileOperation AddMemberToChatGroupByMobileReq[%s]", req);
        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] bodyBytes) throws PacketException {
        // A null bodyBytes throws NullPointerException here, outside the try, instead of
        // PacketException.
        Logger.info("Request# AddMemberToChatGroupByMobileOperation parse result, body len [%s]", bodyBytes.length);
        try {
            AddMemberToChatGroupByMobileRsp rsp = getParser()
                    .parseFrom(bodyBytes, AddMemberToChatGroupByMobileRsp.class);
            Logger.debug("Request# AddMemberToChatGroupByMobileOperation parse result, rsp [%s]", rsp);
            Bundle bundle = new Bundle();
            // The response is stored under "rsp.body". A failed parse is logged and surfaces as
            // PacketException.
            bundle.putSerializable("rsp.body", rsp);
            return bundle;
        } catch (IOException e) {
            Logger.logException(e);
            throw new PacketException(
                    String.format("AddMemberToChatGroupByMobileOperation rsp, parse result error. %s", e));
        }
    }
}
