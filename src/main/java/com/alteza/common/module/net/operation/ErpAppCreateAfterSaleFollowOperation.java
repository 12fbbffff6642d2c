/*
 * Creates a follow-up record for an after-sale case. getBody takes a whole HandleRecord passed as
 * a Serializable under "after_sale_handle_record" and sets it as the request's only field.
 * parseResultBody logs the body length, decodes the reply into an ErpAppCreateAfterSaleFollowRsp
 * and returns it in a Bundle under "rsp.body". bizHandler, declared last, has an empty body.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.erp_app.erp_app_api.ErpAppCreateAfterSaleFollowReq;
import gjj.erp_app.erp_app_api.ErpAppCreateAfterSaleFollowRsp;
import gjj.gplatform.after_sale.after_sale_api.HandleRecord;

import java.io.IOException;

public class ErpAppCreateAfterSaleFollowOperation extends GjjOperation {

    @Override
    protected byte[] getBody(DataRequest request) throws PacketException {
        ErpAppCreateAfterSaleFollowReq.Builder builder = new ErpAppCreateAfterSaleFollowReq.Builder();

        // The record is sent as the caller built it, with no fields copied or checked here, so the
        // caller owns its contents.
        HandleRecord caseInfo = (HandleRecord) request.getSerializable("after_sale_handle_record");
        builder.msg_handle_record = caseInfo;

        ErpAppCreateAfterSaleFollowReq afterSaleReq = builder.build();

        Logger.info("Request# ErpAppCreateAfterSaleFollowOperation params, ErpAppCreateAfterSaleFollowReq[%s]",
                afterSaleReq);
        return afterSaleReq.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] resultBody) throws PacketException {
        Logger.debug("Request# ErpAppCreateAfterSaleFollowOperation parse result, body len [%s]",
                resultBody.length);

        // An IOException during decoding is logged and rethrown as PacketException carrying its
        // text.
        try {
            ErpAppCreateAfterSaleFollowRsp rsp = getParser().parseFrom(resultBody,
                    ErpAppCreateAfterSaleFollowRsp.class);
            Logger.info("Request# ErpAppCreateAfterSaleFollowOperation parse result, rsp [%s]", rsp);

            Bundle result = new Bundle();
            result.putSerializable("rsp.body", rsp);
            return result;
        } catch (IOException e) {
            Logger.error(e);
            throw new PacketException(String.format("ErpAppCreateAfterSaleFollowOperation rsp, parse result error. %s", e));
        }
    }

    @Override
    protected void bizHandler(Header rspHead, Object rspBody) {

    }
}
