/*
 * Reports a finished task for a project and returns the decoded reply. getBody copies project_id,
 * the int task_type and the extra string into a FinishedTaskReq, logs them, and serialises the
 * built message. parseResultBody decodes the bytes into a FinishedTaskRsp with the parser from
 * getParser() and stores it under "rsp.body". The two methods share no state.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.erp.construction.construction_erp.FinishedTaskReq;
import gjj.erp.construction.construction_erp.FinishedTaskRsp;

import java.io.IOException;

public class FinishedTaskOperation extends BaseBizOperation {
    @Override
    protected byte[] getBody(DataRequest req) throws PacketException {

        FinishedTaskReq.Builder finishedTaskReq = new FinishedTaskReq.Builder();
        String projectId = req.getString("project_id");
        String extra_str = req.getString("extra");
        // task_type is read as an int and passed to ui_task_type without any range check in this
        // method.
        int type = req.getInt("task_type");
        finishedTaskReq.str_project_id = projectId;
        finishedTaskReq.ui_task_type = type;
        finishedTaskReq.str_extra = extra_str;
        Logger.info("Request# FinishedTaskOperation params, projectId[%s], type[%s], extra[%s]", projectId, type, extra_str);
        // build() is called again for the return value. Both calls read the same builder fields,
        // so the logged and sent messages match.
        Logger.debug("Request# FinishedTaskOperation params, FinishedTaskReq[%s]", finishedTaskReq.build());
        return finishedTaskReq.build().toByteArray();
    }


    @Override
    protected Bundle parseResultBody(byte[] body) throws PacketException {
        Logger.info("Request# FinishedTaskOperation parse result, body len [%s]", body.length);

        // A parse IOException is logged and rethrown as PacketException. On success the reply goes under
        // "rsp.body".
        try {
            FinishedTaskRsp rsp = getParser().parseFrom(body, FinishedTaskRsp.class);
            Logger.debug("Request# FinishedTaskOperation parse result, rsp [%s]", rsp);

            Bundle ret = new Bundle();

            ret.putSerializable("rsp.body", rsp);
            return ret;

        } catch (IOException e) {
            Logger.error(e);
            throw new PacketException(String.format("FinishedTaskOperation rsp, parse result error. %s",
                    new Object[]{e}));
        }
    }
}
