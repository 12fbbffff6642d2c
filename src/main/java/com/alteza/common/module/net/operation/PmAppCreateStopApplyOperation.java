/*
 * Creates a stop-work application. getBody reads a PmAppStopApplySummary from the DataRequest
 * under "stop_construct_apply", wraps it as msg_stop_apply in a PmAppCreateStopApplyReq and
 * serializes it. parseResultBody parses the reply as PmAppCreateStopApplyRsp and stores it under
 * "rsp.body".
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.DataException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.pm_app.pm_app_api.PmAppCreateStopApplyReq;
import gjj.pm_app.pm_app_api.PmAppCreateStopApplyRsp;
import gjj.pm_app.pm_app_comm.PmAppStopApplySummary;

import java.io.IOException;

/**
 * 创建停工申请
 */
public class PmAppCreateStopApplyOperation extends GjjOperation {
    /**
     * Receives the header and argument but does nothing with them for this operation.
     */
    @Override
    protected void bizHandler(Header je, Object arg) {

    }

    @Override
    protected byte[] getBody(DataRequest intent) throws DataException {
        final PmAppCreateStopApplyReq.Builder reBuilder = new PmAppCreateStopApplyReq.Builder();
        // The summary must be stored under this key as a PmAppStopApplySummary, or the cast throws
        // ClassCastException.
        final PmAppStopApplySummary summary = (PmAppStopApplySummary)intent.getSerializable("stop_construct_apply");

        reBuilder.msg_stop_apply = summary;
        final PmAppCreateStopApplyReq req = reBuilder.build();

        Logger.debug("Request# PmAppCreateStopApplyOperation params, msg_stop_apply[%s]", reBuilder.msg_stop_apply);
        Logger.verbose("Request# PmAppCreateStopApplyOperation params, PmAppCreateStopApplyReq[%s]", req);
        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] response) throws DataException {
        Logger.debug("Request# PmAppCreateStopApplyOperation parse result, body len [%s]", response.length);
        try {
            // getParser is called through the GjjOperation class, so it is a static parser there;
            // on IOException the error is logged and rethrown as DataException.
            PmAppCreateStopApplyRsp rsp = GjjOperation.getParser().parseFrom(response, PmAppCreateStopApplyRsp.class);
            Logger.debug("Request# PmAppCreateStopApplyOperation parse result, rsp [%s]", rsp);

            final Bundle bundle = new Bundle();
            bundle.putSerializable("rsp.body", rsp);
            return bundle;
        } catch (IOException e) {
            Logger.error(e);
            throw new DataException(String.format("PmAppCreateStopApplyOperation rsp, parse result error. %s", e));
        }
    }
}
