/*
 * Sends a change-designer request and returns the decoded reply. getBody reads a prepared
 * ChangeDesignerReq from the DataRequest, copies selected fields into a new builder and serializes
 * the result. parseResultBody decodes the reply bytes into a ChangeDesignerRsp and returns it in a
 * Bundle under "rsp.body", the same key every operation in this package uses for its result.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.erp.designer.designer_erp.ChangeDesignerReq;
import gjj.erp.designer.designer_erp.ChangeDesignerRsp;

import java.io.IOException;

/**
 *   更换设计师
 */
public class ChangeDesignerOperation extends ChangeBaseBizOperation {


    @Override
    protected byte[] getBody(DataRequest request) throws PacketException {

        ChangeDesignerReq.Builder builder = new ChangeDesignerReq.Builder();

        // The caller must have stored a ChangeDesignerReq under this exact key, because its fields
        // are read right after the cast.
        ChangeDesignerReq req = (ChangeDesignerReq)request.getSerializable("CHANGE_DESIGNER_REQ");

        // Only these five fields are copied, so any other field set on the passed message is left
        // out of the sent body.
        builder.str_project_id    = req.str_project_id;
        builder.str_designer_id   = req.str_designer_id;
        builder.str_change_reason = req.str_change_reason;
        builder.ui_job_id         = req.ui_job_id;
        builder.str_department_id = req.str_department_id;
        Logger.debug("Request# ChangeDesignerOperation params, str_project_id[%s], str_designer_id[%s], str_change_reason[%s], ui_job_id[%s], str_department_id[%s]", req.str_project_id, req.str_designer_id, req.str_change_reason, req.ui_job_id, req.str_department_id);
        Logger.info("Request# ChangeDesignerOperation params, ChangeDesignerReq[%s]", req);
        return builder.build().toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] resultBody) throws PacketException {
        Logger.debug("Request# ChangeDesignerOperation parse result, body len [%s]", resultBody.length);
        // An IOException from decoding is logged and rethrown as PacketException carrying its
        // text, which is the only checked exception the method declares.
        try {
            ChangeDesignerRsp rsp = getParser().parseFrom(resultBody, ChangeDesignerRsp.class);
            Logger.info("Request# ChangeDesignerOperation parse result, ChangeDesignerRsp [%s]", rsp);
            Bundle result = new Bundle();
            result.putSerializable("rsp.body", rsp);
            return result;

        } catch (IOException e) {
            Logger.error(e);
            throw new PacketException(String.format("ChangeDesignerOperation rsp, parse result error. %s", e));
        }
    }

}
