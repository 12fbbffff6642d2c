/*
 * Creates a supply task for a project. getBody copies "project_id" and "key_task_type" from the
 * DataRequest into AddSupplyTaskReq and serializes it. parseResultBody decodes AddSupplyTaskRsp
 * with the shared parser and wraps it in a Bundle.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.erp.supply.supply_erp.AddSupplyTaskReq;
import gjj.erp.supply.supply_erp.AddSupplyTaskRsp;

import java.io.IOException;

public class AddSupplyTaskOperation extends GjjOperation {

    /**
     * Empty; this class takes no action on the header or decoded response.
     */
    @Override
    protected void bizHandler(Header header, Object rsp) {
    }

    @Override
    protected byte[] getBody(DataRequest request) throws PacketException {
        AddSupplyTaskReq.Builder builder = new AddSupplyTaskReq.Builder();

        String projectId = request.getString("project_id");
        // The task type is read as an int under "key_task_type" and stored in ui_task_type.
        int keyTaskType = request.getInt("key_task_type");
        builder.str_project_id = projectId;
        builder.ui_task_type = keyTaskType;
        AddSupplyTaskReq req = builder.build();

        // Only the built request is logged, at debug level.
        Logger.debug("Request# AddSupplyTaskOperation params, AddSupplyTaskReq[%s]", req);

        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] bodyBytes) throws PacketException {
        // A null bodyBytes fails here with NullPointerException, before the try block can turn
        // errors into PacketException.
        Logger.info("Request# AddSupplyTaskOperation parse result, body len [%s]", bodyBytes.length);
        try {
            AddSupplyTaskRsp rsp = getParser().parseFrom(bodyBytes, AddSupplyTaskRsp.class);
            Logger.debug("Request# AddSupplyTaskOperation parse result, rsp [%s]", rsp);
            Bundle bundle = new Bundle();
            // The response is returned under "rsp.body". A parse IOException becomes PacketException.
            bundle.putSerializable("rsp.body", rsp);
            return bundle;
        } catch (IOException e) {
            Logger.logException(e);
            throw new PacketException(String.format("AddSupplyTaskOperation rsp, parse result error. %s", e));
        }
    }

}
