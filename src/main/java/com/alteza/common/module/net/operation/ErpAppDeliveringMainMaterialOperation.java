/*
 * Reports main materials as being delivered and returns the server's reply. getBody copies the
 * "key_did" string, a comment, category names and attachment URLs from the DataRequest into an
 * ErpAppDeliveringMainMaterialReq and serializes it. parseResultBody decodes the reply bytes into
 * ErpAppDeliveringMainMaterialRsp and returns it in a Bundle under "rsp.body". bizHandler is
 * empty.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.DataException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.erp_app.erp_app_api.ErpAppDeliveringMainMaterialReq;
import gjj.erp_app.erp_app_api.ErpAppDeliveringMainMaterialRsp;

import java.io.IOException;
import java.util.List;

public class ErpAppDeliveringMainMaterialOperation extends GjjOperation {
    @Override
    protected void bizHandler(Header header, Object obj) {

    }

    @Override
    protected byte[] getBody(DataRequest request) throws DataException {
        DataRequest dr = request;

        ErpAppDeliveringMainMaterialReq.Builder builder = new ErpAppDeliveringMainMaterialReq.Builder();

        String did = dr.getString("key_did");
        String remark = dr.getString("key_remarks");
        // Both lists are read through unchecked casts: only the List type is checked at run time,
        // not the element type.
        List<String> listCategorys = (List<String>) dr.getSerializable("key_categorys");
        List<String> lsitAttachments = (List<String>) dr.getSerializable("key_attachments");


        builder.str_did = did;
        // The "key_remarks" value goes into the request's comment field.
        builder.str_comment = remark;
        builder.rpt_str_category_names = listCategorys;
        // The "key_attachments" list is sent as the attachment URL list.
        builder.rpt_str_attachment_urls = lsitAttachments;

        ErpAppDeliveringMainMaterialReq req  = builder.build();

        Logger.debug("Request# ErpAppDeliveringMainMaterialOperation ErpAppDeliveringMainMaterialReq[%s]", req);

        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] body) throws DataException {
        ErpAppDeliveringMainMaterialRsp rsp = null;
        try {
            rsp = getParser().parseFrom(body, ErpAppDeliveringMainMaterialRsp.class);

            Logger.debug("Request# ErpAppDeliveringMainMaterialOperation parse result,rsp [%s]", rsp);

            Bundle bd = new Bundle();
            bd.putSerializable("rsp.body", rsp);
            return bd;
        } catch (IOException e) {
            // Parser IOExceptions are logged and turned into DataException, so callers see a
            // single failure type.
            Logger.debug(e);
            throw new DataException(String.format("ErpAppDeliveringMainMaterialOperation rsp, parse result error. %s", e));
        }
    }
}
