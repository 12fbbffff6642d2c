/*
 * Submits an updated stop-work application and returns the server's reply. getBody takes a
 * PmAppStopApplySummary stored in the DataRequest under "stop_construct_apply", places it in a new
 * request message and serializes the result. parseResultBody decodes the reply into a
 * PmAppUpdateStopApplyRsp and returns it in a Bundle under "rsp.body". Decode failures are
 * reported as a PacketException.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.pm_app.pm_app_api.PmAppUpdateStopApplyReq;
import gjj.pm_app.pm_app_api.PmAppUpdateStopApplyRsp;
import gjj.pm_app.pm_app_comm.PmAppStopApplySummary;

import java.io.IOException;

/**
 * 停工申请
 *
 */

public class PmAppUpdateStopApplyOperation extends GjjOperation {
    @Override
    protected byte[] getBody(DataRequest mDataRequest) throws PacketException {

        PmAppUpdateStopApplyReq.Builder reqStopConstructApply = new PmAppUpdateStopApplyReq.Builder();
        // The stored value must be a PmAppStopApplySummary; anything else makes this cast throw
        // ClassCastException.
        reqStopConstructApply.msg_stop_apply = (PmAppStopApplySummary) mDataRequest.getSerializable("stop_construct_apply");
        Logger.info("Request# PmAppUpdateStopApplyOperation params, msg_stop_apply[%s]", reqStopConstructApply.msg_stop_apply);
        // The builder is not changed between this build() and the one below, so the logged message
        // and the serialized one are built from the same fields.
        Logger.debug("Request# PmAppUpdateStopApplyOperation params, PmAppUpdateStopApplyReq[%s]", reqStopConstructApply.build());
        return reqStopConstructApply.build().toByteArray();
    }


    @Override
    protected Bundle parseResultBody(byte[] body) throws PacketException {
        Logger.info("Request# PmAppUpdateStopApplyOperation parse result, body len [%s]", body.length);
        try {
            PmAppUpdateStopApplyRsp updateStopApplyRsp = getParser().parseFrom(body, PmAppUpdateStopApplyRsp.class);
            Logger.debug("Request# PmAppUpdateStopApplyOperation parse result, rsp [%s]", updateStopApplyRsp);
            Bundle resultBundle = new Bundle();
            resultBundle.putSerializable("rsp.body", updateStopApplyRsp);
            return resultBundle;
        } catch (IOException e) {
            // The IOException is logged and wrapped in a PacketException carrying its text.
            Logger.debug(e);
            throw new PacketException(
                    String.format("PmAppUpdateStopApplyOperation rsp, parse result error. %s", e));
        }
    }

    /**
     * No follow-up handling is done for this response.
     */
    @Override
    protected void bizHandler(Header h, Object response) {
    }
}
