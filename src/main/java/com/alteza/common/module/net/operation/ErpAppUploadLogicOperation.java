/*
 * Sends a caller-built ErpAppUploadLogicReq and returns the decoded reply. getBody serialises the
 * message stored under uploadLogicReq without adding or changing any field. parseResultBody
 * decodes the reply bytes into an ErpAppUploadLogicRsp with the parser from getParser() and stores
 * it under "rsp.body".
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.erp_app.erp_app_api.ErpAppUploadLogicReq;
import gjj.erp_app.erp_app_api.ErpAppUploadLogicRsp;

import java.io.IOException;

public class ErpAppUploadLogicOperation extends GjjOperation {
    /**
     * This override has an empty body, so this operation takes no action on the header and object
     * passed in.
     */
    @Override
    protected void bizHandler(Header header, Object o) {

    }

    @Override
    protected byte[] getBody(DataRequest req) throws PacketException {

        // The key is uploadLogicReq, in the exact case written. A missing or null value makes
        // toByteArray throw NullPointerException, and a value of another type fails the cast.
        ErpAppUploadLogicReq uploadLogicReq=(ErpAppUploadLogicReq) req.getSerializable("uploadLogicReq");

        Logger.debug("Request# ErpAppUploadLogicOperation params, ErpAppUploadLogicReq[%s]", uploadLogicReq);

        return uploadLogicReq.toByteArray();
    }


    @Override
    protected Bundle parseResultBody(byte[] body) throws PacketException {

        Logger.info("Request# ErpAppUploadLogicRsp parse result, body len [%s]", body.length);

        // A parse IOException is logged and rethrown as PacketException. On success the reply goes under
        // "rsp.body".
        try {
            ErpAppUploadLogicRsp rsp = getParser().parseFrom(body, ErpAppUploadLogicRsp.class);
            Logger.debug("Request# ErpAppUploadLogicOperation parse result, rsp [%s]", rsp);

            Bundle ret = new Bundle();

            ret.putSerializable("rsp.body", rsp);
            return ret;

        } catch (IOException e) {
            Logger.error(e);
            throw new PacketException(String.format("ErpAppUploadLogicRsp rsp, parse result error. %s",
                    new Object[]{e}));
        }
    }
}
