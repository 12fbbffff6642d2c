/*
 * Reports how often the app was opened, using a list of open records and an app type that the
 * caller supplies. The decoded response is returned under "rsp.body". It extends BaseBizOperation
 * rather than GjjOperation, so the command-based bizHandler there runs for it instead of an empty
 * one.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.erp.app.report_erp.AppOpenCountReq;
import gjj.erp.app.report_erp.AppOpenCountRsp;
import gjj.erp.app.report_erp.AppType;

import java.io.IOException;
import java.util.ArrayList;

public class AppOpenCountOperation extends BaseBizOperation {

    @Override
    protected byte[] getBody(DataRequest request) throws PacketException {
        AppOpenCountReq.Builder builder = new AppOpenCountReq.Builder();
        // The raw ArrayList is assigned straight to the repeated field without checking its
        // elements, so the caller must fill "open_info" with the message's open-info entries. A
        // null list or a null "app_type" just leaves that field unset in the builder.
        ArrayList openInfoList = (ArrayList) request.getObject("open_info");
        AppType appType = (AppType) request.getObject("app_type");
        builder.rpt_msg_open_info = openInfoList;
        builder.em_app_type = appType;

        AppOpenCountReq req = builder.build();
        Logger.logDebug("Request# AppOpenCountOperation parse AppOpenCountReq [%s]", req);
        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] body) throws PacketException {
        Logger.info("Request# AppOpenCountOperation parse result, body len [%s]", body.length);
        AppOpenCountRsp rsp = null;
        try {
            rsp = getParser().parseFrom(body, AppOpenCountRsp.class);
            Logger.logDebug("Request# AppOpenCountOperation parse result, rsp [%s]", rsp);
        } catch (IOException e) {
            // Unlike the sibling operations, this one prints the stack trace instead of passing it
            // to Logger. It still converts the failure into a PacketException.
            e.printStackTrace();
            throw new PacketException(String.format("AppOpenCountRsp rsp, parse result error. %s", e));
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("rsp.body", rsp);

        return bundle;
    }
}
