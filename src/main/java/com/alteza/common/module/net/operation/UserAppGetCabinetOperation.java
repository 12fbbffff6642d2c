/*
 * Fetches one cabinet order by id. getBody sends the "cabinet_id" int as the only field of a
 * UserAppGetCabinetReq. parseResultBody decodes the UserAppGetCabinetRsp into a Bundle under
 * "rsp.body" for the caller.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.user_app.user_app_api.UserAppGetCabinetReq;
import gjj.user_app.user_app_api.UserAppGetCabinetRsp;

import java.io.IOException;

/**
 * 用户查询订单
 */
public class UserAppGetCabinetOperation extends GjjOperation {

	@Override
	protected byte[] getBody(DataRequest request) throws PacketException {
		UserAppGetCabinetReq.Builder builder = new UserAppGetCabinetReq.Builder();

		int cabinet_id = request.getInt("cabinet_id");

		// The id is the whole query; no other extras are read.
		builder.ui_cabinet_id = cabinet_id;

		UserAppGetCabinetReq req = builder.build();
		Logger.info("Request# UserAppGetCabinetOperation UserAppGetCabinetReq[%s]", req);

		return req.toByteArray();
	}

	@Override
	protected Bundle parseResultBody(byte[] body) throws PacketException {
		try {
			// An IOException from decoding is logged and rethrown as PacketException with its
			// message text.
			UserAppGetCabinetRsp rsp = getParser().parseFrom(body, UserAppGetCabinetRsp.class);
			Logger.info("Request# UserAppGetCabinetOperation parse result, rsp [%s]", rsp);
			Bundle bundle = new Bundle();
			bundle.putSerializable("rsp.body", rsp);
			return bundle;

		} catch (IOException ioexception) {
			Logger.error(ioexception);
			throw new PacketException(String.format("UserAppGetCabinetOperation rsp, parse result error. %s", ioexception));
		}
	}

	/**
	 * Empty: the response gets no handling beyond the Bundle.
	 */
	@Override
	protected void bizHandler(Header header, Object rspBody) {
	}

}
