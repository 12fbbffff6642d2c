/*
 * Sends a query for contracts by application type within a company and returns the decoded reply.
 * getBody copies "assignType" and "companyId" from the DataRequest into the request message and
 * serializes it. parseResultBody decodes the reply into ErpAppGetAssignByTitleRsp and stores it in
 * a Bundle under "rsp.body", the same key the other operations here use.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.erp_app.erp_app_api.ErpAppGetAssignByTitleReq;
import gjj.erp_app.erp_app_api.ErpAppGetAssignByTitleRsp;

import java.io.IOException;

/**
 * 根据申请类型查询合同列表Operation
 */
public class ErpAppGetAssignByTitleOperation extends GjjOperation {

    @Override
    protected byte[] getBody(DataRequest request) throws PacketException {
        ErpAppGetAssignByTitleReq.Builder builder = new ErpAppGetAssignByTitleReq.Builder();

        final Integer type = request.getInteger("assignType");
        final String companyId = request.getString("companyId");
        builder.ui_title_type = type;
        builder.str_company_id = companyId;

        ErpAppGetAssignByTitleReq req = builder.build();
        Logger.debug("Request# ErpAppGetAssignByTitleOperation params, ErpAppGetAssignByTitleReq[%s]", req);

        return req.toByteArray();
    }

    /**
     * Empty, so nothing in the reply header or body is acted on by this class.
     */
    @Override
    protected void bizHandler(Header head, Object body) {
    }

    @Override
    protected Bundle parseResultBody(byte[] bodyBuf) throws PacketException {
        Logger.info("Request# ErpAppGetAssignByTitleOperation parse result, body len [%s]", bodyBuf.length);
        try {

            // Decoding goes through the shared parser from getParser(), and an IOException from it
            // becomes a PacketException below.
            ErpAppGetAssignByTitleRsp req = getParser().parseFrom(bodyBuf, ErpAppGetAssignByTitleRsp.class);
            Logger.debug("Request# ErpAppGetAssignByTitleOperation parse result, rsp [%s]", req);

            Bundle resBundle = new Bundle();
            // putSerializable accepts this only because the response type is Serializable, and
            // readers must look the result up under "rsp.body".
            resBundle.putSerializable("rsp.body", req);

            return resBundle;

        } catch (IOException e) {
            Logger.debug(e);
            throw new PacketException(String.format("ErpAppGetAssignByTitleOperation rsp, parse result error. %s", e));
        }
    }

}
