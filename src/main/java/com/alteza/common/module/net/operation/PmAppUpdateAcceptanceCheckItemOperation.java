/*
 * Sends an update for one check item of an acceptance form and returns the server's reply. Other
 * operations assemble their request field by field; getBody instead expects a complete request
 * message already stored in the DataRequest under "item_info" and serializes it unchanged.
 * parseResultBody decodes the reply and hands it back in a Bundle under "rsp.body". A decode
 * failure surfaces as a PacketException.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.pm_app.pm_app_api.PmAppUpdateAcceptanceCheckItemReq;
import gjj.pm_app.pm_app_api.PmAppUpdateAcceptanceCheckItemRsp;

import java.io.IOException;

/**
 * @类描述 资质验收验收单 更新检查项
 */
public class PmAppUpdateAcceptanceCheckItemOperation extends GjjOperation{
    @Override
    protected byte[] getBody(DataRequest mDataRequest) throws PacketException {
        // The stored value must already be a PmAppUpdateAcceptanceCheckItemReq; any other type
        // makes this cast throw ClassCastException.
        PmAppUpdateAcceptanceCheckItemReq mPmAppUpdateAcceptanceCheckItemReq = (PmAppUpdateAcceptanceCheckItemReq) mDataRequest.getSerializable("item_info");
        Logger.debug("Request# PmAppGetProjectConstructPlanOperation params, PmAppUpdateAcceptanceCheckItemReq[%s]", mPmAppUpdateAcceptanceCheckItemReq);
        return mPmAppUpdateAcceptanceCheckItemReq.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] body) throws PacketException {
        try {
            PmAppUpdateAcceptanceCheckItemRsp mPmAppUpdateAcceptanceCheckItemRsp = getParser().parseFrom(body, PmAppUpdateAcceptanceCheckItemRsp.class);
            Logger.debug("Request# PmAppUpdateAcceptanceCheckItemOperation parse result, rsp [%s]", mPmAppUpdateAcceptanceCheckItemRsp);
            Bundle resultBundle = new Bundle();
            resultBundle.putSerializable("rsp.body", mPmAppUpdateAcceptanceCheckItemRsp);
            return resultBundle;
        } catch (IOException e) {
            Logger.debug(e);
            throw new PacketException(String.format("PmAppUpdateAcceptanceCheckItemOperation rsp, parse result error. %s", e));
        }
    }

    /**
     * No extra work is done with the response here; the result reaches callers through the Bundle
     * built in parseResultBody.
     */
    @Override
    protected void bizHandler(Header h, Object response) {

    }
}
