/*
 * Requests an ErpAppGetSealedQuotation for one project and decodes the reply into an
 * ErpAppGetSealedQuotationRsp held in a Bundle. getBody reads "project_id", logs it, then logs the
 * built request before returning its bytes. parseResultBody logs the frame length, parses the
 * frame and stores the response under "rsp.body". bizHandler has an empty body.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.erp_app.erp_app_api.ErpAppGetSealedQuotationReq;
import gjj.erp_app.erp_app_api.ErpAppGetSealedQuotationRsp;

import java.io.IOException;

public class ErpAppGetSealedQuotationOperation extends GjjOperation{

    @Override
    protected void bizHandler(Header header, Object body) {

    }

    @Override
    protected byte[] getBody(DataRequest data) throws PacketException {
        ErpAppGetSealedQuotationReq.Builder reqBuilder =
                new ErpAppGetSealedQuotationReq.Builder();
        String projectId = data.getString("project_id");
        reqBuilder.str_pid=projectId;
        ErpAppGetSealedQuotationReq req = reqBuilder.build();
        // The raw project id gets its own debug line, separate from the full request logged on the
        // next line, so it can be seen in debug output on its own.
        Logger.debug("Request# ErpAppGetSealedQuotationOperation params, projectId[%s]", projectId);
        Logger.log("Request# ErpAppGetSealedQuotationOperation params, ErpAppGetSealedQuotationReq[%s]", req);
        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] resultFrame) throws PacketException {
        Logger.debug("Request# ErpAppGetSealedQuotationOperation parse result, body len [%s]", resultFrame.length);
        try {
            // The frame is decoded into the response class with the parser supplied by
            // GjjOperation.
            ErpAppGetSealedQuotationRsp rsp = getParser().parseFrom(resultFrame, ErpAppGetSealedQuotationRsp.class);
            Logger.log("Request# ErpAppGetSealedQuotationOperation parse result, rsp [%s]", rsp);
            Bundle result = new Bundle();
            // Consumers read the decoded quotation response back under "rsp.body".
            result.putSerializable("rsp.body", rsp);
            return result;
        } catch (IOException e) {
            // The IOException is logged and then rethrown as PacketException.
            Logger.log(e);
            throw new PacketException(String.format("ErpAppGetSealedQuotationOperation rsp, parse result error. %s", e));
        }
    }
}
