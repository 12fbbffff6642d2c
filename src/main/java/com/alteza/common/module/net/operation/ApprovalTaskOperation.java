/*
 * Submits an approval decision for a project task and returns the decoded ApprovalTaskRsp under
 * "rsp.body". getBody rebuilds the request from a template object supplied by the caller.
 * bizHandler is empty, so no events or statistics follow from this command here.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.erp.construction.construction_erp.ApprovalTaskReq;
import gjj.erp.construction.construction_erp.ApprovalTaskRsp;

import java.io.IOException;

public class ApprovalTaskOperation extends GjjOperation {
    @Override
    protected byte[] getBody(DataRequest request) throws PacketException {
        ApprovalTaskReq.Builder builder = new ApprovalTaskReq.Builder();
        // The template under "common_finished_task" must be a non-null ApprovalTaskReq, otherwise
        // the field copies below throw. ApproveStopWorkOperation reads the same key with a
        // different type, so the caller must pair the key's value with the right operation.
        ApprovalTaskReq confirmDataReq = (ApprovalTaskReq) request.getObject("common_finished_task");
        // Only these five fields are copied: task id, project id, status, comment and task type.
        // Anything else set on the template is dropped from the body.
        builder.ui_id = confirmDataReq.ui_id;
        builder.str_pid = confirmDataReq.str_pid;
        builder.e_status = confirmDataReq.e_status;
        builder.str_comment = confirmDataReq.str_comment;
        builder.ui_task_type = confirmDataReq.ui_task_type;
        Logger.info("Request# ApprovalTaskOperation params, projectId[%s],taskId[%s], ui_result[%s]," +
                "  str_comment[%s], ui_task_type[%s]"
                , confirmDataReq.str_pid, confirmDataReq.ui_id, confirmDataReq.e_status,
                confirmDataReq.str_comment, confirmDataReq.ui_task_type);
        // build() is called once for logging and once more for the bytes. Both calls read the same
        // builder fields, so the logged request matches what is sent.
        Logger.logDebug("Request# ApprovalTaskOperation params, ApprovalTaskReq[%s]", builder.build());
        return builder.build().toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] body) throws PacketException {
        Logger.info("Request# ApprovalTaskOperation parse result, body len [%s]", body.length);
        ApprovalTaskRsp rsp = null;
        try {
            rsp = getParser().parseFrom(body, ApprovalTaskRsp.class);
            Logger.logDebug("Request# ApprovalTaskOperation parse result,rsp[%s]", rsp);
        } catch (IOException e) {
            Logger.debug(e);
            throw new PacketException(String.format("ApprovalTaskOperation rsp, parse result error. %s", e));
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("rsp.body", rsp);
        return bundle;
    }

    @Override
    protected void bizHandler(Header header, Object result) {
    }
}
