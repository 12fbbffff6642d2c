/*
 * Asks for the status of one task. getBody copies ui_task_id and e_type from a GetTaskStatusReq
 * stored in the DataRequest into a new builder and serializes the result. parseResultBody decodes
 * GetTaskStatusRsp and returns it in a Bundle under "rsp.body". The class extends
 * ChangeBaseBizOperation.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.erp.construction.construction_erp.GetTaskStatusReq;
import gjj.erp.construction.construction_erp.GetTaskStatusRsp;

import java.io.IOException;

/**
 * <pre>
 *      desc   : gjj.erp.construction.construction_erp.GetTaskStatus
 * </pre>
 */

public class GetTaskStatusOperation extends ChangeBaseBizOperation {

    @Override
    protected byte[] getBody(DataRequest dataRequest) throws PacketException {
        GetTaskStatusReq.Builder builder = new GetTaskStatusReq.Builder();
        // The lookup key is "GetTaskStatusReq " with a trailing space, so the caller must store
        // the object under exactly that string. The value must be present and a GetTaskStatusReq,
        // since it is cast and dereferenced without a check.
        GetTaskStatusReq getTaskStatusReq = (GetTaskStatusReq) dataRequest.getSerializable("GetTaskStatusReq ");
        // Only these two fields are copied into the new builder; any other field set on the stored
        // request is not sent.
        builder.ui_task_id = getTaskStatusReq.ui_task_id;
        builder.e_type = getTaskStatusReq.e_type;
        GetTaskStatusReq req = builder.build();
        Logger.debug("Request# GetTaskStatusOperation GetTaskStatusReq[%s]", req);
        return req.toByteArray();
    }


    @Override
    protected Bundle parseResultBody(byte[] result) throws PacketException {
        Logger.debug("Request# GetTaskStatusOperation parse result, body len [%s]", result.length);
        try {
            GetTaskStatusRsp rsp = getParser().parseFrom(result, GetTaskStatusRsp.class);
            Logger.debug("Request# GetTaskStatusOperation parse result, GetTaskStatusRsp [%s]", rsp);
            Bundle bundle = new Bundle();
            bundle.putSerializable("rsp.body", rsp);
            return bundle;
        } catch (IOException e) {
            Logger.error( e);
            throw new PacketException(String.format("GetTaskStatusRsp rsp, parse result error. %s", e));
        }
    }
}
