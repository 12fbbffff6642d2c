/*
 * Requests the detail of one stop application and decodes the reply into an
 * ErpAppGetStopApplyDetailRsp returned in a Bundle. getBody needs two strings from the
 * DataRequest: the project id and the stop id. parseResultBody logs the frame length, parses the
 * frame and returns the response under "rsp.body". bizHandler has an empty body.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.erp_app.erp_app_api.ErpAppGetStopApplyDetailReq;
import gjj.erp_app.erp_app_api.ErpAppGetStopApplyDetailRsp;

import java.io.IOException;

public class ErpAppGetStopApplyDetailOperation extends GjjOperation{
    @Override
    protected void bizHandler(Header header, Object body) {

    }

    @Override
    protected byte[] getBody(DataRequest data) throws PacketException {
        ErpAppGetStopApplyDetailReq.Builder reqBuilder=
                new ErpAppGetStopApplyDetailReq.Builder();
        reqBuilder.str_pid=data.getString("project_id");
        // Both ids must be present under their exact keys: "project_id" goes to str_pid and
        // "key_stop_id" goes to str_sid.
        reqBuilder.str_sid=data.getString("key_stop_id");
        ErpAppGetStopApplyDetailReq req=reqBuilder.build();
        Logger.log("Request# ErpAppGetStopApplyDetailOperation params, ErpAppGetStopApplyDetailReq[%s]",req);
        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] resultFrame) throws PacketException {
        // The length is logged before decoding, so it is recorded even when parsing throws.
        Logger.debug("Request# ErpAppGetStopApplyDetailOperation parse result, body len [%s]",resultFrame.length);
        try {
            ErpAppGetStopApplyDetailRsp rsp=getParser().parseFrom(resultFrame,ErpAppGetStopApplyDetailRsp.class);
            Logger.log("Request# ErpAppGetStopApplyDetailOperation parse result, rsp [%s]", rsp);
            Bundle result=new Bundle();
            // The parsed detail response is returned under "rsp.body", the same key used by the
            // list operation.
            result.putSerializable("rsp.body",rsp);
            return result;
        }catch (IOException e){
            // Decoding errors are logged and leave the method as PacketException.
            Logger.log(e);
            throw new PacketException(String.format("ErpAppGetStopApplyDetailOperation rsp, parse result error. %s", e));
        }
    }
}
