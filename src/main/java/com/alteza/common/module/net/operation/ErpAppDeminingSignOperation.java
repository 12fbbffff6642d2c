/*
 * Submits a signature for the record named by "demining_id" and returns the server's reply.
 * getBody reads the id, the remarks and a single attachment string from the DataRequest into an
 * ErpAppDeminingSignReq. The remark is sent as the signature comment and the attachment as the
 * signature URL. parseResultBody decodes the reply into ErpAppDeminingSignRsp, stored in a Bundle
 * under "rsp.body"; bizHandler is empty.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.DataException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.erp_app.erp_app_api.ErpAppDeminingSignReq;
import gjj.erp_app.erp_app_api.ErpAppDeminingSignRsp;
import gjj.pm_app.pm_app_comm.MainMaterialDeliveryRecordResult;

import java.io.IOException;

public class ErpAppDeminingSignOperation extends GjjOperation{
    @Override
    protected void bizHandler(Header header, Object obj) {

    }

    @Override
    protected byte[] getBody(DataRequest request) throws DataException {
        DataRequest dr = request;

        ErpAppDeminingSignReq.Builder builder = new ErpAppDeminingSignReq.Builder();

        int deminingId = dr.getInt("demining_id");
        String remark = dr.getString("key_remarks");
        MainMaterialDeliveryRecordResult status = (MainMaterialDeliveryRecordResult) dr.getSerializable("key_result");
        // "key_attachments" is read as one String here, whereas the delivery operations read a
        // List under the same key.
        String attachments = dr.getString("key_attachments");


        builder.ui_demining_id = deminingId;
        // The remark becomes the signature comment and the attachment string the signature URL.
        builder.str_signature_comment = remark;
        builder.str_signature_url = attachments;

        ErpAppDeminingSignReq req  = builder.build();

        Logger.debug("Request# ErpAppDeminingSignOperation ErpAppDeminingSignReq[%s]", req);

        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] body) throws DataException {
        ErpAppDeminingSignRsp rsp = null;
        try {
            rsp = getParser().parseFrom(body, ErpAppDeminingSignRsp.class);

            Logger.debug("Request# ErpAppDeminingSignOperation parse result,rsp [%s]", rsp);

            Bundle bd = new Bundle();
            bd.putSerializable("rsp.body", rsp);
            return bd;
        } catch (IOException e) {
            // A decoding failure is logged and rethrown as DataException carrying the IOException
            // text.
            Logger.debug(e);
            throw new DataException(String.format("ErpAppDeminingSignOperation rsp, parse result error. %s", e));
        }
    }
}
