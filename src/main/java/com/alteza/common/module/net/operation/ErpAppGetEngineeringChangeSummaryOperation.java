/*
 * Requests the engineering change summary for one project and returns the decoded reply. Like the
 * change detail operation, it extends ChangeBaseBizOperation and does not override bizHandler.
 * getBody sends "project_id" as str_pid. parseResultBody decodes
 * ErpAppGetEngineeringChangeSummaryRsp and returns it under "rsp.body" in a new Bundle.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.erp_app.erp_app_api.ErpAppGetEngineeringChangeSummaryReq;
import gjj.erp_app.erp_app_api.ErpAppGetEngineeringChangeSummaryRsp;

import java.io.IOException;

/**
 * ERP 工程变更顶部总览Operation
 */

public class ErpAppGetEngineeringChangeSummaryOperation extends ChangeBaseBizOperation {

    @Override
    protected byte[] getBody(final DataRequest request) throws PacketException {

        final ErpAppGetEngineeringChangeSummaryReq.Builder builder = new ErpAppGetEngineeringChangeSummaryReq.Builder();

        final String projectId = request.getString("project_id");

        // Only str_pid is set on the builder.
        builder.str_pid = (projectId);

        Logger.info("Request# PmAppGetEngineeringChangeSummaryOperation params, " + "projectId[%s]", projectId);

        // A build() runs here only for logging, and the returned bytes come from a second build()
        // of the same builder state.
        Logger.debug("Request# PmAppGetEngineeringChangeSummaryOperation " + "ErpAppGetEngineeringChangeSummaryReq[%s]", builder.build());

        return builder.build().toByteArray();
    }

    @Override
    protected Bundle parseResultBody(final byte[] bodyBuf) throws PacketException {
        // Reading bodyBuf.length before the try means a null body throws NullPointerException, not
        // PacketException.
        Logger.info("Request# PmAppGetEngineeringChangeSummaryOperation parse result, body len " + "[%s]", bodyBuf.length);

        try {
            final ErpAppGetEngineeringChangeSummaryRsp rsp = getParser().parseFrom(bodyBuf, ErpAppGetEngineeringChangeSummaryRsp.class);

            Logger.debug("Request# PmAppGetEngineeringChangeSummaryOperation parse result," + "ErpAppGetEngineeringChangeSummaryRsp [%s]", rsp);

            final Bundle resBundle = new Bundle();
            resBundle.putSerializable("rsp.body", rsp);

            return resBundle;
        } catch (final IOException e) {
            // The IOException is logged and wrapped in PacketException with its text.
            Logger.debug(e);
            throw new PacketException(String.format("PmAppGetEngineeringChangeSummaryOperation rsp, " + "parse result error. %s", e));
        }
    }
}
