/*
 * Requests the tracking records of one cabinet and returns the decoded reply. getBody reads the
 * same "cabinet_id" key as the single-cabinet operation and sends it as ui_cabinet_id in
 * ErpAppGetCabinetRecordReq. parseResultBody decodes ErpAppGetCabinetRecordRsp into a Bundle under
 * "rsp.body".
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.erp_app.erp_app_api.ErpAppGetCabinetRecordReq;
import gjj.erp_app.erp_app_api.ErpAppGetCabinetRecordRsp;

import java.io.IOException;

/**
 * 获取清单跟踪接口对应Operation
 */
public class ErpAppGetCabinetRecordOperation extends GjjOperation {


    /**
     * Empty hook, so the reply header and body get no extra handling here.
     */
    @Override
    protected void bizHandler(Header head, Object header) {

    }

    @Override
    protected byte[] getBody(DataRequest request) throws PacketException {
        ErpAppGetCabinetRecordReq.Builder builder = new ErpAppGetCabinetRecordReq.Builder();
        Integer deminingId = request.getInteger("cabinet_id");
        // The id is assigned directly, and a zero is not mapped to an unset field.
        builder.ui_cabinet_id = deminingId;

        ErpAppGetCabinetRecordReq req = builder.build();
        Logger.debug("Request# ErpAppGetCabinetRecordOperation ErpAppGetCabinetRecordReq[%s]", req);
        return req.toByteArray();

    }

    @Override
    protected Bundle parseResultBody(byte[] body) throws PacketException {
        try {
            // A failed decode surfaces as PacketException with the IOException text, after the
            // error is logged below.
            ErpAppGetCabinetRecordRsp req = getParser().parseFrom(body, ErpAppGetCabinetRecordRsp.class);
            Logger.debug("Request# ErpAppGetCabinetRecordOperation parse result,rsp [%s]", req);

            Bundle resBundle = new Bundle();
            resBundle.putSerializable("rsp.body", req);
            return resBundle;

        } catch (IOException e) {
            Logger.debug(e);
            throw new PacketException(String.format("ErpAppGetCabinetRecordOperation rsp, parse result error. %s", e));
        }
    }
}
