/*
 * Fetches an acceptance report and returns the server's reply. getBody fills an
 * ErpAppGetAcceptanceReportReq with the project id, the acceptance id and a list of check-item
 * statuses read from "acceptance_state", then serializes it. parseResultBody decodes the reply
 * bytes into ErpAppGetAcceptanceReportRsp, stored in a Bundle under "rsp.body". bizHandler is
 * empty.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.DataException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.erp_app.erp_app_api.ErpAppGetAcceptanceReportReq;
import gjj.erp_app.erp_app_api.ErpAppGetAcceptanceReportRsp;

import java.io.IOException;
import java.util.List;

public class ErpAppGetAcceptanceReportOperation extends GjjOperation {
    @Override
    protected void bizHandler(Header header, Object obj) {

    }

    @Override
    protected byte[] getBody(DataRequest request) throws DataException {
        DataRequest dr = request;
        ErpAppGetAcceptanceReportReq.Builder builder = new ErpAppGetAcceptanceReportReq.Builder();
        String pid = dr.getString("project_id");
        builder.str_pid = pid;
        builder.ui_acceptance_id = dr.getInt("acceptance_id");
        // This raw List cast checks only the container type; the element types depend on what the
        // caller stored under "acceptance_state".
        builder.rpt_e_check_item_status = (List) dr.getSerializable("acceptance_state");

        // Only the project id is logged; the acceptance id and status list are not.
        Logger.debug("Request# ErpAppGetAcceptanceReportOperation params, pid[%s]", pid);

        return builder.build().toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] body) throws DataException {
        ErpAppGetAcceptanceReportRsp rsp = null;

        try {
            rsp = getParser().parseFrom(body, ErpAppGetAcceptanceReportRsp.class);
            Logger.debug("Request# ErpAppGetAcceptanceReportOperation parse result, rsp [%s]", rsp);

            Bundle bd = new Bundle();
            bd.putSerializable("rsp.body", rsp);
            return bd;
        } catch (IOException e) {
            // Parser IOExceptions are logged and rethrown as DataException carrying the exception
            // text.
            Logger.debug(e);
            throw new DataException(String.format("PmAppGetAcceptanceReportOperation rsp, parse result error. %s", e));
        }
    }
}
