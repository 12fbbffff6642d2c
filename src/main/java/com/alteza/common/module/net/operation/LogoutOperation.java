/*
 * Sends an empty LogoutReq and decodes the reply into a LogoutRsp stored under RSP_BODY.
 * bizHandler does nothing, so the caller sees the outcome only through the receiver bundle built
 * by GjjOperation.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.session.session_api.LogoutReq;
import gjj.session.session_api.LogoutRsp;

import java.io.IOException;

public class LogoutOperation extends GjjOperation {

    @Override
    protected byte[] getBody(DataRequest request) throws PacketException {
        Logger.debug("Request# LogoutOperation  LogoutReq [%s]", new LogoutReq());
        // The request carries no fields from the DataRequest, so every logout packet body is
        // identical.
        return new LogoutReq().toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] body) throws PacketException {
        Logger.info("Request# LogoutOperation parse result, body len [%s]", body.length);
        LogoutRsp loginRsp;
        try {
            // Decode errors are rethrown as PacketException, which GjjOperation turns into a
            // failure notification or a cache miss.
            loginRsp = getParser().parseFrom(body, LogoutRsp.class);
            Logger.debug("Request# LogoutOperation parse result, LogoutRsp [%s]", loginRsp);
            Bundle bundle = new Bundle();
            bundle.putSerializable(GjjOperationFactory.RSP_BODY, loginRsp);
            return bundle;
        } catch (IOException e) {
            Logger.logException(e);
            throw new PacketException(
                    String.format("LogoutOperation rsp, parse result error. %s",
                            e));
        }
    }

    @Override
    protected void bizHandler(Header header, Object rspBody) {

    }
}
