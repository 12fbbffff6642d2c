/*
 * Sends a caller-built AppReportReq without changes and returns the decoded AppReportRsp under
 * "rsp.body". bizHandler does nothing after the response.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.monitor.monitor_api.AppReportReq;
import gjj.monitor.monitor_api.AppReportRsp;

import java.io.IOException;

public class AppReportOperation extends GjjOperation {

    @Override
    protected byte[] getBody(DataRequest request) throws PacketException {
        // The request object is serialized as given rather than copied field by field. When
        // "reportData" is missing, no bytes are built and getBody returns null.
        AppReportReq req = (AppReportReq) request.getObject("reportData");
        byte[] bytes = null;
        if (req != null){

            // The request is logged twice: at info level through toString and at debug level
            // through the format call.
            Logger.info("Alex AppReportOperation AppReportReq=" + req.toString());
            Logger.logDebug("Request# AppReportOperation AppReportReq[%s]", req);
            bytes = req.toByteArray();
        }
        return bytes;
    }

    @Override
    protected Bundle parseResultBody(byte[] body) throws PacketException {
        Logger.info("Request# AppReportOperation parse result, body len [%s]", body.length);
        AppReportRsp rsp = null;
        try {
            rsp = getParser().parseFrom(body, AppReportRsp.class);
            Logger.logDebug("Request# AppReportOperation parse result, AppReportRsp [%s]", rsp);
        } catch (IOException e) {
            Logger.debug(e);
            throw new PacketException(String.format("AppReportOperation rsp, parse result error. %s", e));
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("rsp.body", rsp);
        return bundle;
    }

    @Override
    protected void bizHandler(Header header, Object result) {

    }
}
