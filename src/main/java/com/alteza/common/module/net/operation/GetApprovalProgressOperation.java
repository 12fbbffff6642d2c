/*
 * Asks for a project's approval progress and returns the decoded reply. getBody sets str_pid from
 * project_id and ui_extra from the int under extra, then serialises the built
 * GetApprovalProgressReq. parseResultBody decodes the reply bytes into a GetApprovalProgressRsp
 * with the parser from getParser() and stores it in a Bundle under "rsp.body".
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.erp.construction.construction_erp.GetApprovalProgressReq;
import gjj.erp.construction.construction_erp.GetApprovalProgressRsp;

import java.io.IOException;

public class GetApprovalProgressOperation extends BaseBizOperation{

    @Override
    protected byte[] getBody(DataRequest req) throws PacketException {

        GetApprovalProgressReq.Builder getApprovalProgressReq = new GetApprovalProgressReq.Builder();
        String projectId = req.getString("project_id");
        // This operation reads the extra key with getInt, while FinishedTaskOperation reads its
        // extra key with getString. Callers must store an int under extra for this operation.
        int type = req.getInt("extra");
        getApprovalProgressReq.str_pid = projectId;
        getApprovalProgressReq.ui_extra = type;
        // Only the project id goes to the info log; the extra value appears only in the debug dump
        // of the built request.
        Logger.info("Request# GetApprovalProgressOperation params, str_project_id[%s]", projectId );
        Logger.debug("Request# GetApprovalProgressOperation params, GetApprovalProgressReq [%s]", getApprovalProgressReq.build());
        return getApprovalProgressReq.build().toByteArray();
    }


    @Override
    protected Bundle parseResultBody(byte[] body) throws PacketException {
        Logger.info("Request# GetApprovalProgressOperation parse result, body len [%s]", body.length);

        // A parse IOException is logged and rethrown as PacketException. On success the reply goes under
        // "rsp.body".
        try {
            GetApprovalProgressRsp rsp = getParser().parseFrom(body, GetApprovalProgressRsp.class);
            Logger.debug("Request# GetApprovalProgressOperation parse result, rsp [%s]", rsp);

            Bundle ret = new Bundle();

            ret.putSerializable("rsp.body", rsp);
            return ret;

        } catch (IOException e) {
            Logger.error(e);
            throw new PacketException(String.format("GetApprovalProgressOperation rsp, parse result error. %s",
                    new Object[]{e}));
        }
    }
}
