/*
 * Sends the user's confirmation of a cabinet order. getBody reads the cabinet id, remarks,
 * signature URL and status from the DataRequest into a UserAppConfirmCabinetReq. parseResultBody
 * decodes the UserAppConfirmCabinetRsp into a Bundle under "rsp.body".
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.quoter.quoter_cabinet.CabinetRecordStatus;
import gjj.user_app.user_app_api.UserAppConfirmCabinetReq;
import gjj.user_app.user_app_api.UserAppConfirmCabinetRsp;

import java.io.IOException;

/**
 * 用户确认订单
 */
public class UserAppConfirmCabinetOperation extends GjjOperation {

	@Override
	protected byte[] getBody(DataRequest request) throws PacketException {
		UserAppConfirmCabinetReq.Builder builder = new UserAppConfirmCabinetReq.Builder();

		int cabinet_id = request.getInt("cabinet_id");
		String remarks = request.getString("cabinet_remarks");
		String user_signature_url = request.getString("cabinet_signature_url");
		CabinetRecordStatus status = (CabinetRecordStatus) request.getSerializable("cabinet_status");

		builder.ui_cabinet_id = cabinet_id;
		builder.str_user_signature_url = user_signature_url;
		builder.str_remarks = remarks;
		// Unlike the other fields, the status goes in as its integer value via getValue, so a null
		// status throws NullPointerException here before anything is sent.
		builder.ui_status = status.getValue();

		// The request is logged after build, so the log shows the status as the number actually
		// sent.
		UserAppConfirmCabinetReq req = builder.build();
		Logger.info("Request# UserAppConfirmCabinetOperation UserAppConfirmCabinetReq[%s]", req);
		return req.toByteArray();
	}

	@Override
	protected Bundle parseResultBody(byte[] body) throws PacketException {
		try {
			// A parse IOException is logged and rethrown as PacketException with its text in the
			// message.
			UserAppConfirmCabinetRsp rsp = getParser().parseFrom(body, UserAppConfirmCabinetRsp.class);
			Logger.info("Request# UserAppConfirmCabinetOperation parse result, rsp [%s]", rsp);
			Bundle bundle = new Bundle();
			bundle.putSerializable("rsp.body", rsp);
			return bundle;

		} catch (IOException ioexception) {
			Logger.error(ioexception);
			throw new PacketException(String.format("UserAppGetCabinetOperation rsp, parse result error. %s", ioexception));
		}
	}

	/**
	 * Empty: no further handling is done for this reply.
	 */
	@Override
	protected void bizHandler(Header header, Object rspBody) {

	}

}
