/*
 * Queries the premium projects available for one after-sale record and decodes the reply into an
 * ErpAppQueryAvailablePremiumProjectRsp held in a Bundle. Unlike the other operations here, the
 * request is keyed by an after-sale id, not a project id. parseResultBody logs the frame length,
 * parses the frame with the inherited parser and stores the response under "rsp.body". bizHandler
 * has an empty body.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.erp_app.erp_app_api.ErpAppQueryAvailablePremiumProjectReq;
import gjj.erp_app.erp_app_api.ErpAppQueryAvailablePremiumProjectRsp;

import java.io.IOException;

public class ErpAppQueryAvailablePremiumProjectOperation extends GjjOperation {
    @Override
    protected void bizHandler(Header header, Object body) {

    }

    @Override
    protected byte[] getBody(DataRequest data) throws PacketException {
        ErpAppQueryAvailablePremiumProjectReq.Builder reqBuilder = new ErpAppQueryAvailablePremiumProjectReq.Builder();
        // The DataRequest must hold the id under "after_sale_id". No "project_id" is read, so a
        // caller that sets only the project id leaves str_asid unfilled.
        reqBuilder.str_asid = data.getString("after_sale_id");
        ErpAppQueryAvailablePremiumProjectReq req = reqBuilder.build();
        Logger.log("Request# ErpAppQueryAvailablePremiumProjectOperation params, ErpAppQueryAvailablePremiumProjectReq[%s]", req);
        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] resultFrame) throws PacketException {
        // The length is logged before parsing, so it is still logged when parseFrom throws.
        Logger.debug("Request# ErpAppQueryAvailablePremiumProjectOperation parse result, body len [%s]", resultFrame.length);
        try {
            ErpAppQueryAvailablePremiumProjectRsp rsp = getParser().parseFrom(resultFrame, ErpAppQueryAvailablePremiumProjectRsp.class);
            Logger.log("Request# ErpAppQueryAvailablePremiumProjectOperation parse result, rsp [%s]", rsp);
            Bundle result = new Bundle();
            // The decoded response is returned as a Serializable under "rsp.body", the key shared
            // with the sibling operations.
            result.putSerializable("rsp.body", rsp);
            return result;
        } catch (IOException e) {
            // The IOException is logged, then wrapped into PacketException with its text in the
            // message.
            Logger.log(e);
            throw new PacketException(String.format("ErpAppQueryAvailablePremiumProjectOperation rsp, parse result error. %s", e));
        }
    }

}
