/*
 * Submits an approval decision on a stop-work request and returns the parsed reply under
 * "rsp.body". The reply is decoded with ApprovalTaskRsp, the same response type that
 * ApprovalTaskOperation uses. bizHandler does nothing after the response.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.erp.construction.construction_erp.ApprovalTaskRsp;
import gjj.erp.construction.construction_erp.ApproveStopWorkReq;

import java.io.IOException;

public class ApproveStopWorkOperation extends GjjOperation {
    @Override
    protected byte[] getBody(DataRequest request) throws PacketException {
        ApproveStopWorkReq.Builder builder = new ApproveStopWorkReq.Builder();
        // The same "common_finished_task" key as ApprovalTaskOperation is read here, but it must
        // hold an ApproveStopWorkReq, or the cast fails.
        ApproveStopWorkReq req = (ApproveStopWorkReq) request.getObject("common_finished_task");
        // Six fields are copied: id, project id, status, comment, type and day count. Other fields
        // on the template are not sent.
        builder.ui_id = req.ui_id;
        builder.str_pid = req.str_pid;
        builder.ui_status = req.ui_status;
        builder.str_comment = req.str_comment;
        builder.e_type = req.e_type;
        builder.ui_days = req.ui_days;
        Logger.logDebug("Request# ApproveStopWorkOperation ApproveStopWorkReq=" + builder.build());
        return builder.build().toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] body) throws PacketException {
        Logger.info("Request# ApproveStopWorkOperation parse result, body len [%s]", body.length);
        ApprovalTaskRsp rsp = null;
        try {
            // The body is expected to carry the ApprovalTaskRsp message layout, since that is the
            // class given to the parser.
            rsp = getParser().parseFrom(body, ApprovalTaskRsp.class);
            Logger.logDebug("Request# ApproveStopWorkOperation parse result, rsp [%s]", rsp);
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
