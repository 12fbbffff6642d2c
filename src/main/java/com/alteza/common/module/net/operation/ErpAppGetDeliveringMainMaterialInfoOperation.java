/*
 * Requests the main-material delivery detail for a project and returns the decoded reply. getBody
 * sends "project_id" as str_pid and "key_did" as str_did, the same pair of keys the audit-check
 * detail operation reads. parseResultBody decodes ErpAppGetDeliveringMainMaterialInfoRsp and puts
 * it in a Bundle under "rsp.body".
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.erp_app.erp_app_api.ErpAppGetDeliveringMainMaterialInfoReq;
import gjj.erp_app.erp_app_api.ErpAppGetDeliveringMainMaterialInfoRsp;

import java.io.IOException;

/**
 * 停大货明细接口
 */

public class ErpAppGetDeliveringMainMaterialInfoOperation extends GjjOperation {

    /**
     * Empty hook, so the reply gets no extra handling here.
     */
    @Override
    protected void bizHandler(Header head, Object body) {
    }

    @Override
    protected byte[] getBody(DataRequest request) throws PacketException {
        ErpAppGetDeliveringMainMaterialInfoReq.Builder builder = new ErpAppGetDeliveringMainMaterialInfoReq.Builder();
        String projectId = request.getString("project_id");
        String key_did = request.getString("key_did");
        // Both values are copied as read, and neither is checked before it goes into the message.
        builder.str_pid = projectId;
        builder.str_did = key_did;
        ErpAppGetDeliveringMainMaterialInfoReq req = builder.build();
        Logger.debug("Request# ErpAppGetDeliveringMainMaterialInfoOperation " + "ErpAppGetDeliveringMainMaterialInfoReq[%s]", req);
        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] body) throws PacketException {
        try {
            // A reply that fails to decode throws IOException, which is caught below.
            ErpAppGetDeliveringMainMaterialInfoRsp req = getParser().parseFrom(body, ErpAppGetDeliveringMainMaterialInfoRsp.class);
            Logger.debug("Request# ErpAppGetDeliveringMainMaterialInfoOperation parse result,rsp [%s]", req);
            Bundle resBundle = new Bundle();
            resBundle.putSerializable("rsp.body", req);
            return resBundle;

        } catch (IOException e) {
            // The error is logged and rethrown as PacketException carrying the IOException text.
            Logger.debug(e);
            throw new PacketException(String.format("ErpAppGetDeliveringMainMaterialInfoRsp rsp, parse result error. %s", e));
        }

    }



}
