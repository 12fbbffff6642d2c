/*
 * Fetches review information for one project. getBody places the "project_id" value into str_pid
 * of a UserAppGetReviewReq and serializes it. parseResultBody decodes the reply bytes into a
 * UserAppGetReviewRsp and returns it in a Bundle under "rsp.body". Decoding errors are logged and
 * rethrown as PacketException.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.user_app.user_app_api.UserAppGetReviewReq;
import gjj.user_app.user_app_api.UserAppGetReviewRsp;

import java.io.IOException;

/**
 * <br/>获取审核信息(UserAppGetReviewReq)
 *
 */

public class UserAppGetReviewOperation extends GjjOperation {
    @Override
    protected void bizHandler(Header header, Object o) {

    }

    @Override
    protected byte[] getBody(DataRequest dataRequest) throws PacketException {
        UserAppGetReviewReq.Builder builder = new UserAppGetReviewReq.Builder();

        // str_pid is the only field set on the request, so the project id alone selects the review
        // data.
        String pid = dataRequest.getString("project_id");

        builder.str_pid = pid;

        UserAppGetReviewReq req = builder.build();

        Logger.logDetail("Request# UserAppGetReviewRsp UserAppGetReviewReq [%s]", req);

        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] bytes) throws PacketException {
        UserAppGetReviewRsp rsp;
        // Logging the length before the parse keeps the reply size on record even if decoding
        // fails.
        Logger.log("Request# UserAppGetReviewRsp parse result, body len [%s]", bytes.length);
        try {
            rsp = getParser().parseFrom(bytes, UserAppGetReviewRsp.class);
            Logger.logDetail("Request# UserAppGetReviewRsp parse result, rsp [%s]", rsp);

            Bundle bundle = new Bundle();
            bundle.putSerializable("rsp.body", rsp);
            return bundle;

        } catch (IOException e) {
            // The stack trace is logged here, while the PacketException carries only the error
            // text.
            Logger.logError(e);
            throw new PacketException(String.format("UserAppGetReviewRsp rsp, parse result error. %s", e));
        }
    }
}
