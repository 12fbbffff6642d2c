/*
 * Requests an ErpAppGetProjectConstructPlan for one project and decodes the reply into an
 * ErpAppGetProjectConstructPlanRsp returned in a Bundle. getBody sends only str_pid, taken from
 * "project_id". parseResultBody parses the frame with the inherited parser and stores the result
 * under "rsp.body". bizHandler has an empty body.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.erp_app.erp_app_api.ErpAppGetProjectConstructPlanReq;
import gjj.erp_app.erp_app_api.ErpAppGetProjectConstructPlanRsp;

import java.io.IOException;

public class ErpAppGetProjectConstructPlanOperation extends GjjOperation {
    @Override
    protected void bizHandler(Header header, Object body) {

    }

    @Override
    protected byte[] getBody(DataRequest data) throws PacketException {
        ErpAppGetProjectConstructPlanReq.Builder reqBuilder =
                new ErpAppGetProjectConstructPlanReq.Builder();
        reqBuilder.str_pid = data.getString("project_id");
        ErpAppGetProjectConstructPlanReq req = reqBuilder.build();
        // The outgoing request is logged at debug level, while the parsed response below uses
        // Logger.log.
        Logger.debug("Request# ErpAppGetProjectConstructPlanOperation params, body[%s]", req);
        return req.toByteArray();
    }


    @Override
    protected Bundle parseResultBody(byte[] resultFrame) throws PacketException {
        try {
            ErpAppGetProjectConstructPlanRsp rsp =
                    getParser().parseFrom(resultFrame, ErpAppGetProjectConstructPlanRsp.class);
            Logger.log("Request# ErpAppGetProjectConstructPlanOperation parse result, rsp [%s]", rsp);
            Bundle result = new Bundle();
            // The result is read back under "rsp.body", so that key must match on the consuming
            // side.
            result.putSerializable("rsp.body", rsp);
            return result;
        } catch (IOException e) {
            // Logged first, then converted to the PacketException this method declares.
            Logger.log(e);
            throw new PacketException(String.format("ErpAppGetProjectConstructPlanOperation rsp, parse result error. %s", e));
        }
    }
}
