/*
 * Builds an ErpAppGetHiddenHydropInfo request from a project id and an optional
 * "hydropower_covert_id", then decodes the reply into an ErpAppGetHiddenHydropInfoRsp returned in
 * a Bundle under "rsp.body". Unlike its siblings, getBody fills a second field only when a value
 * was supplied. Parse failures are logged and rethrown as PacketException.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;
import android.text.TextUtils;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.erp_app.erp_app_api.ErpAppGetHiddenHydropInfoReq;
import gjj.erp_app.erp_app_api.ErpAppGetHiddenHydropInfoRsp;

import java.io.IOException;

public class ErpAppGetHiddenHydropInfoOperation extends GjjOperation{
    @Override
    protected void bizHandler(Header header, Object body) {

    }

    @Override
    protected byte[] getBody(DataRequest data) throws PacketException {
        ErpAppGetHiddenHydropInfoReq.Builder reqBuilder =
                new ErpAppGetHiddenHydropInfoReq.Builder();
        String projectId = data.getString("project_id");
        String hiddenId = data.getString("hydropower_covert_id");
        reqBuilder.str_pid = projectId;
        // TextUtils.isEmpty is true for both null and "", so in either case str_hhpid stays unset
        // and the request carries only str_pid. A value such as "42" is copied into str_hhpid
        // unchanged.
        if (!TextUtils.isEmpty(hiddenId))
            reqBuilder.str_hhpid = hiddenId;
        ErpAppGetHiddenHydropInfoReq req = reqBuilder.build();
        Logger.log("Request# ErpAppGetHiddenHydropInfoOperation params, ErpAppGetHiddenHydropInfoReq[%s]", req);
        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] resultFrame) throws PacketException {
        // The frame length is logged ahead of the try block, so it is recorded even when decoding
        // fails.
        Logger.debug("Request# ErpAppGetHiddenHydropInfoOperation parse result, body len [%s]", resultFrame.length);
        try {
            ErpAppGetHiddenHydropInfoRsp rsp = getParser().parseFrom(resultFrame, ErpAppGetHiddenHydropInfoRsp.class);
            Logger.log("Request# ErpAppGetHiddenHydropInfoOperation parse result, rsp [%s]", rsp);
            Bundle result = new Bundle();
            result.putSerializable("rsp.body", rsp);
            return result;
        } catch (IOException e) {
            // The IOException is logged first, then wrapped so that callers only need to handle
            // PacketException.
            Logger.log(e);
            throw new PacketException(String.format("ErpAppGetHiddenHydropInfoOperation rsp, parse result error. %s", e));
        }
    }
}
