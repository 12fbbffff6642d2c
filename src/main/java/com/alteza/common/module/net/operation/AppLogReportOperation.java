/*
 * Uploads a batch of log records and hands the decoded AppLogReportRsp back to the caller under
 * "rsp.body". Its bizHandler has no follow-up work.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.monitor.monitor_api.AppLogReportReq;
import gjj.monitor.monitor_api.AppLogReportRsp;

import java.io.IOException;

/**
 * The type App log report operation.
 */
public class AppLogReportOperation extends GjjOperation {
    @Override
    protected void bizHandler(Header header, Object result) {
    }

    @Override
    protected byte[] getBody(DataRequest request) throws PacketException {
        // The caller must put a non-null AppLogReportReq under "app_log_record"; any other type
        // fails the cast. Only its rpt_msg_log_record list is copied into the new message, so any
        // other fields set on it are not sent.
        AppLogReportReq req = (AppLogReportReq) request.getObject("app_log_record");
        AppLogReportReq.Builder builder = new AppLogReportReq.Builder();
        builder.rpt_msg_log_record = req.rpt_msg_log_record;
        Logger.logDebug("Request# AppLogReportOperation AppLogReportReq[%s]", builder.build());
        return builder.build().toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] body) throws PacketException {
        AppLogReportRsp rsp = null;
        try {
            // A body that cannot be decoded is logged and rethrown as PacketException, so the
            // caller gets either a parsed response or an error, never a partial Bundle.
            rsp = getParser().parseFrom(body, AppLogReportRsp.class);
            Logger.logDebug("Request# AppLogReportOperation rsp[%s]", rsp);
        } catch (IOException e) {
            Logger.debug(e);
            throw new PacketException(String.format("AppLogReportRsp rsp, parse result error. %s", e));
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("rsp.body", rsp);
        return bundle;
    }
}
