/*
 * Requests one cabinet by its numeric id and returns the decoded reply. getBody reads the Integer
 * "cabinet_id" from the DataRequest, sets it as ui_cabinet_id and serializes the message.
 * parseResultBody decodes ErpAppGetCabinetRsp and returns it in a Bundle under "rsp.body".
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.erp_app.erp_app_api.ErpAppGetCabinetReq;
import gjj.erp_app.erp_app_api.ErpAppGetCabinetRsp;

import java.io.IOException;

/**
 * 获取清单接口对应Operation
 */
public class ErpAppGetCabinetOperation extends GjjOperation {


    @Override
    protected void bizHandler(Header head, Object body) {

    }

    @Override
    protected byte[] getBody(DataRequest request) throws PacketException {
        ErpAppGetCabinetReq.Builder builder = new ErpAppGetCabinetReq.Builder();
        Integer deminingId = request.getInteger("cabinet_id");
        // Unlike the demining detail request, a zero here is not turned into an unset field,
        // because the value read is assigned directly.
        builder.ui_cabinet_id = deminingId;
        ErpAppGetCabinetReq req = builder.build();
        Logger.debug("Request# ErpAppGetCabinetOperation ErpAppGetCabinetReq[%s]", req);
        return req.toByteArray();

    }

    @Override
    protected Bundle parseResultBody(byte[] body) throws PacketException {
        try {
            ErpAppGetCabinetRsp req = getParser().parseFrom(body, ErpAppGetCabinetRsp.class);
            Logger.debug("Request# ErpAppGetCabinetOperation parse result,rsp [%s]", req);

            Bundle resBundle = new Bundle();
            resBundle.putSerializable("rsp.body", req);
            return resBundle;

        } catch (IOException e) {
            // Decoding errors are logged and rethrown as PacketException carrying the IOException
            // text.
            Logger.debug(e);
            throw new PacketException(String.format("ErpAppGetCabinetOperation rsp, parse result error. %s", e));
        }
    }
}
