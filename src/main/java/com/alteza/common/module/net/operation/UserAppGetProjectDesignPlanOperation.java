/*
 * Fetches a project's design plan. getBody sends the value under "project_id" as str_pid in a
 * UserAppGetProjectDesignPlanReq. parseResultBody decodes the server reply into a
 * UserAppGetProjectDesignPlanRsp and returns it in a Bundle under "rsp.body". The bizHandler
 * override does no work with the header or the payload.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.user_app.user_app_api.UserAppGetProjectDesignPlanReq;
import gjj.user_app.user_app_api.UserAppGetProjectDesignPlanRsp;

import java.io.IOException;

/**
 * <pre>
 *     获取项目设计方案接口（GetProjectDesignPlan）
 * </pre>
 */
public class UserAppGetProjectDesignPlanOperation extends GjjOperation{
    @Override
    protected void bizHandler(Header header, Object o) {

    }

    @Override
    protected byte[] getBody(DataRequest dataRequest) throws PacketException {
        UserAppGetProjectDesignPlanReq.Builder builder = new UserAppGetProjectDesignPlanReq.Builder();
        String projectId = dataRequest.getString("project_id");

        builder.str_pid = projectId;

        UserAppGetProjectDesignPlanReq req = builder.build();

        // The plain project id is logged with log and the whole request with logDetail, so both
        // levels show which project was asked for.
        Logger.log("Request# UserAppGetProjectDesignPlanOperation projectId[%s]", projectId);

        Logger.logDetail("Request# UserAppGetProjectDesignPlanOperation UserAppGetProjectDesignPlanReq[%s]", req);

        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] bytes) throws PacketException {
        UserAppGetProjectDesignPlanRsp rsp;
        try {
            // Malformed bytes raise IOException here, which the catch below logs and converts into
            // PacketException.
            rsp = getParser().parseFrom(bytes, UserAppGetProjectDesignPlanRsp.class);
            Logger.logDetail("Request# UserAppGetProjectDesignPlanOperation parse result, rsp [%s]", rsp);

            Bundle bundle = new Bundle();
            // The response is stored as a Serializable under "rsp.body", the key that readers of
            // the result use.
            bundle.putSerializable("rsp.body", rsp);
            return bundle;

        } catch (IOException e) {
            Logger.logError(e);
            throw new PacketException(String.format("UserAppGetProjectDesignPlanOperation rsp, parse result error. %s", e));
        }
    }
}
