/*
 * Submits an approve or reject decision on an engineering change and returns the decoded
 * ApproveEngineeringChangeRsp under "rsp.body". It inherits bizHandler from
 * ChangeBaseBizOperation, so whatever follows the response is handled in that class, not here.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.erp.construction.construction_erp.ApproveEngineeringChangeReq;
import gjj.erp.construction.construction_erp.ApproveEngineeringChangeRsp;

import java.io.IOException;

public class ApproveEngineeringChangeOperation extends ChangeBaseBizOperation {

    @Override
    protected byte[] getBody(DataRequest request) throws PacketException {
        ApproveEngineeringChangeReq.Builder builder = new ApproveEngineeringChangeReq.Builder();
        // The object under "confirm_approve_engineering_change" must be a non-null
        // ApproveEngineeringChangeReq; a missing one makes the field copies throw.
        ApproveEngineeringChangeReq confirmDataReq = (ApproveEngineeringChangeReq)
                request.getObject("confirm_approve_engineering_change");
        // Eight fields are copied: id, project id, status, type, comment, day count, task type and
        // extra. Any field added to the message later must be added here too, or it will silently
        // not be sent.
        builder.ui_id = confirmDataReq.ui_id;
        builder.str_pid = confirmDataReq.str_pid;
        builder.ui_status = confirmDataReq.ui_status;
        builder.e_type = confirmDataReq.e_type;
        builder.str_comment = confirmDataReq.str_comment;
        builder.ui_days = confirmDataReq.ui_days;
        builder.ui_task_type = confirmDataReq.ui_task_type;
        builder.str_extra = confirmDataReq.str_extra;


        ApproveEngineeringChangeReq req = builder.build();
            // The full request is logged at info level, not debug level. Comments and extra text
            // therefore appear in the regular log.
            Logger.info("Request# ApproveEngineeringChangeOperation  ApproveEngineeringChangeReq [%s]",req);
        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] body) throws PacketException {
        Logger.info("Request# ApproveEngineeringChangeOperation parse result, body len [%s]", body.length);
        ApproveEngineeringChangeRsp rsp;
        try {
            // rsp needs no initial value because the catch block always throws. The Bundle line is
            // reached only after a successful parse.
            rsp = getParser().parseFrom(body, ApproveEngineeringChangeRsp.class);
            Logger.info("Request# ApproveEngineeringChangeOperation parse result, ApproveEngineeringChangeRsp [%s]", rsp);
        } catch (IOException e) {
            Logger.debug(e);
            throw new PacketException(String.format("ApproveEngineeringChangeRsp rsp, parse result error. %s", e));
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("rsp.body", rsp);
        return bundle;
    }
}
