/*
 * Sends an engineering change confirmation. getBody takes an EngineeringChangeSignature from the
 * DataRequest under "confirm_signature" and wraps it in a PmAppConfirmEngineeringChangeReq.
 * parseResultBody parses the reply as PmAppConfirmEngineeringChangeRsp and returns it under
 * "rsp.body".
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.DataException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.pm_app.pm_app_api.PmAppConfirmEngineeringChangeReq;
import gjj.pm_app.pm_app_api.PmAppConfirmEngineeringChangeRsp;
import gjj.user_app.user_app_comm.EngineeringChangeSignature;

import java.io.IOException;

/**
 * 确认工程变更
 */
public class PmAppConfirmEngineeringChangeOperation extends ChangeBaseBizOperation{

    @Override
    protected byte[] getBody(DataRequest action) throws DataException {
        final PmAppConfirmEngineeringChangeReq.Builder builder = new PmAppConfirmEngineeringChangeReq.Builder();
        // The signature object is passed into the request unchanged; the caller must store one of
        // this type under this key.
        final EngineeringChangeSignature confirm_signature = (EngineeringChangeSignature)action.getSerializable("confirm_signature");
        builder.msg_engineering_change_signature = confirm_signature;

        PmAppConfirmEngineeringChangeReq req = builder.build();
        Logger.verbose("Request# PmAppConfirmEngineeringChangeOperation PmAppConfirmEngineeringChangeReq [%s]", req);
        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] response) throws DataException {
        // Log lines and the exception message here carry the label UpdateMeasureHouseCheckItemRsp,
        // not this class name, so search logs by that label.
        Logger.debug("Request# UpdateMeasureHouseCheckItemRsp parse result, body len [%s]", response.length);
        try {
            // An IOException from parsing is logged and turned into a DataException.
            PmAppConfirmEngineeringChangeRsp rsp = getParser().parseFrom(response, PmAppConfirmEngineeringChangeRsp.class);
            Logger.debug("Request# UpdateMeasureHouseCheckItemRsp parse result, PmAppConfirmEngineeringChangeRsp [%s]", rsp);
            final Bundle bundle = new Bundle();
            bundle.putSerializable("rsp.body", rsp);
            return bundle;
        } catch (IOException e) {
            Logger.error(e);
            throw new DataException(String.format("UpdateMeasureHouseCheckItemRsp rsp, parse result error. %s", e));
        }
    }
}
