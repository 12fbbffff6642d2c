/*
 * Requests a detail record for a project, optionally narrowed by "demining_id", and returns the
 * decoded reply. getBody sends the project id as str_pid and maps the id through a zero check into
 * ui_demining_id. parseResultBody decodes ErpAppGetDeminingInfoRsp into a Bundle under "rsp.body".
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.erp_app.erp_app_api.ErpAppGetDeminingInfoReq;
import gjj.erp_app.erp_app_api.ErpAppGetDeminingInfoRsp;

import java.io.IOException;

/**
 * ERP硬装拆改明细对应的Operation
 */
public class ErpAppGetDeminingInfoOperation extends GjjOperation {


    @Override
    protected void bizHandler(Header head, Object header) {

    }

    @Override
    protected byte[] getBody(DataRequest request) throws PacketException {
        ErpAppGetDeminingInfoReq.Builder builder = new ErpAppGetDeminingInfoReq.Builder();

        String projectId = request.getString("project_id");
        Integer deminingId = request.getInteger("demining_id");
        builder.str_pid = projectId;
        // A demining_id of 0 leaves ui_demining_id null and so unset, while any other value, say
        // 5, is sent as 5. The comparison unboxes the Integer, so the request needs a non-null
        // value under this key.
        if (deminingId != 0) {
            builder.ui_demining_id = deminingId;
        } else {
            builder.ui_demining_id = null;
        }
        ErpAppGetDeminingInfoReq req = builder.build();
        Logger.debug("Request# ErpAppGetDeminingInfoOperation ErpAppGetDeminingInfoReq[%s]", req);

        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] body) throws PacketException {
        try {
            ErpAppGetDeminingInfoRsp req = getParser().parseFrom(body, ErpAppGetDeminingInfoRsp.class);
            // This is logged at debug level only, and unlike some sibling operations no body
            // length is logged before decoding.
            Logger.debug("Request# ErpAppGetDeminingInfoOperation parse result,rsp [%s]", req);

            Bundle resBundle = new Bundle();
            resBundle.putSerializable("rsp.body", req);
            return resBundle;

        } catch (IOException e) {
            // Decoding errors are logged and rethrown as PacketException with the IOException
            // text.
            Logger.debug(e);
            throw new PacketException(String.format("ErpAppGetDeminingInfoRsp rsp, parse result error. %s", e));
        }
    }
}
