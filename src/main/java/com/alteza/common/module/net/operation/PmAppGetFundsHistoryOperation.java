/*
 * Requests one page of fund history and decodes the reply. getBody turns the caller's offset into
 * the start index of a fixed ten-item page. parseResultBody decodes the reply bytes and returns
 * the response in a Bundle under rsp.body, or throws a PacketException when decoding fails.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.pm_app.pm_app_api.PmAppGetFundsHistoryReq;
import gjj.pm_app.pm_app_api.PmAppGetFundsHistoryRsp;

import java.io.IOException;

/**
 * 获取资金历史记录
 *
 */
public class PmAppGetFundsHistoryOperation extends BaseBizOperation {

	@Override
	protected byte[] getBody(DataRequest pRequest)
			throws PacketException {
		PmAppGetFundsHistoryReq.Builder req = new PmAppGetFundsHistoryReq.Builder();

		int iOffset = pRequest.getInt("offset");
		req.ui_start_number = iOffset;
		// The page size is fixed at 10 whatever the request holds: an offset of 20 asks for ten
		// records starting at position 20.
		req.ui_count = 10;

		Logger.info("Request# PmAppGetFundsHistoryOperation params, ui_start_number[%s]", iOffset);
		Logger.debug("Request# PmAppGetFundsHistoryOperation params, PmAppGetFundsHistoryReq[%s]", req.build());

		return req.build().toByteArray();
	}

	@Override
	protected Bundle parseResultBody(byte[] pBytes)
			throws PacketException {
		Logger.info("Request# PmAppGetFundsHistoryOperation parse result, body len [%s]", pBytes.length);

		Bundle result = null;
		try{
			// Decoding failures arrive as IOException, which is caught below and rethrown as
			// PacketException.
			PmAppGetFundsHistoryRsp rsp = getParser().parseFrom(pBytes, PmAppGetFundsHistoryRsp.class);
			Logger.debug("Request# PmAppGetFundsHistoryOperation parse result, rsp [%s]", rsp);
			result = new Bundle();
			result.putSerializable("rsp.body", rsp);
		}catch (IOException e) {
			Logger.debug(e);
			throw new PacketException(String.format("PmAppGetFundsHistoryOperation rsp, parse result error. %s", e));
		}

		return result;
	}

}
