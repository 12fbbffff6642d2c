/*
 * Requests the summary of engineering changes for one project. getBody takes only "project_id",
 * sets it as str_pid on a UserAppGetEngineeringChangeSummaryReq and returns the serialized bytes.
 * parseResultBody decodes the reply into a UserAppGetEngineeringChangeSummaryRsp and stores it in
 * a Bundle under "rsp.body". Like the detail request, it extends ChangeBaseBizOperation rather
 * than GjjOperation.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.user_app.user_app_api.UserAppGetEngineeringChangeSummaryReq;
import gjj.user_app.user_app_api.UserAppGetEngineeringChangeSummaryRsp;

import java.io.IOException;

/**
 * <pre>
 * 获取变更汇总接口(UserAppGetEngineeringChangeSummaryReq)
 * </pre>
 */
public class UserAppGetEngineeringChangeSummaryOperation extends ChangeBaseBizOperation {

    @Override
    protected byte[] getBody(DataRequest dataRequest) throws PacketException {
        UserAppGetEngineeringChangeSummaryReq.Builder builder = new UserAppGetEngineeringChangeSummaryReq.Builder();
        String pid = dataRequest.getString("project_id");

        builder.str_pid = pid;
        // The log tag reads PmAppGetEngineeringChangeSummaryOperation; search the logs for that
        // text when tracing this request.
        Logger.log("Request# PmAppGetEngineeringChangeSummaryOperation params, projectId[%s] ", pid);

        UserAppGetEngineeringChangeSummaryReq req = builder.build();

        Logger.logDetail("Request# PmAppGetEngineeringChangeSummaryOperation params,UserAppGetEngineeringChangeSummaryReq [%s]", req);

        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] bytes) throws PacketException {
        UserAppGetEngineeringChangeSummaryRsp rsp;
        // The length is logged first so that a reply which later fails to parse still leaves its
        // size in the log.
        Logger.log("Request# PmAppGetEngineeringChangeSummaryOperation parse result, body len [%s]", bytes.length);
        try {
            rsp = getParser().parseFrom(bytes, UserAppGetEngineeringChangeSummaryRsp.class);
            Logger.log("Request# PmAppGetEngineeringChangeSummaryOperation parse result, UserAppGetEngineeringChangeSummaryRsp [%s]", rsp);

            Bundle bundle = new Bundle();
            // Readers fetch the decoded response from the Bundle by the "rsp.body" key.
            bundle.putSerializable("rsp.body", rsp);
            return bundle;

        } catch (IOException e) {
            // A decoding failure reaches the caller as a PacketException that carries the
            // IOException text.
            Logger.logError(e);
            throw new PacketException(String.format("PmAppGetEngineeringChangeSummaryOperation rsp, parse result error. %s", e));
        }
    }
}
