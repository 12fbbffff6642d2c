/*
 * Sends the user's sign-off on a demining record. getBody copies the record id, comment and
 * signature URL from the DataRequest and maps an int status onto a DeminingStatus, then serializes
 * the UserAppDeminingSignReq. parseResultBody decodes the UserAppDeminingSignRsp into a Bundle
 * under "rsp.body".
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.pm_app.pm_app_comm.MainMaterialDeliveryRecordResult;
import gjj.user_app.user_app_api.DeminingStatus;
import gjj.user_app.user_app_api.UserAppDeminingSignReq;
import gjj.user_app.user_app_api.UserAppDeminingSignRsp;

import java.io.IOException;

/**
 * 用户拆除签字
 */
public class UserAppDeminingSignOperation extends GjjOperation {

	@Override
	protected byte[] getBody(DataRequest request) throws PacketException {
		UserAppDeminingSignReq.Builder builder = new UserAppDeminingSignReq.Builder();

		int demining_id = request.getInt("demining_id");
		// The comment and signature URL come from the generic "key_remarks" and "key_attachments"
		// extras; the attachments string is used as the URL as is.
		String remarks = request.getString("key_remarks");

		MainMaterialDeliveryRecordResult result = (MainMaterialDeliveryRecordResult) request.getSerializable("key_result");
		String attachments = request.getString("key_attachments");

		int demining_status = request.getInt("demining_status");

		builder.ui_demining_id = demining_id;
		builder.str_signature_comment = remarks;
		builder.str_signature_url = attachments;

		// Only two statuses are mapped. An int equal to DEMINING_STATUS_DESIGNER_CONFIRMING's
		// value sets that enum, and one equal to DEMINING_STATUS_USER_REJECTED's value sets that
		// one. Any other int leaves e_status unset on the builder.
		if (demining_status == DeminingStatus.DEMINING_STATUS_DESIGNER_CONFIRMING.getValue()) {
			builder.e_status = DeminingStatus.DEMINING_STATUS_DESIGNER_CONFIRMING;
		} else if (demining_status == DeminingStatus.DEMINING_STATUS_USER_REJECTED.getValue()) {
			builder.e_status = DeminingStatus.DEMINING_STATUS_USER_REJECTED;
		}

		UserAppDeminingSignReq req = builder.build();
		Logger.info("Request# UserAppDeminingSignOperation UserAppDeminingSignReq[%s]", req);
		return req.toByteArray();
	}

	@Override
	protected Bundle parseResultBody(byte[] body) throws PacketException {
		try {
			// Parse errors are logged and rethrown as PacketException with the IOException's text.
			UserAppDeminingSignRsp rsp = getParser().parseFrom(body, UserAppDeminingSignRsp.class);
			Logger.info("Request# UserAppDeminingSignOperation parse result, rsp [%s]", rsp);
			Bundle bundle = new Bundle();
			bundle.putSerializable("rsp.body", rsp);
			return bundle;

		} catch (IOException ioexception) {
			Logger.error(ioexception);
			throw new PacketException(String.format("UserAppDeminingSignRsp rsp, parse result error. %s", ioexception));
		}
	}

	/**
	 * Empty: this operation adds no handling of the header or response.
	 */
	@Override
	protected void bizHandler(Header header, Object rspBody) {

	}

}
