/*
 * Sends a user's signature on a construct acceptance and returns the reply. getBody copies five
 * DataRequest values into a UserAppAddAcceptanceUserSignatureReq and serializes it.
 * parseResultBody decodes the reply bytes and wraps the response in a Bundle under "rsp.body".
 * bizHandler is left empty.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.erp_app.erp_app_comm.ConstructAcceptanceStatus;
import gjj.user_app.user_app_api.UserAppAddAcceptanceUserSignatureReq;
import gjj.user_app.user_app_api.UserAppAddAcceptanceUserSignatureRsp;

import java.io.IOException;

/**
 * 验收签字
 */
public class UserAppAddAcceptanceUserSignatureOperation extends GjjOperation {

	@Override
	protected byte[] getBody(DataRequest request) throws PacketException {
		UserAppAddAcceptanceUserSignatureReq.Builder builder = new UserAppAddAcceptanceUserSignatureReq.Builder();

		String pid = request.getString("project_id");
		int acceptance_id = request.getInt("acceptance_id");
		// The status is stored as a Serializable enum, so this cast throws ClassCastException if
		// the key holds any other type.
		ConstructAcceptanceStatus acceptance_status = (ConstructAcceptanceStatus) request.getSerializable("acceptance_status");
		String comment = request.getString("comment");

		String acceptance_signature_url = request.getString("acceptance_signature_url");

		// Each value goes into the builder unchanged; no field is checked for null or range here.
		builder.str_pid = pid;
		builder.ui_acceptance_id = acceptance_id;

		builder.e_status = acceptance_status;
		builder.str_user_comment = comment;
		builder.str_user_signature_url = acceptance_signature_url;

		Logger.info("Request# UserAppAddAcceptanceUserSignatureOperation params, pid[%s]", pid);

		UserAppAddAcceptanceUserSignatureReq req = builder.build();
		return req.toByteArray();
	}

	@Override
	protected Bundle parseResultBody(byte[] body) throws PacketException {
		try {
			// A parse failure is logged and rethrown as a PacketException that carries only the
			// IOException's text, not the exception itself as cause.
			UserAppAddAcceptanceUserSignatureRsp rsp = getParser().parseFrom(body, UserAppAddAcceptanceUserSignatureRsp.class);
			Logger.info("Request# UserAppAddAcceptanceUserSignatureOperation parse result, rsp [%s]", rsp);
			Bundle bundle = new Bundle();
			bundle.putSerializable("rsp.body", rsp);
			return bundle;

		} catch (IOException ioexception) {
			Logger.error(ioexception);
			throw new PacketException(String.format("UserAppAddAcceptanceUserSignatureOperation rsp, parse result error. %s", ioexception));
		}
	}

	/**
	 * Empty: this operation adds no handling of the header or response.
	 */
	@Override
	protected void bizHandler(Header header, Object rspBody) {

	}

}
