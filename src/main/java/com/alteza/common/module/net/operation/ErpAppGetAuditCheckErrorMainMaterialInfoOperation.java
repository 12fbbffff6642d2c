/*
 * Asks the server for the detail of a main-material audit check by project id and a "key_did"
 * value, then returns the decoded reply. getBody places the two strings in str_pid and str_did and
 * serializes the message. parseResultBody decodes the bytes into
 * ErpAppGetAuditCheckErrorMainMaterialInfoRsp and puts it under "rsp.body" in a new Bundle. Unlike
 * some sibling operations, it does not log the reply length before decoding.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.erp_app.erp_app_api.ErpAppGetAuditCheckErrorMainMaterialInfoReq;
import gjj.erp_app.erp_app_api.ErpAppGetAuditCheckErrorMainMaterialInfoRsp;

import java.io.IOException;

/**
 * 确认主材审核退改明细
 */
public class ErpAppGetAuditCheckErrorMainMaterialInfoOperation extends GjjOperation {

    /**
     * Left empty, so this class does no extra handling of the reply.
     */
    @Override
    protected void bizHandler(Header head, Object msg) {
    }

    @Override
    protected byte[] getBody(DataRequest request) throws PacketException {
        ErpAppGetAuditCheckErrorMainMaterialInfoReq.Builder builder = new ErpAppGetAuditCheckErrorMainMaterialInfoReq.Builder();
        String projectId = request.getString("project_id");
        String key_did = request.getString("key_did");
        // Both strings are copied as read, and neither value is checked before it goes into the
        // message.
        builder.str_pid = projectId;
        builder.str_did = key_did;
        ErpAppGetAuditCheckErrorMainMaterialInfoReq req = builder.build();
        Logger.debug("Request# ErpAppGetAuditCheckErrorMainMaterialInfoOperation " + "ErpAppGetAuditCheckErrorMainMaterialInfoReq[%s]", req);
        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] body) throws PacketException {
        try {

            ErpAppGetAuditCheckErrorMainMaterialInfoRsp req = getParser().parseFrom(body, ErpAppGetAuditCheckErrorMainMaterialInfoRsp.class);
            Logger.debug("Request# ErpAppGetAuditCheckErrorMainMaterialInfoOperation " + "parse result," + "rsp [%s]", req);

            Bundle resBundle = new Bundle();
            resBundle.putSerializable("rsp.body", req);

            return resBundle;

        } catch (IOException e) {
            // Decoding failures are logged and rethrown as PacketException carrying the
            // IOException text.
            Logger.debug(e);
            throw new PacketException(String.format("ErpAppGetAuditCheckErrorMainMaterialInfoOperation rsp, parse " + "result error. %s", e));
        }

    }
}
