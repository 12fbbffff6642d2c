/*
 * Fetches the after-sale record whose id is stored under "after_sale_id" and returns the server's
 * reply. getBody puts that id into an ErpAppGetAfterSaleInfoReq, logs the built request and
 * serializes it. parseResultBody decodes the reply bytes into ErpAppGetAfterSaleInfoRsp and places
 * it in a Bundle under "rsp.body". bizHandler is empty.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.DataException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.erp_app.erp_app_api.ErpAppGetAfterSaleInfoReq;
import gjj.erp_app.erp_app_api.ErpAppGetAfterSaleInfoRsp;

import java.io.IOException;

public class ErpAppGetAfterSaleInfoOperation extends GjjOperation {

    @Override
    protected void bizHandler(Header header, Object obj) {
    }

    @Override
    protected byte[] getBody(DataRequest request) throws DataException {
        final DataRequest dr = request;

        ErpAppGetAfterSaleInfoReq.Builder builder = new ErpAppGetAfterSaleInfoReq.Builder();
        // The "after_sale_id" value fills the request's str_asid field.
        builder.str_asid = dr.getString("after_sale_id");

        ErpAppGetAfterSaleInfoReq req = builder.build();

        Logger.debug("Request# ErpAppGetAfterSaleInfoOperation params, ErpAppGetAfterSaleInfoReq[%s]",
                req);

        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] body) throws DataException {
        // The body length is logged before parsing, so body must be non-null here.
        Logger.info("Request# ErpAppGetAfterSaleInfoOperation parse result, body len [%s]",body.length);

        ErpAppGetAfterSaleInfoRsp rsp = null;
        try {
            rsp = getParser().parseFrom(body,
                    ErpAppGetAfterSaleInfoRsp.class);

            Logger.debug("Request# ErpAppGetAfterSaleInfoOperation parse result, rsp [%s]", rsp);

            Bundle bd = new Bundle();
            bd.putSerializable("rsp.body", rsp);
            return bd;
        } catch (IOException e) {
            // Parser IOExceptions are logged and rethrown as DataException, so callers handle a
            // single error type.
            Logger.debug(e);
            throw new DataException(
                    String.format("ErpAppGetAfterSaleInfoOperation rsp, parse result error. %s",
                            e));
        }
    }


}
