/*
 * Fetches user profiles for a list of user ids, optionally within a group, and returns the decoded
 * BatGetUserInfoRsp under "rsp.body". Callers fill the request using the two key constants.
 * bizHandler does nothing after the response.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.im.im_api.BatGetUserInfoReq;
import gjj.im.im_api.BatGetUserInfoRsp;

import java.io.IOException;
import java.util.Arrays;

public class BatGetUserInfoOperation extends GjjOperation{
    /**
     * These constants hold the same strings that getBody reads, so callers can use them instead of
     * repeating the literals.
     */
    public static final String BAT_GET_USER_INFO_ARRAY = "user_array";
    public static final String BAT_GET_USER_INFO_GROUPID = "group_id";

    @Override
    protected byte[] getBody(DataRequest request) throws PacketException {
        BatGetUserInfoReq.Builder builder = new BatGetUserInfoReq.Builder();
        // Arrays.asList wraps the request's array in a fixed-size list without copying. A missing
        // "user_array" makes it throw, so the caller must always supply the array, even an empty
        // one.
        builder.rpt_str_uid = Arrays.asList(request.getStringArray("user_array"));
        // A missing group id leaves str_groupid null, so that field is not set in the sent
        // message.
        builder.str_groupid = request.getString("group_id");
        BatGetUserInfoReq req = builder.build();
        Logger.logDebug("Request# BatGetUserInfoOperation BatGetUserInfoReq[%s]", req);
        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] body) throws PacketException {
        Logger.info("Request# BatGetUserInfoReq parse result, body len [%s]", body.length);
        BatGetUserInfoRsp rsp = null;
        try {
            // Decoding failures are logged and rethrown as PacketException. Otherwise the response
            // goes into the Bundle unchanged for the caller to read.
            rsp = getParser().parseFrom(body, BatGetUserInfoRsp.class);
            Logger.logDebug("Request# BatGetUserInfoReq parse result, rsp [%s]", rsp);
        } catch (IOException e) {
            Logger.debug(e);
            throw new PacketException(String.format("BatGetUserInfoReq rsp, parse result error. %s", e));
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("rsp.body", rsp);
        return bundle;
    }

    @Override
    protected void bizHandler(Header header, Object result) {
    }
}
