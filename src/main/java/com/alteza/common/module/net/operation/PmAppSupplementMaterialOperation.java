/*
 * Sends a supplement-material request for one project and expects no data back. getBody reads the
 * project id from the DataRequest under "project_id", puts it into the request message and
 * serializes it. parseResultBody only logs the body length and returns an empty Bundle.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.pm_app.pm_app_api.PmAppSupplementMaterialReq;

/**
 * @Description 补充材料
 */
public class PmAppSupplementMaterialOperation extends BaseBizOperation {

    @Override
    protected byte[] getBody(DataRequest mDataRequest) throws PacketException {
        PmAppSupplementMaterialReq.Builder reqBuilder = new PmAppSupplementMaterialReq.Builder();

        // The id is copied as read; no check for null or empty is made here.
        String projectId = mDataRequest.getString("project_id");
        reqBuilder.str_project_id = projectId;
        PmAppSupplementMaterialReq req = reqBuilder.build();
        Logger.info("Request# PmAppSupplementMaterialOperation params, projectId[%s]", projectId);
        Logger.debug("Request# PmAppSupplementMaterialOperation params, PmAppSupplementMaterialReq[%s]", req);
        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] body) throws PacketException {
        // Nothing is decoded from the response, so a caller reading the returned Bundle finds no
        // keys in it.
        Logger.debug("Request# PmAppSupplementMaterialOperation parse result, body len [%s]", body.length);
        return new Bundle();
    }

}
