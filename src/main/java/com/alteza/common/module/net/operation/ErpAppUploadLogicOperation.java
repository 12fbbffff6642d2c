package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.b.c_2;
import com.alteza.common.lib.datadroid.e.b_2;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.erp_app.erp_app_api.ErpAppUploadLogicReq;
import gjj.erp_app.erp_app_api.ErpAppUploadLogicRsp;

import java.io.IOException;

/**
 * The caller supplies a ready-made ErpAppUploadLogicReq, and it is serialized without changes.
 */
public class ErpAppUploadLogicOperation extends GjjOperation {
    /**
     * No handling of the header or the reply object takes place here.
     */
    @Override
    protected void bizHandler(Header header, Object o) {

    }

    @Override
    protected byte[] getBody(b_2 req) throws c_2 {

        // A wrong type under "uploadLogicReq" throws ClassCastException. A null value throws
        // NullPointerException at toByteArray.
        ErpAppUploadLogicReq uploadLogicReq=(ErpAppUploadLogicReq) req.z("uploadLogicReq");

        Logger.debug("Request# ErpAppUploadLogicOperation params, ErpAppUploadLogicReq[%s]", uploadLogicReq);

        return uploadLogicReq.toByteArray();
    }


    @Override
    protected Bundle parseResultBody(byte[] body) throws c_2 {

        Logger.info("Request# ErpAppUploadLogicRsp parse result, body len [%s]", body.length);

        // A parse IOException is logged and rethrown as c_2. On success the reply goes under
        // "rsp.body".
        try {
            ErpAppUploadLogicRsp rsp = getParser().parseFrom(body, ErpAppUploadLogicRsp.class);
            Logger.debug("Request# ErpAppUploadLogicOperation parse result, rsp [%s]", rsp);

            Bundle ret = new Bundle();

            ret.putSerializable("rsp.body", rsp);
            return ret;

        } catch (IOException e) {
            Logger.error(e);
            throw new c_2(String.format("ErpAppUploadLogicRsp rsp, parse result error. %s",
                    new Object[]{e}));
        }
    }
}
