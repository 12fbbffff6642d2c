/*
 * Sends a manager's decision on a delivery order and hands back the parsed reply. getBody copies
 * project id, order id, remarks, a DeliveryApplyStatus and an attachment file-name list from the
 * DataRequest onto the builder. parseResultBody stores the parsed response under "rsp.body", and a
 * parse failure becomes a PacketException. Because it extends GjjOperation, it must also provide
 * bizHandler, which is left empty here.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.gplatform.supply_chain.supply_chain_order_api.DeliveryApplyStatus;
import gjj.pm_app.pm_app_api.PmAppManagerConfirmDeliveryReq;
import gjj.pm_app.pm_app_api.PmAppManagerConfirmDeliveryRsp;

import java.io.IOException;
import java.util.List;

public class PmAppManagerConfirmDeliveryOperation extends GjjOperation {

    /**
     * Empty body: this operation does no extra work with the header or response beyond what the
     * base class does.
     */
    @Override
    protected void bizHandler(Header header, Object rsp) {


    }

    @Override
    protected byte[] getBody(DataRequest request) throws PacketException {
        // 构建对象
        PmAppManagerConfirmDeliveryReq.Builder builder = new PmAppManagerConfirmDeliveryReq.Builder();

        String project_id = request.getString("project_id");
        String key_did = request.getString("key_did");
        String key_remarks = request.getString("key_remarks");
        // The caller must store a DeliveryApplyStatus under "key_result"; any other type fails
        // this cast with ClassCastException.
        DeliveryApplyStatus key_result = (DeliveryApplyStatus) request.getObject("key_result");
        // Unchecked cast: the list elements are not checked, so a list holding non-String items
        // only fails later, when they are used.
        List<String> fileNames = (List<String>) request.getObject("key_attachments");
        builder.str_pid = project_id;
        builder.str_order_id = key_did;
        builder.e_delivery_status = key_result;
        builder.str_remarks = key_remarks;
        builder.rpt_str_files = fileNames;

        PmAppManagerConfirmDeliveryReq req = builder.build();

        Logger.debug("Request# PmAppManagerConfirmDeliveryOperation PmAppManagerConfirmDeliveryReq[%s]", req);

        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] body) throws PacketException {
        try {
            PmAppManagerConfirmDeliveryRsp rsp = getParser().parseFrom(body, PmAppManagerConfirmDeliveryRsp.class);
            Logger.debug("Request# PmAppManagerConfirmDeliveryOperation parse result, rsp [%s]", rsp);
            Bundle result = new Bundle();
            result.putSerializable("rsp.body", rsp);
            return result;
        } catch (IOException e) {
            Logger.logException(e);
            throw new PacketException(String.format("PmAppManagerConfirmDeliveryRsp rsp, parse result error. %s", e));
        }
    }

}
