/*
 * Sends a return request for a project's materials with only the project id set. parseResultBody
 * does not parse the reply; it only logs the body length and returns an empty Bundle, so there is
 * no "rsp.body" entry.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.pm_app.pm_app_api.PmAppReturnMaterialReq;

/**
 * 物料退货
 * 
 */
public class PmAppReturnMaterialOperation extends BaseBizOperation {

    @Override
    protected byte[] getBody(DataRequest request) throws PacketException {
        // 构建对象
        PmAppReturnMaterialReq.Builder builder = new PmAppReturnMaterialReq.Builder();

        String projectId = request.getString("project_id");

        // No other field of the return request is set here.
        builder.str_project_id = projectId;

        PmAppReturnMaterialReq req = builder.build();

        Logger.info("Request# PmAppReturnMaterialOperation params, projectId[%s]", projectId);
        Logger.debug("Request# PmAppReturnMaterialOperation params, PmAppReturnMaterialReq[%s]", req);

        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] body) throws PacketException {

        Logger.debug("Request# PmAppReturnMaterialOperation parse result, body len [%s]", body.length);

        // The body must still be non-null, because its length is read in the log call above.
        return new Bundle();
    }

}
