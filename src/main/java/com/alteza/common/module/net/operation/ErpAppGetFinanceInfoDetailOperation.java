/*
 * Builds an ErpAppGetFinanceInfoDetail request from the project id carried in a DataRequest,
 * serialises it to bytes, and decodes the reply bytes into an ErpAppGetFinanceInfoDetailRsp
 * wrapped in a Bundle. getBody and parseResultBody are the two GjjOperation hooks with real work
 * in them; bizHandler has an empty body.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.erp_app.erp_app_api.ErpAppGetFinanceInfoDetailReq;
import gjj.erp_app.erp_app_api.ErpAppGetFinanceInfoDetailRsp;

import java.io.IOException;

public class ErpAppGetFinanceInfoDetailOperation extends GjjOperation {


    @Override
    protected byte[] getBody(DataRequest data) throws PacketException {
        ErpAppGetFinanceInfoDetailReq.Builder reqBuilder = new ErpAppGetFinanceInfoDetailReq.Builder();
        // The id must be stored in the DataRequest under exactly "project_id"; it is copied
        // straight into str_pid.
        reqBuilder.str_pid = data.getString("project_id");
        ErpAppGetFinanceInfoDetailReq req = reqBuilder.build();
        Logger.log("Request# ErpAppGetFinanceInfoDetailOperation ErpAppGetFinanceInfoDetailReq[%s]", req);
        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] resultFrame) throws PacketException {
        try {
            ErpAppGetFinanceInfoDetailRsp rsp = getParser().parseFrom(resultFrame, ErpAppGetFinanceInfoDetailRsp.class);
            Logger.log("Request# ErpAppGetFinanceInfoDetailOperation parse result," +
                    "rsp [%s]", rsp);
            Bundle result = new Bundle();
            // Code that reads the result takes the parsed response back out under "rsp.body", the
            // same key each operation shown here uses.
            result.putSerializable("rsp.body", rsp);
            return result;
        } catch (IOException e) {
            // The IOException is logged and then rethrown as PacketException, the type this method
            // declares, with the original exception's text in the message.
            Logger.log(e);
            throw new PacketException(String.format("ErpAppGetFinanceInfoDetailRsp rsp, parse result error. %s", e));
        }
    }

    @Override
    protected void bizHandler(Header header, Object body) {

    }
}
