/*
 * Requests the follow-order assignment info for one project and decodes the answer. getBody puts
 * only the "project_id" string into an ErpAppFollowOrderAssignInfoReq and serializes it.
 * parseResultBody decodes the reply bytes into ErpAppFollowOrderAssignInfoRsp and returns it in a
 * Bundle under "rsp.body". The class extends ChangeBaseBizOperation and defines no bizHandler
 * here.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.DataException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.erp_app.erp_app_api.ErpAppFollowOrderAssignInfoReq;
import gjj.erp_app.erp_app_api.ErpAppFollowOrderAssignInfoRsp;

import java.io.IOException;

public class ErpAppFollowOrderAssignInfoOperation extends ChangeBaseBizOperation {

    @Override
    protected byte[] getBody(DataRequest request) throws DataException {
        final DataRequest dr = request;

        ErpAppFollowOrderAssignInfoReq.Builder builder = new ErpAppFollowOrderAssignInfoReq.Builder();

        // The project id is the only field this request carries.
        builder.str_pid = dr.getString("project_id");

        Logger.info("Request# ErpAppFollowOrderAssignInfoOperation params, projectId[%s]",
                builder.str_pid);

        Logger.debug("Request# ErpAppFollowOrderAssignInfoOperation params, ErpAppFollowOrderAssignInfoReq[%s]",
                builder.build());
        return builder.build().toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] body) throws DataException {
        // The body length is logged before parsing, so a null body fails on this line.
        Logger.info("Request# ErpAppFollowOrderAssignInfoOperation parse result, body len [%s]",
                body.length);

        ErpAppFollowOrderAssignInfoRsp rsp = null;
        try {
            rsp = getParser().parseFrom(body,
                    ErpAppFollowOrderAssignInfoRsp.class);

            // The decoded reply is logged at info level here, so it appears wherever info messages
            // are kept.
            Logger.info("Request# ErpAppFollowOrderAssignInfoOperation parse result, ErpAppFollowOrderAssignInfoRsp [%s]",
                    rsp);

            Bundle bd = new Bundle();
            bd.putSerializable("rsp.body", rsp);
            return bd;
        } catch (IOException e) {
            // A decoding failure is logged and rethrown as DataException with the IOException
            // text.
            Logger.debug(e);
            throw new DataException(
                    String.format("ErpAppFollowOrderAssignInfoOperation rsp, parse result error. %s",
                            e));
        }
    }

}
