/*
 * Adds a construction task to a project. getBody reads the project id, an extra string and the
 * task type from the DataRequest into AddTaskReq and returns its serialized bytes. parseResultBody
 * decodes AddTaskRsp and returns it in a Bundle. bizHandler contributes nothing.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.erp.construction.construction_erp.AddTaskReq;
import gjj.erp.construction.construction_erp.AddTaskRsp;

import java.io.IOException;

public class AddTaskOperation extends GjjOperation {

    /**
     * Empty body, so responses get no handling in this class.
     */
    @Override
    protected void bizHandler(Header header, Object rsp) {
    }

    @Override
    protected byte[] getBody(DataRequest request) throws PacketException {
        AddTaskReq.Builder builder = new AddTaskReq.Builder();

        String projectId = request.getString("project_id");
        String extra = request.getString("extra");
        // "key_task_type" goes to ui_task_type and "extra" goes to str_extra. Both are read before
        // any builder field is set.
        int keyTaskType = request.getInt("key_task_type");
        builder.str_project_id = projectId;
        builder.ui_task_type = keyTaskType;
        builder.str_extra = extra;

        Logger.info("Request# AddTaskOperation params, projectId[%s], extra[%s]", projectId, extra);
        // build() runs twice, once for this log line and once for the returned bytes. No builder
        // field changes between the two calls.
        Logger.debug("Request# AddTaskOperation params, AddTaskReq [%s]", builder.build());

        return builder.build().toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] bodyBytes) throws PacketException {
        // Reading bodyBytes.length sits outside the try, so a null body throws
        // NullPointerException.
        Logger.info("Request# AddTaskOperation parse result, body len [%s]", bodyBytes.length);

        try {
            // The response is stored under "rsp.body". A parse IOException is logged and rethrown
            // as PacketException.
            AddTaskRsp rsp = getParser().parseFrom(bodyBytes, AddTaskRsp.class);
            Logger.debug("Request# AddTaskOperation parse result, rsp [%s]", rsp);

            Bundle bundle = new Bundle();
            bundle.putSerializable("rsp.body", rsp);
            return bundle;
        } catch (IOException e) {
            Logger.logException(e);
            throw new PacketException(String.format("AddTaskOperation rsp, parse result error. %s", e));
        }
    }

}
