/*
 * Sends a delivery-order confirmation for a task and returns the server's reply. getBody gathers
 * the task id, project id, order id, remarks, a DeliveryApplyStatus result and a list of
 * attachment strings from the DataRequest. It normalizes the project id and serializes everything
 * as an ErpAppDeliverConfirmDeliveryOrderReq. parseResultBody decodes the reply into
 * ErpAppDeliverConfirmDeliveryOrderRsp, stored in a Bundle under "rsp.body"; bizHandler does
 * nothing.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;
import android.text.TextUtils;

import com.alteza.common.lib.datadroid.exception.DataException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.erp_app.erp_app_api.ErpAppDeliverConfirmDeliveryOrderReq;
import gjj.erp_app.erp_app_api.ErpAppDeliverConfirmDeliveryOrderRsp;
import gjj.gplatform.supply_chain.supply_chain_order_api.DeliveryApplyStatus;

import java.io.IOException;
import java.util.List;

public class ErpAppDeliverConfirmDeliveryOrderOperation extends GjjOperation{
    @Override
    protected void bizHandler(Header header, Object obj) {

    }

    @Override
    protected byte[] getBody(DataRequest request) throws DataException {
        DataRequest dr = request;

        ErpAppDeliverConfirmDeliveryOrderReq.Builder builder = new ErpAppDeliverConfirmDeliveryOrderReq.Builder();

        int taskId = dr.getInt("task_id");
        String pid = dr.getString("project_id");
        String orderId = dr.getString("key_did");
        String remark = dr.getString("key_remarks");
        // "key_result" must hold a DeliveryApplyStatus, or this cast throws ClassCastException.
        DeliveryApplyStatus status = (DeliveryApplyStatus) dr.getSerializable("key_result");
        // This cast is unchecked: only the List type is verified at run time, not that its
        // elements are Strings.
        List<String> lsitAttachments = (List<String>) dr.getSerializable("key_attachments");


        builder.ui_task_id = taskId;
        // A missing, empty or "0" project id is sent as an empty string. For pid null, "" or "0",
        // str_pid becomes ""; a value such as "P12" is sent unchanged.
        if (TextUtils.isEmpty(pid) || "0".equals(pid)) {
            builder.str_pid = "";
        }else {
            builder.str_pid = pid;
        }
        // The "key_did" value is sent as the order id.
        builder.str_order_id = orderId;
        builder.e_delivery_status = status;
        builder.str_remarks = remark;
        builder.rpt_str_files = lsitAttachments;

        ErpAppDeliverConfirmDeliveryOrderReq req  = builder.build();

        Logger.debug("Request# ErpAppDeliverConfirmDeliveryOrderOperation ErpAppDeliverConfirmDeliveryOrderReq[%s]", req);

        return req.toByteArray();

    }

    @Override
    protected Bundle parseResultBody(byte[] body) throws DataException {
        ErpAppDeliverConfirmDeliveryOrderRsp rsp = null;
        try {
            rsp = getParser().parseFrom(body, ErpAppDeliverConfirmDeliveryOrderRsp.class);

            Logger.debug("Request# ErpAppDeliverConfirmDeliveryOrderOperation parse result, rsp [%s]", rsp);

            Bundle bd = new Bundle();
            bd.putSerializable("rsp.body", rsp);
            return bd;
        } catch (IOException e) {
            Logger.debug(e);
            // A decoding failure is logged and rethrown as DataException with the IOException text
            // in the message.
            throw new DataException(String.format("ErpAppDeliverConfirmDeliveryOrderRsp rsp, parse result error. %s", e));
        }
    }
}
