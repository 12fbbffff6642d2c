/*
 * Requests the cabinet list for one project and returns the decoded reply. getBody copies
 * "project_id" into str_pid and serializes the message. parseResultBody decodes the bytes into
 * ErpAppGetCabinetListRsp and returns it in a Bundle under "rsp.body". The bizHandler hook is
 * empty.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.erp_app.erp_app_api.ErpAppGetCabinetListReq;
import gjj.erp_app.erp_app_api.ErpAppGetCabinetListRsp;

import java.io.IOException;

/**
 * 查询清单列表接口对应Operation
 */
public class ErpAppGetCabinetListOperation extends GjjOperation {


    @Override
    protected void bizHandler(Header head, Object header) {

    }

    @Override
    protected byte[] getBody(DataRequest request) throws PacketException {
        ErpAppGetCabinetListReq.Builder builder = new ErpAppGetCabinetListReq.Builder();
        String projectId = request.getString("project_id");
        // Only str_pid is set on the builder, so every other field keeps its builder default.
        builder.str_pid = projectId;
        ErpAppGetCabinetListReq req = builder.build();
        Logger.debug("Request# ErpAppGetCabinetListOperation ErpAppGetCabinetListReq[%s]", req);
        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] body) throws PacketException {
        try {
            // Decoding uses the parser from getParser(), and an IOException here is caught below
            // and rethrown as PacketException with the cause text.
            ErpAppGetCabinetListRsp req = getParser().parseFrom(body, ErpAppGetCabinetListRsp.class);
            Logger.debug("Request# ErpAppGetCabinetListOperation parse result,rsp [%s]", req);

            Bundle resBundle = new Bundle();
            // Callers read the result back from the Bundle with the key "rsp.body".
            resBundle.putSerializable("rsp.body", req);
            return resBundle;

        } catch (IOException e) {
            Logger.debug(e);
            throw new PacketException(String.format("ErpAppGetCabinetListOperation rsp, parse result error. %s", e));
        }
    }
}
