/*
 * Sends a confirmation for a stop-work application. getBody takes a StopApplySignature and a
 * StopApplyOperateStatus from the DataRequest and packs them into a PmAppConfirmStopApplyReq.
 * parseResultBody parses the reply bytes as PmAppDeminingSignRsp and stores that under "rsp.body",
 * so callers read that type back.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.DataException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.pm_app.pm_app_api.PmAppConfirmStopApplyReq;
import gjj.pm_app.pm_app_api.PmAppDeminingSignRsp;
import gjj.pm_app.pm_app_comm.StopApplyOperateStatus;
import gjj.pm_app.pm_app_comm.StopApplySignature;

import java.io.IOException;

/**
 * 确认停工申请
 */
public class PmAppConfirmStopApplyOperation extends GjjOperation {
    /**
     * Receives the header and argument but does nothing with them for this operation.
     */
    @Override
    protected void bizHandler(Header je, Object arg) {

    }

    @Override
    protected byte[] getBody(DataRequest intent) throws DataException {
        PmAppConfirmStopApplyReq.Builder builder = new PmAppConfirmStopApplyReq.Builder();
        // Both values must be stored under these keys with these types, or the casts throw
        // ClassCastException.
        final StopApplySignature signature = (StopApplySignature )intent.getSerializable("stop_apply_signature");
        final StopApplyOperateStatus status = (StopApplyOperateStatus )intent.getSerializable("operate_status");

        builder.msg_stop_apply_signature   = signature;
        builder.e_operate_status           = status;

        PmAppConfirmStopApplyReq req = builder.build();
        // The verbose log line uses the label PmAppDeminingSignOperation.
        Logger.verbose("Request# PmAppDeminingSignOperation PmAppDeminingSignReq[%s]", req);
        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] responeData) throws DataException {
        try {
            // The reply is decoded as PmAppDeminingSignRsp; on IOException the error is logged and
            // rethrown as DataException.
            PmAppDeminingSignRsp rsp = getParser().parseFrom(responeData, PmAppDeminingSignRsp.class);
            Logger.verbose("Request# PmAppConfirmStopApplyOperation parse result, rsp [%s]", rsp);

            final Bundle bundle = new Bundle();
            bundle.putSerializable("rsp.body", rsp);
            return bundle;
        } catch (IOException e) {
            Logger.error(e);
            throw new DataException(String.format("PmAppConfirmStopApplyOperation rsp, parse result error. %s", e));
        }
    }
}
