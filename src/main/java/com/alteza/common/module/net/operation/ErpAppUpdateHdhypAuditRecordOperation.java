/*
 * Sends an HdhypAuditRecord update for one project and returns the decoded reply. getBody pairs
 * the project_id string with the HdhypAuditRecord the caller stored under
 * hydropower_covert_record, then serialises the built ErpAppUpdateHdhypAuditRecordReq.
 * parseResultBody logs the body length, decodes the bytes into an ErpAppUpdateHdhypAuditRecordRsp
 * with the parser from getParser(), and stores it under "rsp.body". Nothing is kept between the
 * two calls.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.erp_app.erp_app_api.ErpAppUpdateHdhypAuditRecordReq;
import gjj.erp_app.erp_app_api.ErpAppUpdateHdhypAuditRecordRsp;
import gjj.quoter.quoter_hidden_hydrop_api.HdhypAuditRecord;

import java.io.IOException;

public class ErpAppUpdateHdhypAuditRecordOperation extends GjjOperation {
    @Override
    protected byte[] getBody(DataRequest req) throws PacketException {
        ErpAppUpdateHdhypAuditRecordReq.Builder erpAppUpdateHdhypAuditRecordReq = new ErpAppUpdateHdhypAuditRecordReq.Builder();
        String projectId =req.getString("project_id");
        // The record is read from a Serializable extra and cast. The caller must therefore store
        // an HdhypAuditRecord under hydropower_covert_record, because another type throws
        // ClassCastException here, before any bytes are produced.
        HdhypAuditRecord record=(HdhypAuditRecord)req.getSerializable("hydropower_covert_record");
        erpAppUpdateHdhypAuditRecordReq.str_pid=projectId;
        erpAppUpdateHdhypAuditRecordReq.msg_hdhyp_audit_record=record;
        ErpAppUpdateHdhypAuditRecordReq build= erpAppUpdateHdhypAuditRecordReq.build();
        Logger.debug("Request# ErpAppUpdateHdhypAuditRecordOperation params, ErpAppUpdateHdhypAuditRecordReq[%s]",build);
        return build.toByteArray();
    }

    /**
     * This override has an empty body, so this operation does nothing with the header and object
     * passed in.
     */
    @Override
    protected void bizHandler(Header header, Object object) {

    }

    @Override
    protected Bundle parseResultBody(byte[] body) throws PacketException {
        Logger.info("Request# ErpAppUpdateHdhypAuditRecordOperation parse result, body len [%s]", body.length);

        // A parse IOException is logged and rethrown as PacketException. On success the reply goes under
        // "rsp.body".
        try {
            ErpAppUpdateHdhypAuditRecordRsp rsp = getParser().parseFrom(body, ErpAppUpdateHdhypAuditRecordRsp.class);
            Logger.debug("Request# ErpAppUpdateHdhypAuditRecordOperation parse result, rsp [%s]", rsp);

            Bundle ret = new Bundle();

            ret.putSerializable("rsp.body", rsp);
            return ret;

        } catch (IOException e) {
            Logger.error(e);
            throw new PacketException(String.format("ErpAppUpdateHdhypAuditRecordOperation rsp, parse result error. %s",
                    new Object[]{e}));
        }
    }
}
