/*
 * Clears "has update" flags on the server for a list of keys. getBody takes the string list stored
 * under "trend_new_flag_key_list" and sends it as rpt_str_key in a UserAppUnsetFlagReq.
 * parseResultBody decodes the reply into a UserAppUnsetFlagRsp and returns it in a Bundle under
 * "rsp.body". The request carries no project id, only the keys.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.user_app.user_app_api.UserAppUnsetFlagReq;
import gjj.user_app.user_app_api.UserAppUnsetFlagRsp;

import java.io.IOException;
import java.util.List;

/**
 * <pre>
 * Description:清除有更新的标志
 * </pre>
 */
public class UserAppUnsetFlagOperation extends GjjOperation {
    @Override
    protected void bizHandler(Header header, Object o) {

    }

    @Override
    protected byte[] getBody(DataRequest dataRequest) throws PacketException {
        UserAppUnsetFlagReq.Builder builder = new UserAppUnsetFlagReq.Builder();
        // The caller decides which flags are cleared by the keys it puts in this list; no project
        // id goes into the request.
        List<String> list = dataRequest.getStringList("trend_new_flag_key_list");
        // The list object is assigned to the builder as it is, with no filtering or
        // de-duplication.
        builder.rpt_str_key = list;

        UserAppUnsetFlagReq req = builder.build();
        Logger.logDetail("Request# UserAppUnsetFlagOperation UserAppUnsetFlagReq[%s]", req);

        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] bytes) throws PacketException {
        UserAppUnsetFlagRsp rsp;
        try {
            // IOException from decoding is caught below, logged, and rethrown as PacketException.
            rsp = getParser().parseFrom(bytes, UserAppUnsetFlagRsp.class);
            Logger.logDetail("Request# UserAppUnsetFlagOperation parse result, rsp [%s]", rsp);

            Bundle bundle = new Bundle();
            // The decoded reply is stored under "rsp.body", the key readers use to fetch it.
            bundle.putSerializable("rsp.body", rsp);
            return bundle;

        } catch (IOException e) {
            Logger.logError(e);
            throw new PacketException(String.format("UserAppUnsetFlagOperation  rsp, parse result error. %s", e));
        }
    }
}
