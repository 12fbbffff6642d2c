/*
 * Sends a GetWorkerPlanReq carrying the request's "project_id" and decodes the reply into a
 * GetWorkerPlanRsp placed in the result bundle under RSP_BODY. Packet framing, caching and
 * notification come from GjjOperation through BaseBizOperation.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.construct.construct_api.GetWorkerPlanReq;
import gjj.construct.construct_api.GetWorkerPlanRsp;

import java.io.IOException;

public class GetWorkerPlanOperation extends BaseBizOperation {
    @Override
    protected byte[] getBody(DataRequest request) throws PacketException {
        GetWorkerPlanReq.Builder builder = new GetWorkerPlanReq.Builder();
        // The chained assignment fills the builder field and also keeps the id for the info log;
        // the full request is logged only at debug level.
        String projectId = builder.str_project_id = request.getString("project_id");
        GetWorkerPlanReq req = builder.build();
        Logger.info("Request# GetWorkerPlanOperation params, projectId[%s]", projectId);
        Logger.debug("Request# GetWorkerPlanOperation params, GetWorkerPlanReq[%s]", req);
        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] body) throws PacketException {
        Logger.info("Request# GetWorkerPlanOperation parse result, body len [%s]", body.length);
        GetWorkerPlanRsp rsp;
        try {
            rsp = getParser().parseFrom(body, GetWorkerPlanRsp.class);
            Logger.debug("Request# GetWorkerPlanOperation parse result, rsp [%s]", rsp);

            Bundle bundle = new Bundle();
            bundle.putSerializable(GjjOperationFactory.RSP_BODY, rsp);
            return bundle;
        } catch (IOException e) {
            // Parse errors become PacketException, so GjjOperation reports failure instead of
            // success.
            Logger.logException(e);
            throw new PacketException(
                    String.format("GetWorkerPlanOperation rsp, parse result error. %s",
                            e));
        }
    }
}
