/*
 * Requests the combo quote data for one project and returns the decoded reply. getBody copies
 * "project_id" into str_pid of ErpAppGetComboQuoterReq and serializes it. parseResultBody decodes
 * ErpAppGetComboQuoterRsp and stores it in a Bundle under "rsp.body".
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.erp_app.erp_app_api.ErpAppGetComboQuoterReq;
import gjj.erp_app.erp_app_api.ErpAppGetComboQuoterRsp;

import java.io.IOException;

/**
 * 获取组合套餐接口对应Operation
 */
public class ErpAppGetComboQuoterOperation extends GjjOperation {


    /**
     * Left empty, so this operation does no work on the reply header or body.
     */
    @Override
    protected void bizHandler(Header head, Object header) {

    }

    @Override
    protected byte[] getBody(DataRequest request) throws PacketException {

        ErpAppGetComboQuoterReq.Builder builder = new ErpAppGetComboQuoterReq.Builder();
        String projectId = request.getString("project_id");
        // Only str_pid is set, and the rest of the request keeps builder defaults.
        builder.str_pid = projectId;
        ErpAppGetComboQuoterReq req = builder.build();
        Logger.debug("Request# ErpAppGetComboQuoterOperation ErpAppGetComboQuoterReq[%s]", req);
        return req.toByteArray();

    }

    @Override
    protected Bundle parseResultBody(byte[] body) throws PacketException {

        try {

            ErpAppGetComboQuoterRsp req = getParser().parseFrom(body, ErpAppGetComboQuoterRsp.class);
            Logger.debug("Request# ErpAppGetComboQuoterOperation parse result,rsp [%s]", req);

            Bundle resBundle = new Bundle();
            resBundle.putSerializable("rsp.body", req);
            return resBundle;

        } catch (IOException e) {
            // The IOException is logged and rethrown as PacketException, so callers see one
            // exception type.
            Logger.debug(e);
            throw new PacketException(String.format("ErpAppGetComboQuoterOperation rsp, parse result error. %s", e));
        }

    }
}
