/*
 * Adds a sub-account to a project. getBody builds a UserAppAddSubAccountReq from the project id,
 * nickname and mobile in the DataRequest. parseResultBody turns the reply bytes into a Bundle
 * holding the UserAppAddSubAccountRsp under "rsp.body".
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.user_app.user_app_api.UserAppAddSubAccountReq;
import gjj.user_app.user_app_api.UserAppAddSubAccountRsp;

import java.io.IOException;

/**
 * 添加子账号
 */
public class UserAppAddSubAccountOperation extends GjjOperation {

	@Override
	protected byte[] getBody(DataRequest request) throws PacketException {
		UserAppAddSubAccountReq.Builder builder = new UserAppAddSubAccountReq.Builder();

		String pid = request.getString("project_id");
		String nickname = request.getString("nickname");
		String mobile = request.getString("mobile");

		builder.str_pid = pid;
		builder.str_mobile = mobile;
		builder.str_nickname = nickname;

		UserAppAddSubAccountReq req = builder.build();
		// The request is built before logging, so the log shows exactly the fields that
		// toByteArray serializes.
		Logger.info("Request# UserAppAddSubAccountOperation UserAppAddSubAccountReq[%s]", req);
		return req.toByteArray();
	}

	@Override
	protected Bundle parseResultBody(byte[] body) throws PacketException {
		try {
			UserAppAddSubAccountRsp rsp = getParser().parseFrom(body, UserAppAddSubAccountRsp.class);
			Logger.info("Request# UserAppAddSubAccountOperation parse result, rsp [%s]", rsp);
			Bundle bundle = new Bundle();
			// Callers read the result back under "rsp.body", the key each parseResultBody shown
			// here uses.
			bundle.putSerializable("rsp.body", rsp);

			return bundle;

		} catch (IOException ioexception) {
			Logger.error(ioexception);
			// The IOException is reduced to its text inside the PacketException message; the
			// original is only logged.
			throw new PacketException(String.format("UserAppAddSubAccountOperation rsp, parse result error. %s", ioexception));
		}
	}

	/**
	 * Empty: no extra handling of the header or response happens in this operation.
	 */
	@Override
	protected void bizHandler(Header header, Object rspBody) {

	}

}
