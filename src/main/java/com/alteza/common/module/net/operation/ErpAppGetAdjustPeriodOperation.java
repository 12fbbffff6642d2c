/*
 * Fetches the adjust-period data for one project and returns the reply. getBody puts the
 * "project_id" string into an ErpAppGetAdjustPeriodReq, logs it and serializes it. parseResultBody
 * decodes the reply into ErpAppGetAdjustPeriodRsp and returns it in a Bundle under "rsp.body".
 * bizHandler is empty.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.DataException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.erp_app.erp_app_api.ErpAppGetAdjustPeriodReq;
import gjj.erp_app.erp_app_api.ErpAppGetAdjustPeriodRsp;

import java.io.IOException;

public class ErpAppGetAdjustPeriodOperation extends GjjOperation {
    @Override
    protected void bizHandler(Header header, Object obj) {

    }

    @Override
    protected byte[] getBody(DataRequest request) throws DataException {
        DataRequest dr = request;

        ErpAppGetAdjustPeriodReq.Builder builder = new ErpAppGetAdjustPeriodReq.Builder();
        builder.str_pid = dr.getString("project_id");

        // The request is built once and reused for both the log line and the returned bytes.
        ErpAppGetAdjustPeriodReq req = builder.build();
        Logger.debug("Request# ErpAppGetAdjustPeriodOperation ErpAppGetAdjustPeriodReq[%s]", req);

        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] body) throws DataException {
        ErpAppGetAdjustPeriodRsp rsp = null;
        try {
            rsp = getParser().parseFrom(body, ErpAppGetAdjustPeriodRsp.class);

            Logger.debug("Request# ErpAppGetAdjustPeriodOperation parse result,rsp [%s]", rsp);

            Bundle bd = new Bundle();
            // Callers read the decoded reply back under "rsp.body".
            bd.putSerializable("rsp.body", rsp);
            return bd;
        } catch (IOException e) {
            // A decoding failure is logged and rethrown as DataException with the IOException
            // text.
            Logger.debug(e);
            throw new DataException(String.format("ErpAppGetAdjustPeriodOperation rsp, parse result error. %s", e));
        }
    }
}
