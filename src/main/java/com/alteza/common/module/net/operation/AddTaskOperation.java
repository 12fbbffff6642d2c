package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.b.c_2;
import com.alteza.common.lib.datadroid.e.b_2;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.erp.construction.construction_erp.AddTaskReq;
import gjj.erp.construction.construction_erp.AddTaskRsp;

import java.io.IOException;

public class AddTaskOperation extends GjjOperation {

    @Override
    protected void bizHandler(Header header, Object rsp) {
    }

    @Override
    protected byte[] getBody(b_2 request) throws c_2 {
        AddTaskReq.Builder builder = new AddTaskReq.Builder();

        String projectId = request.v("project_id");
        // Both "extra" and "project_id" are read as strings, and "key_task_type" is read as an
        // int.
        String extra = request.v("extra");
        int keyTaskType = request.n("key_task_type");
        builder.str_project_id = projectId;
        builder.ui_task_type = keyTaskType;
        builder.str_extra = extra;

        Logger.info("Request# AddTaskOperation params, projectId[%s], extra[%s]", projectId, extra);
        // Each build() creates a new message. The logged request and the sent one carry the same
        // fields only because the builder is not changed between the two calls.
        Logger.debug("Request# AddTaskOperation params, AddTaskReq [%s]", builder.build());

        return builder.build().toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] bodyBytes) throws c_2 {
        Logger.info("Request# AddTaskOperation parse result, body len [%s]", bodyBytes.length);

        try {
            // The response is stored under "rsp.body". A parse IOException is logged and rethrown
            // as c_2.
            AddTaskRsp rsp = getParser().parseFrom(bodyBytes, AddTaskRsp.class);
            Logger.debug("Request# AddTaskOperation parse result, rsp [%s]", rsp);

            Bundle bundle = new Bundle();
            bundle.putSerializable("rsp.body", rsp);
            return bundle;
        } catch (IOException e) {
            Logger.logException(e);
            throw new c_2(String.format("AddTaskOperation rsp, parse result error. %s", e));
        }
    }

}
