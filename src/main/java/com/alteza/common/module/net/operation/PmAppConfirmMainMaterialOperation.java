/*
 * Sends a main material sign-off for one SKU of a project. getBody reads "project_id", "sku_id"
 * and "state" from the DataRequest into a PmAppConfirmMainMaterialReq, logs them and serializes
 * the message. parseResultBody parses the reply as PmAppConfirmMainMaterialRsp and places it in a
 * Bundle under "rsp.body".
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.DataException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.pm_app.pm_app_api.PmAppConfirmMainMaterialReq;
import gjj.pm_app.pm_app_api.PmAppConfirmMainMaterialRsp;

import java.io.IOException;

/**
 * 主材确认签收
 */
public class PmAppConfirmMainMaterialOperation extends BaseBizOperation{

    @Override
    protected byte[] getBody(DataRequest action) throws DataException {
        final PmAppConfirmMainMaterialReq.Builder builder = new PmAppConfirmMainMaterialReq.Builder();

        final String projectId = action.getString("project_id");
        // sku_id and state are read as ints and stored in the ui_ fields of the message.
        final int skuId = action.getInt("sku_id");
        final int state = action.getInt("state");

        builder.str_project_id = projectId;
        builder.ui_msku_id = skuId;
        builder.ui_state = state;

        final PmAppConfirmMainMaterialReq req = builder.build();

        // The debug line shows the raw inputs; the verbose line shows the whole built message.
        Logger.debug("Request# PmAppConfirmMainMaterialOperation params, projectId[%s], skuId[%s], state[%s]", projectId, skuId, state);
        Logger.verbose("Request# PmAppConfirmMainMaterialOperation params, PmAppConfirmMainMaterialReq[%s]", req);

        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] response) throws DataException {
        Logger.debug("Request# PmAppConfirmMainMaterialOperation parse result, body len [%s]", response.length);
        try {
            // On IOException the error is logged and rethrown as DataException.
            PmAppConfirmMainMaterialRsp rsp = getParser().parseFrom(response, PmAppConfirmMainMaterialRsp.class);
            Logger.verbose("Request# PmAppConfirmMainMaterialOperation parse result, rsp [%s]", rsp);

            final Bundle bundle = new Bundle();
            bundle.putSerializable("rsp.body", rsp);
            return bundle;
        } catch (IOException e) {
            Logger.error(e);
            throw new DataException(String.format("PmAppConfirmMainMaterialOperation rsp, parse result error. %s", e));
        }
    }
}
