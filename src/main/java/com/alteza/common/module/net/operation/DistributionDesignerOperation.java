/*
 * Lets customer service assign a designer to a task. getBody reads a DistributionDesignerReq
 * stored under "DISTRIBUTION_DESIGNER_REQ", copies the designer id and task id into a new builder
 * and serializes it. parseResultBody decodes the reply into a DistributionDesignerRsp and hands it
 * back in a Bundle under "rsp.body".
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.erp.reception.reception_erp.DistributionDesignerReq;
import gjj.erp.reception.reception_erp.DistributionDesignerRsp;

import java.io.IOException;

/**
 *   客服分配设计师
 */
public class DistributionDesignerOperation extends ChangeBaseBizOperation {


    @Override
    protected byte[] getBody(DataRequest request) throws PacketException {

        DistributionDesignerReq.Builder builder = new DistributionDesignerReq.Builder();

        // The caller must have stored the request message under this exact key before the
        // operation runs.
        DistributionDesignerReq req = (DistributionDesignerReq)request.getSerializable("DISTRIBUTION_DESIGNER_REQ");

        // Only the designer id and task id are copied, so other fields on the passed message are
        // not sent.
        builder.str_designer_id = req.str_designer_id;
        builder.ui_task_id = req.ui_task_id;
        Logger.debug("Request# DistributionDesignerOperation params, ui_task_id[%s], str_designer_id[%s]", req.ui_task_id, req.str_designer_id);
        Logger.info("Request# DistributionDesignerOperation params, DistributionDesignerReq[%s]", req);
        return builder.build().toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] resultBody) throws PacketException {
        Logger.debug("Request# DistributionDesignerOperation parse result, body len [%s]", resultBody.length);

        // A decode failure is logged and rethrown as PacketException carrying the cause text.
        try {
            DistributionDesignerRsp rsp = getParser().parseFrom(resultBody, DistributionDesignerRsp.class);
            Logger.info("Request# DistributionDesignerOperation parse result, DistributionDesignerReq[%s]", rsp);
            Bundle result = new Bundle();
            result.putSerializable("rsp.body", rsp);
            return result;
        } catch (IOException e) {
            Logger.error(e);
            throw new PacketException(String.format("DistributionDesignerOperation rsp, parse result error. %s", e));
        }
    }

}
