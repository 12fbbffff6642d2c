/*
 * Sends a construction-stage material confirmation for one project batch. Unlike the operations
 * that take a prepared message, getBody reads plain values from the DataRequest, a project id
 * string plus batch type and state ints, and sets them on a new builder. The reply is decoded into
 * a ConfirmBasicMaterialRsp and returned under "rsp.body". It extends BaseBizOperation rather than
 * ChangeBaseBizOperation.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.construct.construct_api.ConfirmBasicMaterialReq;
import gjj.construct.construct_api.ConfirmBasicMaterialRsp;

import java.io.IOException;

/**
 * 施工--确认主材基材
 */
public class ConfirmBasicMaterialOperation extends BaseBizOperation {

    @Override
    protected byte[] getBody(DataRequest request) throws PacketException {
        ConfirmBasicMaterialReq.Builder builder = new ConfirmBasicMaterialReq.Builder();
        String projectId = request.getString("project_id");
        // Batch type and state are sent exactly as the caller put them, with no range check here,
        // so the caller decides which values are valid.
        int batchType = request.getInt("batch_type");
        int state = request.getInt("state");

        builder.str_project_id = projectId;
        builder.ui_batch_type = batchType;
        builder.ui_state = state;

        // The built message is kept in a local so that the same instance is both logged and
        // serialized.
        ConfirmBasicMaterialReq confirmBasicMaterialReq = builder.build();
        Logger.debug("Request# ConfirmBasicMaterialOperation params, projectId[%s], batchType[%s], state[%s]", projectId, batchType, state);
        Logger.info("Request# ConfirmBasicMaterialOperation ConfirmBasicMaterialReq [%s]", confirmBasicMaterialReq);
        return confirmBasicMaterialReq.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] resultBody) throws PacketException {
        Logger.debug("Request# ConfirmBasicMaterialOperation parse result, body len [%s]", resultBody.length);
        // A decode failure is logged and rethrown as PacketException with the cause text.
        try {
            ConfirmBasicMaterialRsp rsp = getParser().parseFrom(resultBody, ConfirmBasicMaterialRsp.class);
            Logger.info("Request# ConfirmBasicMaterialOperation parse result, rsp [%s]", rsp);

            Bundle result = new Bundle();
            result.putSerializable("rsp.body", rsp);
            return result;
        } catch (IOException e) {
            Logger.error(e);
            throw new PacketException(String.format("ConfirmBasicMaterialOperation rsp, parse result error. %s", e));
        }
    }
}
