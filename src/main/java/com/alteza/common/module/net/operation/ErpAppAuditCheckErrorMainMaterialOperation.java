/*
 * Sends an audit result for a main-material delivery record. getBody reads a record id and a
 * remark string, plus a MainMaterialDeliveryRecordResult enum value passed as a Serializable, and
 * sets them on a new request. parseResultBody decodes the reply into an
 * ErpAppAuditCheckErrorMainMaterialRsp under "rsp.body". bizHandler has an empty body, and parsing
 * skips the body-length debug log that sibling operations write.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.erp_app.erp_app_api.ErpAppAuditCheckErrorMainMaterialReq;
import gjj.erp_app.erp_app_api.ErpAppAuditCheckErrorMainMaterialRsp;
import gjj.erp_app.erp_app_comm.MainMaterialDeliveryRecordResult;

import java.io.IOException;

public class ErpAppAuditCheckErrorMainMaterialOperation extends GjjOperation {

    @Override
    protected void bizHandler(Header rspHead, Object rspBody) {

    }

    @Override
    protected byte[] getBody(DataRequest request) throws PacketException {
        ErpAppAuditCheckErrorMainMaterialReq.Builder builder = new ErpAppAuditCheckErrorMainMaterialReq.Builder();
        String did = request.getString("key_did");
        String remarks = request.getString("key_remarks");
        // Java enums are Serializable, so the result travels as a Serializable and is cast back
        // here. A value of another type under "key_result" fails the cast with ClassCastException.
        MainMaterialDeliveryRecordResult result = (MainMaterialDeliveryRecordResult)request.getSerializable("key_result");

        builder.str_did = did;
        builder.e_result = result;
        // The remark the caller passed under "key_remarks" is sent in the comment field.
        builder.str_comment = remarks;

        ErpAppAuditCheckErrorMainMaterialReq auditCheckErrorMainMaterialReq = builder.build();

        Logger.info("Request# ErpAppAuditCheckErrorMainMaterialOperation ErpAppAuditCheckErrorMainMaterialReq[%s]", auditCheckErrorMainMaterialReq);
        return auditCheckErrorMainMaterialReq.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] resultBody) throws PacketException {
        // A decode failure is logged and rethrown as PacketException with its text.
        try {
            ErpAppAuditCheckErrorMainMaterialRsp rsp = getParser().parseFrom(resultBody, ErpAppAuditCheckErrorMainMaterialRsp.class);
            Logger.info("Request# ErpAppAuditCheckErrorMainMaterialOperation parse result, rsp [%s]", rsp);
            Bundle result = new Bundle();
            result.putSerializable("rsp.body", rsp);
            return result;
        } catch (IOException e) {
            Logger.error(e);
            throw new PacketException(String.format("ErpAppAuditCheckErrorMainMaterialOperation rsp, parse result error. %s", e));
        }
    }
}
