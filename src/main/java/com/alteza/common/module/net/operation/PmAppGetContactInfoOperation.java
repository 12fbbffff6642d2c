/*
 * Fetches contact info with an empty PmAppGetContactInfoReq and returns the decoded
 * PmAppGetContactInfoRsp in a Bundle under "rsp.body". getBody reads nothing from the DataRequest.
 * parseResultBody logs the body length, parses the bytes and converts IOException into
 * PacketException.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.pm_app.pm_app_api.PmAppGetContactInfoReq;
import gjj.pm_app.pm_app_api.PmAppGetContactInfoRsp;

import java.io.IOException;

/**
 * 联系人查询
 */
public class PmAppGetContactInfoOperation extends BaseBizOperation {
	@Override protected byte[] getBody(DataRequest request) throws PacketException {
		// The request carries no fields, so every call sends the same bytes whatever the
		// DataRequest holds.
		final PmAppGetContactInfoReq req = new PmAppGetContactInfoReq.Builder().build();
		Logger.log("Request# PmAppGetContactInfoOperation PmAppGetContactInfoReq[%s]", req);

		return req.toByteArray();
	}

	@Override protected Bundle parseResultBody(byte[] body) throws PacketException {
		// A null body fails here with NullPointerException before parsing, outside the PacketException
		// conversion below.
		Logger.info("Request# PmAppGetContactInfoOperation parse result, body len [%s]", body.length);
		try {
			// getParser() supplies the decoder, and passing the Rsp class selects the message
			// type. The result is logged in full before it is wrapped.
			final PmAppGetContactInfoRsp rsp = getParser().parseFrom(body, PmAppGetContactInfoRsp.class);
			Logger.log("Request# PmAppGetContactInfoOperation parse result,rsp [%s]", rsp);
			final Bundle data = new Bundle();
			data.putSerializable("rsp.body", rsp);
			return data;
		}
		catch (IOException e) {
			Logger.log(e);
			throw new PacketException(String.format("PmAppGetContactInfoOperation rsp, parse result error. %s", e));
		}
	}
}
