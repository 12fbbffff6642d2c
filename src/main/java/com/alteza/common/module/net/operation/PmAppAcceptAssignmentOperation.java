/*
 * Sends an acceptance assignment request for one project and parses the reply. getBody puts the
 * "project_id" string into a PmAppAcceptAssignmentReq and serializes it. parseResultBody parses
 * the bytes as PmAppAcceptAssignmentRsp and returns it in a Bundle under "rsp.body".
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.DataException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.pm_app.pm_app_api.PmAppAcceptAssignmentReq;
import gjj.pm_app.pm_app_api.PmAppAcceptAssignmentRsp;

import java.io.IOException;

/**
 * 验收指派， App
 */
public class PmAppAcceptAssignmentOperation extends BaseBizOperation {

    @Override
    protected byte[] getBody(DataRequest acrion) throws DataException {
        final PmAppAcceptAssignmentReq.Builder builder = new PmAppAcceptAssignmentReq.Builder();
        // Whatever the request holds under "project_id", including null if it was never set, goes
        // into the message as is.
        final String projectId = acrion.getString("project_id");
        builder.str_project_id = projectId;
        final PmAppAcceptAssignmentReq acceptAssignmentReq = builder.build();

        Logger.debug("Request# PmAppAcceptAssignmentOperation params, projectId[%s]", projectId);
        Logger.verbose("Request# PmAppAcceptAssignmentOperation params, PmAppAcceptAssignmentReq[%s]", acceptAssignmentReq);

        return acceptAssignmentReq.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] responeData) throws DataException {

        Logger.debug("Request# PmAppAcceptAssignmentOperation parse result, body len [%s]", responeData.length);

        try {
            // On IOException the error is logged and rethrown as DataException with the cause in
            // its message.
            final PmAppAcceptAssignmentRsp rsp = getParser().parseFrom(responeData, PmAppAcceptAssignmentRsp.class);
            Logger.verbose("Request# PmAppAcceptAssignmentOperation parse result, rsp [%s]", rsp);

            final Bundle bundle = new Bundle();
            bundle.putSerializable("rsp.body", rsp);
            return bundle;
        } catch (IOException e) {
            Logger.error(e);
            throw new DataException(String.format("PmAppAcceptAssignmentOperation rsp, parse result error. %s", e));
        }
    }

}
