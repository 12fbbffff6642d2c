/*
 * Requests the detail of one engineering change, identified by project id and change code, and
 * returns the decoded reply. It extends ChangeBaseBizOperation instead of GjjOperation and does
 * not override bizHandler. getBody reads "project_id" and "change_id" into the request message.
 * parseResultBody decodes ErpAppGetEngineeringChangeDetailRsp into a Bundle under "rsp.body".
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.erp_app.erp_app_api.ErpAppGetEngineeringChangeDetailReq;
import gjj.erp_app.erp_app_api.ErpAppGetEngineeringChangeDetailRsp;

import java.io.IOException;

/**
 * ERP 工程变更详情接口
 */

public class ErpAppGetEngineeringChangeDetailOperation extends ChangeBaseBizOperation {

    @Override
    protected byte[] getBody(final DataRequest request) throws PacketException {
        ErpAppGetEngineeringChangeDetailReq.Builder builder = new ErpAppGetEngineeringChangeDetailReq.Builder();
        String projectId = request.getString("project_id");
        String changeId = request.getString("change_id");
        builder.str_pid = projectId;
        // The "change_id" value goes into the change code field, str_change_code.
        builder.str_change_code = changeId;

        Logger.info("Request# ErpAppGetEngineeringChangeDetailOperation params, " + "projectId[%s], changeId[%s]", projectId, changeId);

        // build() runs once for logging and again for the returned bytes, and each call builds a
        // message from the same builder state.
        Logger.debug("Request# ErpAppGetEngineeringChangeDetailOperation params, " + "ErpAppGetEngineeringChangeDetailReq[%s]", builder.build());

        return builder.build().toByteArray();
    }

    @Override
    protected Bundle parseResultBody(final byte[] bodyBuf) throws PacketException {
        Logger.debug("Request# ErpAppGetEngineeringChangeDetailOperation parse result, body len " + "[%s]", bodyBuf.length);
        // The Bundle is created before decoding and returned after the try block, and on failure
        // the exception escapes, so a Bundle without "rsp.body" is never returned.
        Bundle resBundle = new Bundle();

        try {
            ErpAppGetEngineeringChangeDetailRsp req = getParser().parseFrom(bodyBuf,
                    ErpAppGetEngineeringChangeDetailRsp.class);

            Logger.debug("Request# ErpAppGetEngineeringChangeDetailOperation  parse result," +
                    "ErpAppGetEngineeringChangeDetailRsp [%s]", req);

            resBundle.putSerializable("rsp.body", req);

        } catch (IOException e) {
            // The IOException is logged and rethrown as PacketException with its text.
            Logger.debug(e);
            throw new PacketException(String.format("PmAppGetEngineeringChangeDetailOperation rsp, " + "parse result error. %s", e));
        }

        return resBundle;
    }
}
