/*
 * Requests the project assignment info for one project and decodes the reply into an
 * ErpAppProjectAssignInfoRsp held in a Bundle. Like the measure-house operation, it extends
 * ChangeBaseBizOperation and defines no bizHandler. getBody copies "project_id" into str_pid and
 * logs it. parseResultBody logs the frame length, parses the frame and returns the response under
 * "rsp.body".
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.erp_app.erp_app_api.ErpAppProjectAssignInfoReq;
import gjj.erp_app.erp_app_api.ErpAppProjectAssignInfoRsp;

import java.io.IOException;

public class ErpAppProjectAssignInfoOperation extends ChangeBaseBizOperation{
    @Override
    protected byte[] getBody(DataRequest data) throws PacketException {
        ErpAppProjectAssignInfoReq.Builder reqBuilder = new ErpAppProjectAssignInfoReq.Builder();
        String projectId = data.getString("project_id");
        reqBuilder.str_pid = projectId;
        // The id is logged on its own before build(), and the full request is logged after it.
        Logger.debug("Request# ErpAppProjectAssignInfoOperation params, projectId[%s]", projectId);
        ErpAppProjectAssignInfoReq req = reqBuilder.build();
        Logger.log("Request# ErpAppProjectAssignInfoOperation params, ErpAppProjectAssignInfoReq[%s]", req);
        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] resultFrame) throws PacketException {
        // The length is logged before the try block, so it is recorded whether or not decoding
        // then succeeds.
        Logger.debug("Request# ErpAppProjectAssignInfoOperation parse result, body len [%s]", resultFrame.length);
        try {
            ErpAppProjectAssignInfoRsp rsp = getParser().parseFrom(resultFrame, ErpAppProjectAssignInfoRsp.class);
            // The response is logged at debug level, matching the measure-house assignment
            // operation.
            Logger.debug("Request# ErpAppProjectAssignInfoOperation parse result, ErpAppProjectAssignInfoRsp [%s]", rsp);
            Bundle result = new Bundle();
            result.putSerializable("rsp.body", rsp);
            return result;
        } catch (IOException e) {
            // Logged first, then rethrown as the PacketException this method declares.
            Logger.log(e);
            throw new PacketException(String.format("ErpAppProjectAssignInfoOperation rsp, parse result error. %s", e));
        }
    }
}
