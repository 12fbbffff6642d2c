/*
 * Sends an arrival confirmation for a main material delivery. getBody reads a delivery id, a
 * comment, a result enum and a list of attachment URLs from the DataRequest and packs them into a
 * PmAppArrivalConfirmMainMaterialReq. parseResultBody parses the reply as
 * PmAppArrivalConfirmMainMaterialRsp and stores it under "rsp.body".
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.DataException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.pm_app.pm_app_api.PmAppArrivalConfirmMainMaterialReq;
import gjj.pm_app.pm_app_api.PmAppArrivalConfirmMainMaterialRsp;
import gjj.pm_app.pm_app_comm.MainMaterialDeliveryRecordResult;

import java.io.IOException;
import java.util.List;

/**
 *  到货确认
 */
public class PmAppArrivalConfirmMainMaterialOperation extends GjjOperation{

	/**
	 * Receives the header and data but does nothing with them for this operation.
	 */
	@Override
	protected void bizHandler(Header header, Object data) {	}


    @Override
    protected byte[] getBody(DataRequest action) throws DataException {
        final PmAppArrivalConfirmMainMaterialReq.Builder builder = new PmAppArrivalConfirmMainMaterialReq.Builder();
        final String str_did = action.getString("key_did");
        final String remarks = action.getString("key_remarks");// 备注
        // The caller must store a MainMaterialDeliveryRecordResult under "key_result"; a value of
        // another type throws ClassCastException here.
        final MainMaterialDeliveryRecordResult result = (MainMaterialDeliveryRecordResult)action.getSerializable("key_result");
        // Unchecked cast: the list is assumed to hold Strings, and a wrongly typed element only
        // fails later, when it is used.
        final List<String> attachments = (List<String>)action.getSerializable("key_attachments");

        builder.str_did           = str_did;
        builder.e_result    = result;
        builder.str_comment       = remarks;
        // The list is handed to the builder as is, without a copy being made here.
        builder.rpt_str_attachment_urls   = attachments;
        final PmAppArrivalConfirmMainMaterialReq req = builder.build();

        Logger.verbose("Request# PmAppArrivalConfirmMainMaterialOperation PmAppArrivalConfirmMainMaterialReq[%s]", req);
        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] responeData) throws DataException {
        try {
            // Parse errors are logged and rethrown as DataException.
            final PmAppArrivalConfirmMainMaterialRsp rsp = getParser().parseFrom(responeData, PmAppArrivalConfirmMainMaterialRsp.class);
            Logger.verbose("Request# PmAppArrivalConfirmMainMaterialOperation parse result, rsp [%s]", rsp);
            final Bundle bundle = new Bundle();
            bundle.putSerializable("rsp.body", rsp);
            return bundle;
        } catch (IOException e) {
            Logger.error(e);
            throw new DataException(String.format("PmAppArrivalConfirmMainMaterialOperation rsp, parse result error. %s", e));
        }
    }

}
