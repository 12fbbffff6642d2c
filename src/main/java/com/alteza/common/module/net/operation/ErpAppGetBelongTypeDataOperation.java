/*
 * Fetches belong-type data with an empty request and returns the decoded reply. getBody ignores
 * the DataRequest and sends a message with no fields set. parseResultBody logs the reply length,
 * decodes it into ErpAppGetBelongTypeDataRsp and stores it under "rsp.body" in a Bundle.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.erp_app.erp_app_api.ErpAppGetBelongTypeDataReq;
import gjj.erp_app.erp_app_api.ErpAppGetBelongTypeDataRsp;

import java.io.IOException;

/**
 * 请求数据中停发动态接口
 */
public class ErpAppGetBelongTypeDataOperation extends GjjOperation {

    @Override
    protected byte[] getBody(DataRequest request) throws PacketException {

        // No field is set on the builder, so each call sends the same message whatever the request
        // holds.
        ErpAppGetBelongTypeDataReq.Builder builder = new ErpAppGetBelongTypeDataReq.Builder();

        ErpAppGetBelongTypeDataReq req = builder.build();
        Logger.debug("Request# ErpAppGetBelongTypeDataOperation params, ErpAppGetBelongTypeDataReq[%s]", req);

        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] bodyBuf) throws PacketException {
        // Reading bodyBuf.length here means a null body fails with NullPointerException before the
        // try block.
        Logger.info("Request# ErpAppGetBelongTypeDataOperation parse result, body len [%s]", bodyBuf.length);
        try {
            ErpAppGetBelongTypeDataRsp req = getParser().parseFrom(bodyBuf, ErpAppGetBelongTypeDataRsp.class);
            Logger.debug("Request# ErpAppGetBelongTypeDataOperation parse result, rsp [%s]", req);
            Bundle resBundle = new Bundle();
            resBundle.putSerializable("rsp.body", req);
            return resBundle;
        } catch (IOException e) {
            // The IOException is logged, then wrapped in PacketException with its text.
            Logger.debug(e);
            throw new PacketException(String.format("ErpAppGetBelongTypeDataOperation rsp, parse result error. %s", e));
        }
    }

    /**
     * Empty hook, so this class does nothing further with the header or body.
     */
    @Override
    protected void bizHandler(Header head, Object body) {}
}
