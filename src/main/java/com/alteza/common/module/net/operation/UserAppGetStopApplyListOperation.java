/*
 * Fetches the list of stop-work applications for a project. getBody sends the "project_id" value
 * as str_pid in a UserAppGetStopApplyListReq. parseResultBody decodes the reply into a
 * UserAppGetStopApplyListRsp and puts it in a Bundle under "rsp.body". IOException during decoding
 * is logged and rethrown as PacketException. bizHandler does no work.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.user_app.user_app_api.UserAppGetStopApplyListReq;
import gjj.user_app.user_app_api.UserAppGetStopApplyListRsp;

import java.io.IOException;

/**
 * <br/>停工申请列表(UserAppGetStopApplyListReq)
 *
 */

public class UserAppGetStopApplyListOperation extends GjjOperation {
    @Override
    protected byte[] getBody(DataRequest dataRequest) throws PacketException {
        UserAppGetStopApplyListReq.Builder builder = new UserAppGetStopApplyListReq.Builder();

        String pid = dataRequest.getString("project_id");

        // The project id is the only field set, so the whole list for that project is requested.
        builder.str_pid = pid;

        UserAppGetStopApplyListReq req = builder.build();

        Logger.logDetail("Request# UserAppGetStopApplyListOperation params, UserAppGetStopApplyListReq[%s]", req);

        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] bytes) throws PacketException {
        UserAppGetStopApplyListRsp rsp;
        // The size is logged before decoding so that a failed parse still records how large the
        // reply was.
        Logger.log("Request# UserAppGetStopApplyListOperation parse result, body len [%s]", bytes.length);
        try {
            rsp = getParser().parseFrom(bytes, UserAppGetStopApplyListRsp.class);
            Logger.logDetail("Request# UserAppGetStopApplyListOperation parse result, rsp [%s]", rsp);

            Bundle bundle = new Bundle();
            // Readers of the result fetch the list response by the "rsp.body" key.
            bundle.putSerializable("rsp.body", rsp);
            return bundle;

        } catch (IOException e) {
            Logger.logError(e);
            throw new PacketException(String.format("UserAppGetStopApplyListOperation rsp, parse result error. %s", e));
        }
    }

    @Override
    protected void bizHandler(Header header, Object o) {

    }
}
