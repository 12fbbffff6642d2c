/*
 * Removes one sub-account from a project. getBody sends the "project_id" value as str_pid and the
 * "uid" value as str_uid in a UserAppRemoveSubAccountReq. parseResultBody decodes the reply into a
 * UserAppRemoveSubAccountRsp and returns it in a Bundle under "rsp.body". IOException during
 * decoding is logged and rethrown as PacketException.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.user_app.user_app_api.UserAppRemoveSubAccountReq;
import gjj.user_app.user_app_api.UserAppRemoveSubAccountRsp;

import java.io.IOException;

public class UserAppRemoveSubAccountOperation extends GjjOperation {
    @Override
    protected byte[] getBody(DataRequest dataRequest) throws PacketException {
        UserAppRemoveSubAccountReq.Builder builder = new UserAppRemoveSubAccountReq.Builder();
        String projectId = dataRequest.getString("project_id");
        // The user to remove is taken from the "uid" key, so callers must put the sub-account's
        // user id there.
        String uid = dataRequest.getString("uid");

        builder.str_pid = projectId;
        builder.str_uid = uid;

        UserAppRemoveSubAccountReq req = builder.build();

        Logger.logDetail("Request# UserAppRemoveSubAccountOperation UserAppRemoveSubAccountReq[%s]", req);

        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] bytes) throws PacketException {
        UserAppRemoveSubAccountRsp rsp;
        try {
            // Malformed reply bytes raise IOException here, which the catch below converts into
            // PacketException.
            rsp = getParser().parseFrom(bytes, UserAppRemoveSubAccountRsp.class);
            Logger.logDetail("Request# UserAppRemoveSubAccountOperation parse result, rsp [%s]", rsp);

            Bundle bundle = new Bundle();
            // Readers take the removal result from the Bundle by the "rsp.body" key.
            bundle.putSerializable("rsp.body", rsp);
            return bundle;

        } catch (IOException e) {
            Logger.logError(e);
            throw new PacketException(String.format("UserAppRemoveSubAccountOperation rsp, parse result error. %s", e));
        }
    }

    @Override
    protected void bizHandler(Header header, Object o) {

    }
}
