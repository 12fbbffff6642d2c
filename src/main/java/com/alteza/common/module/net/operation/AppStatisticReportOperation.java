/*
 * Uploads one statistics record that the caller has already assembled and returns the decoded
 * response under "rsp.body". It performs no work after the response.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.erp.app.report_erp.AppStatisticReportReq;
import gjj.erp.app.report_erp.AppStatisticReportRsp;

import java.io.IOException;

public class AppStatisticReportOperation extends GjjOperation {
    @Override
    protected void bizHandler(Header header, Object result) {
    }

    @Override
    protected byte[] getBody(DataRequest request) throws PacketException {
        // The AppStatisticReportReq stored under "app_statistic_record" is serialized whole. If it
        // is absent, getBody returns null instead of an empty message.
        AppStatisticReportReq req = (AppStatisticReportReq) request.getObject("app_statistic_record");
        byte[] bytes = null;
        if (req != null){
            Logger.logDebug("Request# AppStatisticReportOperation AppStatisticReportReq[%s]", req);
            bytes = req.toByteArray();
        }
        return bytes;
    }

    @Override
    protected Bundle parseResultBody(byte[] body) throws PacketException {
        Logger.info("Request# AppStatisticReportOperation parse result, body len [%s]", body.length);
        AppStatisticReportRsp rsp = null;
        try {
            // A parse failure is logged at debug level and surfaces as PacketException. Otherwise
            // the response, possibly with no fields set, is placed in the Bundle.
            rsp = getParser().parseFrom(body, AppStatisticReportRsp.class);
            Logger.logDebug("Request# AppStatisticReportOperation parse result, AppStatisticReportRsp [%s]", rsp);
        } catch (IOException e) {
            Logger.debug(e);
            throw new PacketException(String.format("AppStatisticReportOperation rsp, parse result error. %s", e));
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("rsp.body", rsp);
        return bundle;
    }
}
