/*
 * Fetches the combined quote information for a project. getBody sends the "project_id" string as
 * the only field of a UserAppGetComboQuoterReq. parseResultBody decodes the
 * UserAppGetComboQuoterRsp into a Bundle under "rsp.body".
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.user_app.user_app_api.UserAppGetComboQuoterReq;
import gjj.user_app.user_app_api.UserAppGetComboQuoterRsp;

import java.io.IOException;

/**
 * 用户查询报价单综合信息
 */
public class UserAppGetComboQuoterOperation extends GjjOperation {

	@Override
	protected byte[] getBody(DataRequest request) throws PacketException {
		UserAppGetComboQuoterReq.Builder builder = new UserAppGetComboQuoterReq.Builder();

		final String pid = request.getString("project_id");

		// The project id is the only input and is copied without a null or empty check.
		builder.str_pid = pid;

		UserAppGetComboQuoterReq req = builder.build();
		Logger.info("Request# UserAppGetComboQuoterOperation UserAppGetComboQuoterReq[%s]", req);

		return req.toByteArray();
	}

	@Override
	protected Bundle parseResultBody(byte[] body) throws PacketException {
		try {
			// A decode failure is logged and rethrown as PacketException with the error text.
			UserAppGetComboQuoterRsp rsp = getParser().parseFrom(body, UserAppGetComboQuoterRsp.class);
			Logger.info("Request# UserAppGetComboQuoterOperation parse result, rsp [%s]", rsp);
			Bundle bundle = new Bundle();
			bundle.putSerializable("rsp.body", rsp);
			return bundle;

		} catch (IOException ioexception) {
			Logger.error(ioexception);
			throw new PacketException(String.format("UserAppGetComboQuoterOperation rsp, parse result error. %s", ioexception));
		}
	}

	/**
	 * Empty: no handling of the header or response beyond parsing.
	 */
	@Override
	protected void bizHandler(Header header, Object rspBody) {

	}

}
