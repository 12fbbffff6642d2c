/*
 * Fetches the details of one stop-work application within a project. getBody fills a
 * UserAppGetStopApplyDetailReq from two request keys and serializes it. parseResultBody decodes
 * the reply into a UserAppGetStopApplyDetailRsp and returns it in a Bundle under "rsp.body". The
 * bizHandler override does no work.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.user_app.user_app_api.UserAppGetStopApplyDetailReq;
import gjj.user_app.user_app_api.UserAppGetStopApplyDetailRsp;

import java.io.IOException;

public class UserAppGetStopApplyDetailOperation extends GjjOperation {
    @Override
    protected byte[] getBody(DataRequest dataRequest) throws PacketException {
        UserAppGetStopApplyDetailReq.Builder builder = new UserAppGetStopApplyDetailReq.Builder();
        builder.str_pid = dataRequest.getString("project_id");
        // The stop application id is read from "key_stop_id" and sent as str_sid, so callers must
        // use that key name.
        builder.str_sid = dataRequest.getString("key_stop_id");

        UserAppGetStopApplyDetailReq req = builder.build();
        Logger.logDetail("Request# UserAppGetStopApplyDetailOperation params, UserAppGetStopApplyDetailReq[%s]", req);

        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] bytes) throws PacketException {
        UserAppGetStopApplyDetailRsp rsp;
        // Logging the length before the parse leaves the reply size on record even when decoding
        // fails.
        Logger.log("Request# UserAppGetStopApplyDetailOperation parse result, body len [%s]", bytes.length);
        try {
            rsp = getParser().parseFrom(bytes, UserAppGetStopApplyDetailRsp.class);
            Logger.logDetail("Request# UserAppGetStopApplyDetailOperation parse result, rsp [%s]", rsp);

            Bundle bundle = new Bundle();
            // The decoded response is stored under "rsp.body", where readers of the result look
            // for it.
            bundle.putSerializable("rsp.body", rsp);
            return bundle;

        } catch (IOException e) {
            Logger.logError(e);
            // Parse failures become a PacketException carrying the IOException text, after the
            // error is logged.
            throw new PacketException(String.format("UserAppGetStopApplyDetailOperation rsp, parse result error. %s", e));
        }
    }

    @Override
    protected void bizHandler(Header header, Object o) {

    }
}
