/*
 * Sends a combo-quoter confirmation for a project. getBody reads the project id and sponsor uid
 * strings and an int combo quote id straight from the DataRequest and sets them on a new builder.
 * parseResultBody decodes the reply into an ErpAppComboQuoterConfirmInfoRsp and returns it in a
 * Bundle under "rsp.body".
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.erp_app.erp_app_api.ErpAppComboQuoterConfirmInfoReq;
import gjj.erp_app.erp_app_api.ErpAppComboQuoterConfirmInfoRsp;

import java.io.IOException;

public class ErpAppComboQuoterConfirmInfoOperation extends ChangeBaseBizOperation {
    @Override
    protected byte[] getBody(DataRequest request) throws PacketException {
        ErpAppComboQuoterConfirmInfoReq.Builder builder = new ErpAppComboQuoterConfirmInfoReq.Builder();

        builder.str_pid = request.getString("project_id");
        builder.str_sponsor_uid = request.getString("sponsor_uid");
        // The combo quote id is read as an int from "key_combo_quote_id" and sent as given.
        builder.ui_combo_quote_id = request.getInt("key_combo_quote_id");
        Logger.debug("Request# ErpAppComboQuoterConfirmInfoOperation params, projectId[%s], sponsor_uid[%s], combo_quote_id[%s]", builder.str_pid, builder.str_sponsor_uid, builder.ui_combo_quote_id);
        // build() is called here and again for the return value. Both calls use the same builder
        // fields, so the logged message equals the sent one.
        Logger.info("Request# ErpAppComboQuoterConfirmInfoOperation params, ErpAppComboQuoterConfirmInfoReq[%s]", builder.build());
        return builder.build().toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] resultBody) throws PacketException {
        Logger.debug("Request# ErpAppComboQuoterConfirmInfoOperation parse result, body len [%s]", resultBody.length);
        // An IOException from decoding is logged and rethrown as PacketException carrying its
        // text.
        try {
            ErpAppComboQuoterConfirmInfoRsp rsp = getParser().parseFrom(resultBody, ErpAppComboQuoterConfirmInfoRsp.class);
            Logger.info("Request# ErpAppComboQuoterConfirmInfoOperation parse result,ErpAppComboQuoterConfirmInfoRsp [%s]", rsp);
            Bundle result = new Bundle();
            result.putSerializable("rsp.body", rsp);
            return result;
        } catch (IOException e) {
            Logger.error(e);
            throw new PacketException(String.format("ErpAppComboQuoterConfirmInfoOperation rsp, parse result error. %s", e));
        }
    }
}
