/*
 * Sends a quotation-confirmation info request built from three request values and returns the
 * decoded reply. getBody copies project_id, sponsor_uid and the int under key_combo_quote_id into
 * the request builder, then logs and serialises it. parseResultBody decodes the bytes into an
 * ErpAppQuotationConfirmInfoRsp with the parser from getParser(). The class extends
 * ChangeBaseBizOperation rather than the bases the other operations here use, and it supplies only
 * these two overrides.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.erp_app.erp_app_api.ErpAppQuotationConfirmInfoReq;
import gjj.erp_app.erp_app_api.ErpAppQuotationConfirmInfoRsp;

import java.io.IOException;

public class ErpAppQuotationConfirmInfoOperation extends ChangeBaseBizOperation{
    @Override
    protected byte[] getBody(DataRequest req) throws PacketException {

        ErpAppQuotationConfirmInfoReq.Builder erpAppQuotationConfirmInfoReq = new ErpAppQuotationConfirmInfoReq.Builder();
        String projectId = req.getString("project_id");
        String sponsor_uid = req.getString("sponsor_uid");
        // The quotation id is read under the key key_combo_quote_id, so callers must put it there
        // as an int.
        int quotation_id = req.getInt("key_combo_quote_id");
        erpAppQuotationConfirmInfoReq.str_pid = projectId;
        erpAppQuotationConfirmInfoReq.str_sponsor_uid = sponsor_uid;
        erpAppQuotationConfirmInfoReq.ui_quotation_id = quotation_id;
        Logger.info("Request# ErpAppQuotationConfirmInfoOperation params, projectId[%s], sponsor_uid[%s]", projectId,sponsor_uid);
        // build() runs twice, once for the debug log and once for the bytes. Both runs read the
        // same builder fields, so the logged message matches what is sent as long as nothing
        // changes the builder in between.
        Logger.debug("Request# ErpAppQuotationConfirmInfoOperation params, ErpAppQuotationConfirmInfoReq[%s]", erpAppQuotationConfirmInfoReq.build());
        return erpAppQuotationConfirmInfoReq.build().toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] body) throws PacketException {
        Logger.info("Request# ErpAppQuotationConfirmInfoOperation parse result, body len [%s]", body.length);

        try {
            ErpAppQuotationConfirmInfoRsp rsp = getParser().parseFrom(body, ErpAppQuotationConfirmInfoRsp.class);
            Logger.debug("Request# ErpAppQuotationConfirmInfoOperation parse result, ErpAppQuotationConfirmInfoRsp [%s]", rsp);

            Bundle ret = new Bundle();

            ret.putSerializable("rsp.body", rsp);
            return ret;

        } catch (IOException e) {
            // A parse IOException is logged and rethrown as PacketException. On success the reply goes under
            // "rsp.body".
            Logger.error(e);
            throw new PacketException(String.format("ErpAppQuotationConfirmInfoOperation rsp, parse result error. %s",
                    new Object[]{e}));
        }
    }
}
