/*
 * Requests an ErpAppGetPhotoHistory for one construction node of a project and decodes the reply
 * into an ErpAppGetPhotoHistoryRsp returned in a Bundle. getBody reads a string project id and an
 * int node id from the DataRequest. parseResultBody stores the parsed response under "rsp.body".
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.erp_app.erp_app_api.ErpAppGetPhotoHistoryReq;
import gjj.erp_app.erp_app_api.ErpAppGetPhotoHistoryRsp;

import java.io.IOException;

public class ErpAppGetPhotoHistoryOperation extends GjjOperation {


    @Override
    protected byte[] getBody(DataRequest data) throws PacketException {
        ErpAppGetPhotoHistoryReq.Builder reqBuilder = new ErpAppGetPhotoHistoryReq.Builder();
        reqBuilder.str_pid = data.getString("project_id");
        // The node id is read with getInt under "construct_id", so callers must store it as an
        // int, not as a string.
        reqBuilder.ui_node_id = data.getInt("construct_id");
        ErpAppGetPhotoHistoryReq req = reqBuilder.build();
        Logger.log("Request# ErpAppGetPhotoHistoryOperation body[%s] ", req);
        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] resultFrame) throws PacketException {
        try {
            ErpAppGetPhotoHistoryRsp rsp =
                    getParser().parseFrom(resultFrame, ErpAppGetPhotoHistoryRsp.class);
            Logger.log("Request# ErpAppGetPhotoHistoryOperation parse result, rsp [%s]", rsp);
            Bundle result = new Bundle();
            // The parsed response object itself is placed in the Bundle as a Serializable under
            // "rsp.body".
            result.putSerializable("rsp.body", rsp);
            return result;
        } catch (IOException e) {
            // The failure is logged, then surfaced as PacketException with the parser's message
            // embedded.
            Logger.log(e);
            throw new PacketException(String.format("ErpAppGetPhotoHistoryOperation rsp, parse result error. %s", e));
        }
    }

    @Override
    protected void bizHandler(Header header, Object body) {

    }
}
