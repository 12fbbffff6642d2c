/*
 * Sends an abort for a chief confirmation on a project. getBody builds the request from two plain
 * strings in the DataRequest, "project_id" and "sponsor_uid", rather than from a prepared message.
 * parseResultBody decodes the reply into an ErpAppAbortChiefConfirmInfoRsp and returns it under
 * "rsp.body".
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.erp_app.erp_app_api.ErpAppAbortChiefConfirmInfoReq;
import gjj.erp_app.erp_app_api.ErpAppAbortChiefConfirmInfoRsp;

import java.io.IOException;

public class ErpAppAbortChiefConfirmInfoOperation extends ChangeBaseBizOperation {
    @Override
    protected byte[] getBody(DataRequest request) throws PacketException {
        ErpAppAbortChiefConfirmInfoReq.Builder builder = new ErpAppAbortChiefConfirmInfoReq.Builder();
        // The values are read by key as plain strings, and nothing here checks whether either key
        // was set before they are assigned.
        builder.str_pid = request.getString("project_id");
        builder.str_sponsor_uid = request.getString("sponsor_uid");

        Logger.debug("Request# ErpAppAbortChiefConfirmInfoOperation params, projectId[%s], sponsor_uid[%s]", builder.str_pid, builder.str_sponsor_uid);
        // build() runs once for this log and once more for the returned bytes. Both calls read the
        // same builder state, so the logged message matches the one that is sent.
        Logger.info("Request# ErpAppAbortChiefConfirmInfoOperation params, ErpAppAbortChiefConfirmInfoReq[%s]", builder.build());
        return builder.build().toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] resultBody) throws PacketException {
        Logger.debug("Request# ErpAppAbortChiefConfirmInfoOperation parse result, body len [%s]", resultBody.length);
        // An IOException while decoding is logged and rethrown as PacketException.
        try {
            ErpAppAbortChiefConfirmInfoRsp rsp = getParser().parseFrom(resultBody, ErpAppAbortChiefConfirmInfoRsp.class);
            Logger.info("Request# ErpAppAbortChiefConfirmInfoOperation parse result, ErpAppAbortChiefConfirmInfoRsp [%s]", rsp);
            Bundle result = new Bundle();
            result.putSerializable("rsp.body", rsp);
            return result;
        } catch (IOException e) {
            Logger.error(e);
            throw new PacketException(String.format("ErpAppAbortChiefConfirmInfoOperation rsp, parse result error. %s", e));
        }
    }
}
