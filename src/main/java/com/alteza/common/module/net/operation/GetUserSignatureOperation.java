/*
 * Builds a GetUserSignatureReq from the request's "str_uid" string and serializes it as the packet
 * body. On reply, it decodes the bytes into a GetUserSignatureRsp stored under
 * GjjOperationFactory.RSP_BODY. The base GjjOperation handles sending, caching and delivering the
 * result.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.account.dingtalk_api.GetUserSignatureReq;
import gjj.account.dingtalk_api.GetUserSignatureRsp;
import gjj.common.Header;

import java.io.IOException;

public class GetUserSignatureOperation extends GjjOperation {

    @Override
    protected byte[] getBody(DataRequest request) throws PacketException {
        GetUserSignatureReq.Builder builder = new GetUserSignatureReq.Builder();
        builder.str_uid = request.getString("str_uid");

        GetUserSignatureReq req = builder.build();
        Logger.debug("Request# GetUserSignatureOperation params, GetUserSignatureReq[%s]", req);
        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] body) throws PacketException {
        Logger.info("Request# GetUserSignatureOperation parse result, body len [%s]", body.length);
        GetUserSignatureRsp rsp;
        try {
            // A decode failure is logged and rethrown as PacketException. GjjOperation.onFinish
            // catches it and notifies failure, and the cache read path in rspByCache treats it as
            // a miss.
            rsp = getParser().parseFrom(body, GetUserSignatureRsp.class);
            Logger.debug("Request# GetUserSignatureOperation parse result, rsp [%s]", rsp);
            Bundle bundle = new Bundle();
            bundle.putSerializable(GjjOperationFactory.RSP_BODY, rsp);
            return bundle;
        } catch (IOException e) {
            Logger.logException(e);
            throw new PacketException(
                    String.format("GetUserSignatureOperation rsp, parse result error. %s",
                            e));
        }
    }

    /**
     * Does nothing, so the parsed response reaches callers only through the bundle passed to the
     * receiver.
     */
    @Override
    protected void bizHandler(Header header, Object rspBody) {

    }
}
