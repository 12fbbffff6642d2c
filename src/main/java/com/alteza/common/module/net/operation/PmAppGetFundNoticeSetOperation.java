/*
 * Requests the fund notice settings for a user and decodes the reply. getBody sends only the uid
 * string, stored as str_pm_uid, and returns the serialized request. parseResultBody decodes the
 * reply into the response type and wraps it in a Bundle under rsp.body.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.pm_app.pm_app_api.PmAppGetFundNoticeSetReq;
import gjj.pm_app.pm_app_api.PmAppGetFundNoticeSetRsp;

import java.io.IOException;

/**
 * 获取资金通知设置
 *
 */
public class PmAppGetFundNoticeSetOperation extends BaseBizOperation {
	
	@Override
	protected byte[] getBody(DataRequest pRequest)
			throws PacketException {
		PmAppGetFundNoticeSetReq.Builder req = new PmAppGetFundNoticeSetReq.Builder();
		req.str_pm_uid = pRequest.getString("uid");

		Logger.info("Request# PmAppGetFundNoticeSetOperation params, uid[%s]", req.str_pm_uid);
		// The debug line builds the request once for logging, and the return statement builds it
		// again for the bytes.
		Logger.debug("Request# PmAppGetFundNoticeSetOperation params, PmAppGetFundNoticeSetReq[%s]", req.build());

		return req.build().toByteArray();
	}

	@Override
	protected Bundle parseResultBody(byte[] pBytes)
			throws PacketException {
		Logger.info("Request# PmAppGetFundNoticeSetOperation parse result, body len [%s]", pBytes.length);

		Bundle result = null;
		try{
			PmAppGetFundNoticeSetRsp rsp = getParser().parseFrom(pBytes, PmAppGetFundNoticeSetRsp.class);
			Logger.debug("Request# PmAppGetFundNoticeSetOperation parse result, rsp [%s]", rsp);
			result = new Bundle();
			result.putSerializable("rsp.body", rsp);
		}catch (IOException e) {
			Logger.debug(e);
			// Any IOException from decoding ends the call with a PacketException carrying the
			// cause's text, so the method returns only a filled Bundle.
			throw new PacketException(String.format("PmAppGetFundNoticeSetOperation rsp, parse result error. %s", e));
		}

		return result;
	}

}
