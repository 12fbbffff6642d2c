/*
 * Requests an ErpAppGetProjectDesignPlan for one project and decodes the reply into an
 * ErpAppGetProjectDesignPlanRsp in a Bundle. getBody copies the "project_id" string into str_pid
 * and serialises the request. parseResultBody logs the frame length, parses the frame and returns
 * the response under "rsp.body". bizHandler has an empty body.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.erp_app.erp_app_api.ErpAppGetProjectDesignPlanReq;
import gjj.erp_app.erp_app_api.ErpAppGetProjectDesignPlanRsp;

import java.io.IOException;

public class ErpAppGetProjectDesignPlanOperation extends GjjOperation{
    @Override
    protected void bizHandler(Header header, Object body) {

    }

    @Override
    protected byte[] getBody(DataRequest data) throws PacketException {
        ErpAppGetProjectDesignPlanReq.Builder reqBuilder =
                new ErpAppGetProjectDesignPlanReq.Builder();
        // The project id is the request's only input, read under the key "project_id".
        reqBuilder.str_pid=data.getString("project_id");

        ErpAppGetProjectDesignPlanReq req = reqBuilder.build();
        Logger.log("Request# ErpAppGetProjectDesignPlanOperation params, ErpAppGetProjectDesignPlanReq[%s]", req);
        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] resultFrame) throws PacketException {
        // Logging the length before the try block means that even a frame that fails to decode
        // leaves its size in the log.
        Logger.debug("Request# ErpAppGetProjectDesignPlanOperation parse result, body len [%s]", resultFrame.length);
        try {
            ErpAppGetProjectDesignPlanRsp rsp = getParser().parseFrom(resultFrame, ErpAppGetProjectDesignPlanRsp.class);
            Logger.log("Request# ErpAppGetProjectDesignPlanOperation parse result, rsp [%s]", rsp);
            Bundle result = new Bundle();
            result.putSerializable("rsp.body", rsp);
            return result;
        } catch (IOException e) {
            // The IOException is logged, then wrapped into PacketException with its text included,
            // so callers handle a single exception type.
            Logger.log(e);
            throw new PacketException(String.format("ErpAppGetProjectDesignPlanOperation rsp, parse result error. %s", e));
        }
    }
}
