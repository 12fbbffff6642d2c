/*
 * Sends a ready-made acceptance check item update and returns the decoded reply. Unlike the
 * builder-based operations, getBody does not assemble the message itself. The caller passes a
 * complete ErpAppUpdateAcceptanceCheckItemReq under item_info, and it is serialised as is.
 * parseResultBody decodes the reply bytes into an ErpAppUpdateAcceptanceCheckItemRsp with the
 * parser from getParser().
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.erp_app.erp_app_api.ErpAppUpdateAcceptanceCheckItemReq;
import gjj.erp_app.erp_app_api.ErpAppUpdateAcceptanceCheckItemRsp;

import java.io.IOException;

public class ErpAppUpdateAcceptanceCheckItemOperation extends GjjOperation {
    @Override
    protected byte[] getBody(DataRequest request) throws PacketException {



        // The request must hold a non-null ErpAppUpdateAcceptanceCheckItemReq under item_info. Any
        // other type fails the cast with ClassCastException, and null fails at toByteArray with
        // NullPointerException.
        ErpAppUpdateAcceptanceCheckItemReq req=(ErpAppUpdateAcceptanceCheckItemReq)request.getSerializable("item_info");

        Logger.debug("Request# PmAppGetAcceptanceReportOperation  ErpAppUpdateAcceptanceCheckItemReq [%s]",req);

        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] body) throws PacketException {

        // A parse IOException is logged and rethrown as PacketException. On success the reply goes under
        // "rsp.body".
        try {
            ErpAppUpdateAcceptanceCheckItemRsp rsp = getParser().parseFrom(body, ErpAppUpdateAcceptanceCheckItemRsp.class);
            Logger.debug("Request# PmAppGetAcceptanceReportOperation parse result, rsp [%s]", rsp);

            Bundle ret = new Bundle();

            ret.putSerializable("rsp.body", rsp);
            return ret;

        } catch (IOException e) {
            Logger.error(e);
            throw new PacketException(String.format("PmAppGetAcceptanceReportOperation rsp, parse result error. %s",
                    new Object[]{e}));
        }
    }

    /**
     * The empty body means this operation takes no action on the header and object it receives.
     */
    @Override
    protected void bizHandler(Header header, Object object) {

    }
}
