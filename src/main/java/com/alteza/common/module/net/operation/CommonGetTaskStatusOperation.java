/*
 * Asks the ERP side for the status of a task. getBody takes a CommonGetTaskStatusReq that the
 * caller stored under "getOrderFailureTaskStatusReq", rebuilds it with just its task id and task
 * type, and serializes it. parseResultBody decodes the reply into a CommonGetTaskStatusRsp and
 * returns it in a Bundle under "rsp.body".
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.erp.common.common_erp.CommonGetTaskStatusReq;
import gjj.erp.common.common_erp.CommonGetTaskStatusRsp;

import java.io.IOException;

/**
 *  erp 获取任务状态
 */
public class CommonGetTaskStatusOperation extends ChangeBaseBizOperation {
    @Override
    protected byte[] getBody(DataRequest request) throws PacketException {

        CommonGetTaskStatusReq.Builder builder = new CommonGetTaskStatusReq.Builder();

        // The caller must store the request message under this exact key, and its fields are read
        // directly after the cast.
        CommonGetTaskStatusReq req = (CommonGetTaskStatusReq)request.getSerializable("getOrderFailureTaskStatusReq");
        // Only the task id and task type are carried over into the new builder, so no other field
        // of the passed message is sent.
        builder.ui_task_id = req.ui_task_id;
        builder.ui_task_type = req.ui_task_type;


        CommonGetTaskStatusReq getTaskStatusReq = builder.build();
        Logger.debug("Request# CommonGetTaskStatusOperation CommonGetTaskStatusReq[%s]", getTaskStatusReq);
        return getTaskStatusReq.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] resultBody) throws PacketException {

        Logger.debug("Request# CommonGetTaskStatusOperation parse result, body len [%s]", resultBody.length);

        // An IOException while decoding is logged and turned into a PacketException with its text.
        try {
            CommonGetTaskStatusRsp rsp = getParser().parseFrom(resultBody, CommonGetTaskStatusRsp.class);
            Logger.debug("Request# CommonGetTaskStatusOperation parse result, CommonGetTaskStatusRsp [%s]", rsp);
            Bundle result = new Bundle();
            result.putSerializable("rsp.body", rsp);
            return result;
        } catch (IOException e) {
            Logger.error(e);
            throw new PacketException(String.format
                    ("CommonGetTaskStatusRsp rsp, parse result error. %s", e));
        }
    }

}
