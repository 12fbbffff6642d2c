/*
 * Sends the confirmation result for one cabinet. getBody reads an int cabinet id, a remark string
 * and a CabinetConfirmStatus enum passed as a Serializable, and builds the request from them.
 * parseResultBody decodes the reply into an ErpAppConfirmCabinetRsp and returns it under
 * "rsp.body". bizHandler has an empty body.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.erp_app.erp_app_api.CabinetConfirmStatus;
import gjj.erp_app.erp_app_api.ErpAppConfirmCabinetReq;
import gjj.erp_app.erp_app_api.ErpAppConfirmCabinetRsp;

import java.io.IOException;

public class ErpAppConfirmCabinetOperation extends GjjOperation {

    @Override
    protected void bizHandler(Header rspHead, Object rspBody) {

    }

    @Override
    protected byte[] getBody(DataRequest request) throws PacketException {
        ErpAppConfirmCabinetReq.Builder builder = new ErpAppConfirmCabinetReq.Builder();
        int cid = request.getInt("cabinet_id");
        String remarks = request.getString("cabinet_remarks");
        // The status is cast back from Serializable, so the caller must store a
        // CabinetConfirmStatus under "cabinet_status".
        CabinetConfirmStatus status = (CabinetConfirmStatus)request.getSerializable("cabinet_status");
        Logger.debug("CabinetConfirmStatus ====" + status);

        builder.ui_cabinet_id = cid;
        builder.e_status = status;
        // The remark read from "cabinet_remarks" is sent in str_remarks.
        builder.str_remarks = remarks;

        ErpAppConfirmCabinetReq confirmCabinetReq = builder.build();

        Logger.info("Request# ErpAppConfirmCabinetOperation ErpAppConfirmCabinetReq[%s]", confirmCabinetReq);
        return confirmCabinetReq.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] resultBody) throws PacketException {
        // A decode failure is logged and rethrown as PacketException with the cause text.
        try {
            ErpAppConfirmCabinetRsp rsp = getParser().parseFrom(resultBody, ErpAppConfirmCabinetRsp.class);
            Logger.info("Request# ErpAppConfirmCabinetOperation parse result, rsp [%s]", rsp);
            Bundle result = new Bundle();
            result.putSerializable("rsp.body", rsp);
            return result;
        } catch (IOException e) {
            Logger.error(e);
            throw new PacketException(String.format("ErpAppGetCabinetOperation rsp, parse result error. %s", e));
        }
    }
}
