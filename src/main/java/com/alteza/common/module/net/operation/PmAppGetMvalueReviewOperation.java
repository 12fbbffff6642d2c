/*
 * Requests Mvalue review data for one user and decodes the reply. getBody sets the sort direction
 * and the uid, then returns the serialized request. parseResultBody decodes the reply and returns
 * it in a Bundle under rsp.body, or throws a PacketException on a decoding error.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.pm_app.pm_app_api.PmAppGetMvalueReviewReq;
import gjj.pm_app.pm_app_api.PmAppGetMvalueReviewRsp;

import java.io.IOException;

/**
 * 获取Mvalue评审数据
 */
public class PmAppGetMvalueReviewOperation extends BaseBizOperation {

	@Override
	protected byte[] getBody(DataRequest pRequest) throws PacketException {
		PmAppGetMvalueReviewReq.Builder req = new PmAppGetMvalueReviewReq.Builder();
		// The order_type entry is read with getBoolean and goes straight into
		// b_is_order_desending, so this operation expects a boolean under that key.
		req.b_is_order_desending = pRequest.getBoolean("order_type");
		req.str_pm_uid = pRequest.getString("uid");

		PmAppGetMvalueReviewReq rec = req.build();
		Logger.info("Request# PmAppGetMvalueReviewOperation str_pm_uid = %s,b_is_order_desending = %s", req.str_pm_uid, req.b_is_order_desending);
		Logger.debug("Request# PmAppGetMvalueReviewOperation PmAppGetMvalueReviewReq [%s]", rec);
		return rec.toByteArray();
	}

	@Override
	protected Bundle parseResultBody(byte[] pBytes) throws PacketException {
		Logger.info("Request# PmAppGetMvalueReviewOperation parse result, body len [%s]", pBytes.length);
		Bundle result = null;
		try {
			// result is set only after a successful parse; on IOException the catch throws, so no
			// null is returned.
			PmAppGetMvalueReviewRsp rsp = getParser().parseFrom(pBytes, PmAppGetMvalueReviewRsp.class);
			Logger.debug("Request# PmAppGetMvalueReviewOperation parse result, rsp [%s]", rsp);
			result = new Bundle();
			result.putSerializable("rsp.body", rsp);
		} catch (IOException e) {
			Logger.debug(e);
			throw new PacketException(String.format("PmAppGetMvalueReviewOperation rsp, parse result error. %s", e));
		}

		return result;
	}

}
