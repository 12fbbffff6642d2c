package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.b.c_2;
import com.alteza.common.lib.datadroid.e.b_2;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.erp_app.erp_app_api.ErpAppUpdateHiddenHydropInfoReq;
import gjj.erp_app.erp_app_api.ErpAppUpdateHiddenHydropInfoRsp;
import gjj.quoter.quoter_hidden_hydrop_api.HiddenHydropInfo;

import java.io.IOException;

/**
 * Sends only the HiddenHydropInfo message. Unlike the audit-record update, this request sets no
 * project id.
 */
public class ErpAppUpdateHiddenHydropInfoOperation extends GjjOperation {
    @Override
    protected byte[] getBody(b_2 req) throws c_2 {
        ErpAppUpdateHiddenHydropInfoReq.Builder erpAppUpdateHiddenHydropInfoReq = new ErpAppUpdateHiddenHydropInfoReq.Builder();
        // "hydropower_covert_info" must hold a HiddenHydropInfo, or this cast throws
        // ClassCastException.
        HiddenHydropInfo msg_hidden_hydrop_info = (HiddenHydropInfo) req.z("hydropower_covert_info");
        erpAppUpdateHiddenHydropInfoReq.msg_hidden_hydrop_info = msg_hidden_hydrop_info;
        ErpAppUpdateHiddenHydropInfoReq build = erpAppUpdateHiddenHydropInfoReq.build();
        Logger.debug("Request# ErpAppUpdateHiddenHydropInfoOperation params, ErpAppUpdateHiddenHydropInfoReq[%s]", build);
        return build.toByteArray();
    }

    /**
     * No handling of the header or the reply object takes place here.
     */
    @Override
    protected void bizHandler(Header header, Object object) {

    }

    @Override
    protected Bundle parseResultBody(byte[] body) throws c_2 {
        // body must not be null, because its length is read before parsing.
        Logger.info("Request# ErpAppUpdateHiddenHydropInfoOperation parse result, body len [%s]", body.length);

        // A parse IOException is logged and rethrown as c_2. On success the reply goes under
        // "rsp.body".
        try {
            ErpAppUpdateHiddenHydropInfoRsp rsp = getParser().parseFrom(body, ErpAppUpdateHiddenHydropInfoRsp.class);
            Logger.debug("Request# ErpAppUpdateHiddenHydropInfoOperation parse result, rsp [%s]", rsp);

            Bundle ret = new Bundle();

            ret.putSerializable("rsp.body", rsp);
            return ret;

        } catch (IOException e) {
            Logger.error(e);
            throw new c_2(String.format("ErpAppUpdateHiddenHydropInfoOperation rsp, parse result error. %s",
                    new Object[]{e}));
        }
    }
}
