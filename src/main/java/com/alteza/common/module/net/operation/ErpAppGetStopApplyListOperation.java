/*
 * Requests the list of stop applications for one project and decodes the reply into an
 * ErpAppGetStopApplyListRsp held in a Bundle. Only "project_id" is sent, in str_pid.
 * parseResultBody logs the frame length, parses the frame with the inherited parser and stores the
 * result under "rsp.body". Entries from this list can be requested individually with
 * ErpAppGetStopApplyDetailOperation, which takes a stop id as well.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.erp_app.erp_app_api.ErpAppGetStopApplyListReq;
import gjj.erp_app.erp_app_api.ErpAppGetStopApplyListRsp;

import java.io.IOException;

public class ErpAppGetStopApplyListOperation extends GjjOperation{
    @Override
    protected void bizHandler(Header header, Object body) {

    }

    @Override
    protected byte[] getBody(DataRequest data) throws PacketException {
        ErpAppGetStopApplyListReq.Builder reqBuilder = new ErpAppGetStopApplyListReq.Builder();
        // The list request carries no stop id, only the project.
        reqBuilder.str_pid = data.getString("project_id");
        ErpAppGetStopApplyListReq req = reqBuilder.build();
        Logger.log("Request# ErpAppGetStopApplyListOperation params, ErpAppGetStopApplyListReq[%s]", req);
        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] resultFrame) throws PacketException {
        // The length is logged up front, so even a failed parse leaves the size of the frame in
        // the log.
        Logger.debug("Request# ErpAppGetStopApplyListOperation parse result, body len [%s]", resultFrame.length);
        try {
            ErpAppGetStopApplyListRsp rsp =
                    getParser().parseFrom(resultFrame, ErpAppGetStopApplyListRsp.class);
            Logger.log("Request# ErpAppGetStopApplyListOperation parse result, rsp [%s]", rsp);
            Bundle result = new Bundle();
            result.putSerializable("rsp.body", rsp);
            return result;
        } catch (IOException e) {
            // The IOException is logged, then wrapped into PacketException with the parser's
            // message attached.
            Logger.log(e);
            throw new PacketException(String.format("ErpAppGetStopApplyListOperation rsp, parse result error. %s", e));
        }
    }

}
