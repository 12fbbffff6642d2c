/*
 * Requests the measure-house assignment info for one project and decodes the reply into an
 * ErpAppMeasureHouseAssignInfoRsp returned in a Bundle. It extends ChangeBaseBizOperation rather
 * than GjjOperation and defines no bizHandler, so that handling comes from the parent. getBody
 * logs the project id and the built request. parseResultBody logs the frame length and the parsed
 * response at debug level and returns the response under "rsp.body".
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.erp_app.erp_app_api.ErpAppMeasureHouseAssignInfoReq;
import gjj.erp_app.erp_app_api.ErpAppMeasureHouseAssignInfoRsp;

import java.io.IOException;

public class ErpAppMeasureHouseAssignInfoOperation extends ChangeBaseBizOperation {


    @Override
    protected byte[] getBody(DataRequest data) throws PacketException {
        ErpAppMeasureHouseAssignInfoReq.Builder reqBuilder =
                new ErpAppMeasureHouseAssignInfoReq.Builder();
        String projectId = data.getString("project_id");
        reqBuilder.str_pid = projectId;
        // The raw project id is logged before the request is built, so it reaches the debug output
        // even if build() throws.
        Logger.debug("Request# ErpAppMeasureHouseAssignInfoOperation params, projectId[%s]", projectId);
        ErpAppMeasureHouseAssignInfoReq req = reqBuilder.build();
        Logger.log("Request# ErpAppMeasureHouseAssignInfoOperation params, ErpAppMeasureHouseAssignInfoReq[%s]", req);
        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] resultFrame) throws PacketException {
        Logger.debug("Request# ErpAppMeasureHouseAssignInfoOperation parse result, body len [%s]", resultFrame.length);
        try {
            ErpAppMeasureHouseAssignInfoRsp rsp =
                    getParser().parseFrom(resultFrame, ErpAppMeasureHouseAssignInfoRsp.class);
            // This class logs the parsed response at debug level, whereas most GjjOperation
            // subclasses here use Logger.log.
            Logger.debug("Request# ErpAppMeasureHouseAssignInfoOperation parse result, ErpAppMeasureHouseAssignInfoRsp [%s]", rsp);
            Bundle result = new Bundle();
            // Callers read the parsed response back under "rsp.body".
            result.putSerializable("rsp.body", rsp);
            return result;
        } catch (IOException e) {
            // The error is logged, then converted to PacketException carrying the original text.
            Logger.log(e);
            throw new PacketException(String.format("ErpAppMeasureHouseAssignInfoOperation rsp, parse result error. %s", e));
        }
    }
}
