/*
 * Requests the details of one engineering change within a project. getBody packs the project id
 * and the change identifier into a UserAppGetEngineeringChangeDetailReq and serializes it.
 * parseResultBody decodes the reply into a UserAppGetEngineeringChangeDetailRsp and returns it in
 * a Bundle. The class extends ChangeBaseBizOperation and overrides only these two methods, so any
 * other behaviour comes from that base.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.user_app.user_app_api.UserAppGetEngineeringChangeDetailReq;
import gjj.user_app.user_app_api.UserAppGetEngineeringChangeDetailRsp;

import java.io.IOException;

/**
 * <pre>
 * 获取变更详情接口(UserAppGetEngineeringChangeDetailReq)
 * </pre>
 */
public class UserAppGetEngineeringChangeDetailOperation extends ChangeBaseBizOperation {

    @Override
    protected byte[] getBody(DataRequest dataRequest) throws PacketException {
        UserAppGetEngineeringChangeDetailReq.Builder builder = new UserAppGetEngineeringChangeDetailReq.Builder();
        String pid = dataRequest.getString("project_id");
        // The value stored under "change_id" is sent as str_change_code, so the caller must put
        // the change's code under that key.
        String changeId = dataRequest.getString("change_id");

        builder.str_pid = pid;
        builder.str_change_code = changeId;
        // This operation's log lines are tagged PmAppGetEngineeringChangeDetailOperation, which is
        // the text to search for in logs.
        Logger.log("Request# PmAppGetEngineeringChangeDetailOperation params, projectId[%s], changeId[%s]",pid,changeId);

        UserAppGetEngineeringChangeDetailReq req = builder.build();

        Logger.logDetail("Request# PmAppGetEngineeringChangeDetailOperation params, UserAppGetEngineeringChangeDetailReq[%s]",req);

        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] bytes) throws PacketException {
        UserAppGetEngineeringChangeDetailRsp rsp;
        // The body length is logged before decoding, so a failed parse still leaves the reply size
        // in the log.
        Logger.log("Request# PmAppGetEngineeringChangeDetailOperation parse result, body len [%s]", bytes.length);
        try {
            rsp = getParser().parseFrom(bytes, UserAppGetEngineeringChangeDetailRsp.class);
            Logger.log("Request# PmAppGetEngineeringChangeDetailOperation parse result, UserAppGetEngineeringChangeDetailRsp[%s]",rsp);

            Bundle bundle = new Bundle();
            bundle.putSerializable("rsp.body", rsp);
            return bundle;

        } catch (IOException e) {
            // The IOException is turned into a PacketException whose message includes the original
            // error text.
            Logger.logError(e);
            throw new PacketException(String.format("PmAppGetEngineeringChangeDetailOperation rsp, parse result error. %s", e));
        }
    }
}
