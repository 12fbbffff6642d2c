/*
 * Sends an ErpAppGetHiddenHydropBranch request for one project and decodes the reply into an
 * ErpAppGetHiddenHydropBranchRsp held in a Bundle. getBody packs only the "project_id" string into
 * str_pid. parseResultBody logs the frame length, parses the frame with the inherited parser and
 * returns the response under "rsp.body". bizHandler has an empty body.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.erp_app.erp_app_api.ErpAppGetHiddenHydropBranchReq;
import gjj.erp_app.erp_app_api.ErpAppGetHiddenHydropBranchRsp;

import java.io.IOException;

public class ErpAppGetHiddenHydropBranchOperation extends GjjOperation{
    @Override
    protected void bizHandler(Header header, Object body) {

    }

    @Override
    protected byte[] getBody(DataRequest data) throws PacketException {
        ErpAppGetHiddenHydropBranchReq.Builder reqBuilder =
                new ErpAppGetHiddenHydropBranchReq.Builder();
        // Only the project id is sent; no other field of the request is filled here.
        reqBuilder.str_pid = data.getString("project_id");
        ErpAppGetHiddenHydropBranchReq req = reqBuilder.build();
        Logger.log("Request# ErpAppGetHiddenHydropBranchOperation params, ErpAppGetHiddenHydropBranchReq[%s]", req);
        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] resultFrame) throws PacketException {
        // The length is logged before parsing, so it reaches the log even when parseFrom then
        // fails.
        Logger.debug("Request# ErpAppGetHiddenHydropBranchOperation parse result, body len [%s]", resultFrame.length);
        try {
            ErpAppGetHiddenHydropBranchRsp rsp = getParser().parseFrom(resultFrame, ErpAppGetHiddenHydropBranchRsp.class);
            Logger.log("Request# ErpAppGetHiddenHydropBranchOperation parse result, rsp [%s]", rsp);
            Bundle result = new Bundle();
            result.putSerializable("rsp.body", rsp);
            return result;
        } catch (IOException e) {
            // Decoding errors leave this method only as PacketException, after the cause has been
            // logged.
            Logger.log(e);
            throw new PacketException(String.format("ErpAppGetHiddenHydropBranchOperation rsp, parse result error. %s", e));
        }
    }

}
