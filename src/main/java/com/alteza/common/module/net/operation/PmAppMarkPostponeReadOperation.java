/*
 * Marks postponement records as read. getBody reads ids from the "is_read" int array and passes
 * them to the builder's rpt_ui_postpone_id method, unlike the sibling operations, which assign the
 * field directly. parseResultBody returns the parsed response under "rsp.body" and logs it at info
 * level. A parse failure becomes a PacketException.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.pm_app.pm_app_api.PmAppMarkPostponeReadReq;
import gjj.pm_app.pm_app_api.PmAppMarkPostponeReadRsp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 标记延期已读
 * 
 */
public class PmAppMarkPostponeReadOperation extends BaseBizOperation {

	@Override
	protected byte[] getBody(DataRequest request) throws PacketException {

		PmAppMarkPostponeReadReq.Builder builder = new PmAppMarkPostponeReadReq.Builder();

		// Callers must put the postpone ids under the key "is_read", not under an ids key.
		int[] ids = request.getIntArray("is_read");

		// With no array, the builder method is never called and the request carries no ids.
		if (ids != null) {

			// The list is sized to the array length up front; order and duplicates are kept.
			List<Integer> rpt_ids = new ArrayList<Integer>(ids.length);
			for (int i : ids) {
				rpt_ids.add(i);
			}
			builder.rpt_ui_postpone_id(rpt_ids);
		}
		
		PmAppMarkPostponeReadReq req = builder.build();
		
		Logger.info("Request# PmAppMarkPostponeReadOperation ids[%s]", ids);
		Logger.debug("Request# PmAppMarkPostponeReadOperation PmAppMarkPostponeReadReq[%s]", req);
		
		return req.toByteArray();
	}

	@Override
	protected Bundle parseResultBody(byte[] body) throws PacketException {
		
		Logger.info("Request# PmAppMarkPostponeReadOperation parse result, body len [%s]", body.length);
		
		try {
			PmAppMarkPostponeReadRsp rsp = getParser().parseFrom(body, PmAppMarkPostponeReadRsp.class);
			
			// The whole response is logged at info level here, not at debug level as in the other
			// operations.
			Logger.info("Request# PmAppMarkPostponeReadOperation parse result, rsp [%s]", rsp);
			
			android.os.Bundle result = new android.os.Bundle();
			result.putSerializable("rsp.body", rsp);
			return result;
		} catch (IOException e) {
			Logger.logException(e);
			throw new PacketException(String.format("PmAppMarkPostponeReadOperation rsp, parse result error. %s", e));
		}
	}
}
