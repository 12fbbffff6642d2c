/*
 * Marks a design director's task as finished. getBody reads a DesignDirectorFinishedTaskReq stored
 * under "DESIGN_DIRECTOR_FINISHED_TASK_REQ", copies the project id, task id, status, comment and
 * task type into a fresh builder and serializes it. parseResultBody decodes the reply into a
 * DesignDirectorFinishedTaskRsp and returns it in a Bundle under "rsp.body".
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.erp.designer.designer_erp.DesignDirectorFinishedTaskReq;
import gjj.erp.designer.designer_erp.DesignDirectorFinishedTaskRsp;

import java.io.IOException;

/**
 *   标记设计主管任务完成
 */


public class DesignDirectorFinishedTaskOperation extends ChangeBaseBizOperation {

    @Override
    protected byte[] getBody(DataRequest request) throws PacketException {

        DesignDirectorFinishedTaskReq.Builder builder = new
        DesignDirectorFinishedTaskReq.Builder();

        // The caller must put the prepared request under this key, because its fields are read
        // straight after the cast.
        DesignDirectorFinishedTaskReq req = (DesignDirectorFinishedTaskReq)request.getSerializable(
                "DESIGN_DIRECTOR_FINISHED_TASK_REQ");

        // The project id travels in str_pid here, and only these five fields are copied into the
        // sent message.
        builder.str_pid         = req.str_pid;
        builder.ui_id           = req.ui_id;
        builder.ui_status       = req.ui_status;
        builder.str_comment     = req.str_comment;
        builder.ui_task_type    = req.ui_task_type;
        Logger.debug("Request# DesignDirectorFinishedTaskOperation params, projectId[%s], ui_id[%s]," +
                " ui_status[%s], str_comment[%s], ui_task_type[%s]",req.str_pid, req.ui_id,
                req.ui_status, req.str_comment, req.ui_task_type);

        // The info line logs only the project id, while the debug line above carries every field.
        Logger.info("Request# DesignDirectorFinishedTaskOperation params, DesignDirectorFinishedTaskR" +
                "eq[%s] ", req.str_pid);

        return builder.build().toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] resultBody) throws PacketException {

        Logger.debug("Request# DesignDirectorFinishedTaskOperation parse result, body len [%s]", resultBody.length);

        // An IOException from decoding is logged and rethrown as PacketException holding its text.
        try {

            DesignDirectorFinishedTaskRsp rsp = getParser().parseFrom(resultBody, DesignDirectorFinishedTaskRsp.class);

            Logger.debug("Request# DesignDirectorFinishedTaskOperation parse result, " +
                    "DesignDirectorFinishedTaskRsp [%s]", rsp);

            Bundle result = new Bundle();
            result.putSerializable("rsp.body", rsp);
            return result;
        } catch (IOException e) {
            Logger.error(e);
            throw new PacketException(String.format("DesignDirectorFinishedTaskOperation rsp, pars" +
                    "e result error. %s", e));
        }
    }
}
