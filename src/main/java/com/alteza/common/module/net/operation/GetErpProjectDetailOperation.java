/*
 * Turns a project id from the request into an ERP project-detail request body, and turns the reply
 * bytes back into a Bundle. getBody reads the "project_id" string, builds a GetErpProjectDetailReq
 * and serializes it. parseResultBody decodes the bytes as GetErpProjectDetailRsp and stores the
 * object under "rsp.body".
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.erp.project.project_erp.GetErpProjectDetailReq;
import gjj.erp.project.project_erp.GetErpProjectDetailRsp;

import java.io.IOException;

public class GetErpProjectDetailOperation extends BaseBizOperation {

    @Override
    protected byte[] getBody(DataRequest dataRequest) throws PacketException {
        GetErpProjectDetailReq.Builder builder = new GetErpProjectDetailReq.Builder();
        builder.str_project_id = dataRequest.getString("project_id");
        GetErpProjectDetailReq req = builder.build();
        Logger.verbose("Request# GetErpProjectDetailOperation params, body[%s]", req);
        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] result) throws PacketException {
        Logger.debug("Request# GetErpProjectDetailOperation parse result, body len [%s]", result.length);
        try {
            // Only an IOException from decoding is caught; it is logged and rethrown as a
            // PacketException whose message carries the original exception text, while other
            // exceptions pass through unchanged.
            GetErpProjectDetailRsp rsp = getParser().parseFrom(result, GetErpProjectDetailRsp.class);
            Logger.verbose("Request# GetErpProjectDetailOperation parse result, rsp [%s]", rsp);
            Bundle bundle = new Bundle();
            bundle.putSerializable("rsp.body", rsp);
            return bundle;
        } catch (IOException e) {
            Logger.error(e);
            throw new PacketException(String.format("GetErpProjectDetailOperation rsp, parse result error. %s", e));
        }
    }

}
