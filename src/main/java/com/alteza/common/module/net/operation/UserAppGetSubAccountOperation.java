/*
 * Fetches the sub-accounts of a project. getBody sends the "project_id" value as str_pid in a
 * UserAppGetSubAccountReq and returns the serialized bytes. parseResultBody decodes the reply into
 * a UserAppGetSubAccountRsp and returns it in a Bundle under "rsp.body". Decoding errors are
 * logged and rethrown as PacketException.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.user_app.user_app_api.UserAppGetSubAccountReq;
import gjj.user_app.user_app_api.UserAppGetSubAccountRsp;

import java.io.IOException;

public class UserAppGetSubAccountOperation extends GjjOperation {
    @Override
    protected byte[] getBody(DataRequest dataRequest) throws PacketException {
        UserAppGetSubAccountReq.Builder builder = new UserAppGetSubAccountReq.Builder();
        String projectId = dataRequest.getString("project_id");

        // str_pid is the only field set, so the project id alone decides which sub-accounts come
        // back.
        builder.str_pid = projectId;

        UserAppGetSubAccountReq req = builder.build();
        Logger.logDetail("Request# UserAppGetSubAccountOperation UserAppGetSubAccountReq[%s]", req);

        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] bytes) throws PacketException {
        UserAppGetSubAccountRsp rsp;
        try {
            rsp = getParser().parseFrom(bytes, UserAppGetSubAccountRsp.class);
            // This detail log line carries the UserAppGetStopApplyListOperation tag, so search for
            // that text when tracing this reply.
            Logger.logDetail("Request# UserAppGetStopApplyListOperation parse result, rsp [%s]", rsp);

            Bundle bundle = new Bundle();
            // The response goes under "rsp.body", the same key readers use for every operation
            // here.
            bundle.putSerializable("rsp.body", rsp);
            return bundle;

        } catch (IOException e) {
            Logger.logError(e);
            throw new PacketException(String.format("UserAppGetSubAccountOperation rsp, parse result error. %s", e));
        }
    }

    @Override
    protected void bizHandler(Header header, Object o) {

    }
}
