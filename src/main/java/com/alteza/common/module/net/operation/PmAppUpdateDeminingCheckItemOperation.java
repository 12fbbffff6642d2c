/*
 * Sends one updated check item of a demining form and returns the server's reply. getBody wraps
 * the DeminingCheckItem stored in the DataRequest under "demining_check_item" in a fresh request
 * message and serializes it. parseResultBody decodes the reply into a
 * PmAppUpdateDeminingCheckItemRsp and puts it in a Bundle under "rsp.body". Callers must store the
 * item as a DeminingCheckItem, because a value of any other type makes the cast throw
 * ClassCastException.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.pm_app.pm_app_api.DeminingCheckItem;
import gjj.pm_app.pm_app_api.PmAppUpdateDeminingCheckItemReq;
import gjj.pm_app.pm_app_api.PmAppUpdateDeminingCheckItemRsp;

import java.io.IOException;

/**
 * @Description 排雷单 更新检查项
 */
public class PmAppUpdateDeminingCheckItemOperation extends GjjOperation {

    @Override
    protected byte[] getBody(DataRequest dataRequest) throws PacketException {
        PmAppUpdateDeminingCheckItemReq.Builder req = new PmAppUpdateDeminingCheckItemReq.Builder();
        // The check item is the only field this operation sets on the request.
        req.msg_item = (DeminingCheckItem) dataRequest.getSerializable("demining_check_item");
        PmAppUpdateDeminingCheckItemReq msgPmAppUpdateDeminingCheckItemReq = req.build();
        Logger.debug("Request# PmAppUpdateDeminingCheckItemOperation " +
                "PmAppUpdateDeminingCheckItemReq[%s]", msgPmAppUpdateDeminingCheckItemReq);
        return msgPmAppUpdateDeminingCheckItemReq.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] body) throws PacketException {
        try {
            PmAppUpdateDeminingCheckItemRsp pmAppUpdateDeminingCheckItemRsp = getParser().parseFrom(body,
                    PmAppUpdateDeminingCheckItemRsp.class);
            Logger.debug("Request# PmAppUpdateDeminingCheckItemOperation parse result, rsp [%s]", pmAppUpdateDeminingCheckItemRsp);
            Bundle resultBundle = new Bundle();
            resultBundle.putSerializable("rsp.body", pmAppUpdateDeminingCheckItemRsp);
            return resultBundle;
        } catch (IOException e) {
            Logger.debug(e);
            throw new PacketException(
                    String.format("PmAppUpdateDeminingCheckItemOperation rsp, parse result error. %s", e));
        }
    }

    /**
     * Does nothing; the reply is delivered through the Bundle from parseResultBody.
     */
    @Override
    protected void bizHandler(Header h, Object response) {

    }
}
