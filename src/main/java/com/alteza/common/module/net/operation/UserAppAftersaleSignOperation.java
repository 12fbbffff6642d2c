/*
 * Confirms an after-sale handling result for the user. getBody takes a ready-made HandleRecord
 * from the request and sends it as the only field of a UserAppAftersaleSignReq. parseResultBody
 * decodes the UserAppAftersaleSignRsp into a Bundle.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.gplatform.after_sale.after_sale_api.HandleRecord;
import gjj.user_app.user_app_api.UserAppAftersaleSignReq;
import gjj.user_app.user_app_api.UserAppAftersaleSignRsp;

import java.io.IOException;

/**
 * 售后处理结果确认
 */
public class UserAppAftersaleSignOperation extends GjjOperation {

	@Override
	protected byte[] getBody(DataRequest request) throws PacketException {
		UserAppAftersaleSignReq.Builder builder = new UserAppAftersaleSignReq.Builder();
		// The record is copied in without inspection, so whatever the caller stored under
		// "after_sale_user_sign_record" is what gets sent.
		HandleRecord handle_record = (HandleRecord) request.getSerializable("after_sale_user_sign_record");

		builder.msg_handle_record = handle_record;

		UserAppAftersaleSignReq req = builder.build();
		Logger.info("Request# UserAppAftersaleSignOperation params, UserAppAftersaleSignReq[%s]", req);
		return req.toByteArray();
	}

	@Override
	protected Bundle parseResultBody(byte[] body) throws PacketException {
		// The body length is logged before parsing, so a failing parse still leaves a record of
		// how many bytes arrived.
		Logger.debug("Request# UserAppAftersaleSignOperation parse result, body len [%s]", body.length);
		try {
			// A decode IOException is logged and rethrown as PacketException with its text in the
			// message.
			UserAppAftersaleSignRsp rsp = getParser().parseFrom(body, UserAppAftersaleSignRsp.class);
			Logger.info("Request# UserAppAftersaleSignOperation parse result, rsp [%s]", rsp);
			Bundle bundle = new Bundle();
			bundle.putSerializable("rsp.body", rsp);

			return bundle;

		} catch (IOException ioexception) {
			Logger.error(ioexception);
			throw new PacketException(String.format("UserAppAftersaleSignOperation rsp, parse result error. %s", ioexception));
		}
	}

	/**
	 * Empty override: this operation adds no handling of the header or response.
	 */
	@Override
	protected void bizHandler(Header header, Object rspBody) {

	}

}
