/*
 * Sends one HiddenHydropInfo update and returns the decoded reply. getBody sets a single field on
 * an ErpAppUpdateHiddenHydropInfoReq: the HiddenHydropInfo stored under hydropower_covert_info.
 * Unlike the audit-record update, it adds no project id. parseResultBody logs the body length,
 * decodes the bytes into an ErpAppUpdateHiddenHydropInfoRsp with the parser from getParser(), and
 * stores it under "rsp.body".
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.erp_app.erp_app_api.ErpAppUpdateHiddenHydropInfoReq;
import gjj.erp_app.erp_app_api.ErpAppUpdateHiddenHydropInfoRsp;
import gjj.quoter.quoter_hidden_hydrop_api.HiddenHydropInfo;

import java.io.IOException;

public class ErpAppUpdateHiddenHydropInfoOperation extends GjjOperation {
    @Override
    protected byte[] getBody(DataRequest req) throws PacketException {
        ErpAppUpdateHiddenHydropInfoReq.Builder erpAppUpdateHiddenHydropInfoReq = new ErpAppUpdateHiddenHydropInfoReq.Builder();
        // The extra is cast directly, so a value of another type under hydropower_covert_info
        // throws ClassCastException before the request is built.
        HiddenHydropInfo msg_hidden_hydrop_info = (HiddenHydropInfo) req.getSerializable("hydropower_covert_info");
        erpAppUpdateHiddenHydropInfoReq.msg_hidden_hydrop_info = msg_hidden_hydrop_info;
        ErpAppUpdateHiddenHydropInfoReq build = erpAppUpdateHiddenHydropInfoReq.build();
        Logger.debug("Request# ErpAppUpdateHiddenHydropInfoOperation params, ErpAppUpdateHiddenHydropInfoReq[%s]", build);
        return build.toByteArray();
    }

    /**
     * This override has an empty body, so nothing is done here with the header and object passed
     * in.
     */
    @Override
    protected void bizHandler(Header header, Object object) {

    }

    @Override
    protected Bundle parseResultBody(byte[] body) throws PacketException {
        Logger.info("Request# ErpAppUpdateHiddenHydropInfoOperation parse result, body len [%s]", body.length);

        // A parse IOException is logged and rethrown as PacketException. On success the reply goes under
        // "rsp.body".
        try {
            ErpAppUpdateHiddenHydropInfoRsp rsp = getParser().parseFrom(body, ErpAppUpdateHiddenHydropInfoRsp.class);
            Logger.debug("Request# ErpAppUpdateHiddenHydropInfoOperation parse result, rsp [%s]", rsp);

            Bundle ret = new Bundle();

            ret.putSerializable("rsp.body", rsp);
            return ret;

        } catch (IOException e) {
            Logger.error(e);
            throw new PacketException(String.format("ErpAppUpdateHiddenHydropInfoOperation rsp, parse result error. %s",
                    new Object[]{e}));
        }
    }
}
