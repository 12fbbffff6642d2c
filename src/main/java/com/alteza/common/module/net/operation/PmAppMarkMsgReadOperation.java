/*
 * Marks a set of messages as read by id. getBody turns the int array under "msg_ids" into the list
 * field of the request, and parseResultBody returns the parsed response under "rsp.body". A parse
 * failure is logged and rethrown as a PacketException.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.pm_app.pm_app_api.PmAppMarkMsgReadReq;
import gjj.pm_app.pm_app_api.PmAppMarkMsgReadRsp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PmAppMarkMsgReadOperation extends BaseBizOperation {

	@Override
	protected byte[] getBody(DataRequest request) throws PacketException {
		PmAppMarkMsgReadReq.Builder builder = new PmAppMarkMsgReadReq.Builder();
		
		int[] ids = request.getIntArray("msg_ids");

		// A null array leaves rpt_msg_id unset on the builder, so the request is still sent, just
		// with no ids.
		if(ids != null){
			List<Integer> id = new ArrayList<Integer>();
			// Each int is boxed in order, so for example {3, 7} becomes the list [3, 7], with
			// duplicates kept.
			for (int i : ids) {
				id.add(i);
			}
			
			builder.rpt_msg_id = id;
		}
		
		PmAppMarkMsgReadReq req = builder.build();
		
		Logger.info("Request# PmAppMarkMsgReadOperation ids[%s]", ids);
		Logger.debug("Request# PmAppMarkMsgReadOperation PmAppMarkMsgReadReq[%s]", req);

		return req.toByteArray();
	}

	@Override
	protected Bundle parseResultBody(byte[] body) throws PacketException {

		// body must be non-null, because its length is read before parsing.
		Logger.info("Request# PmAppMarkMsgReadOperation parse result, body len [%s]", body.length);

		try {
			PmAppMarkMsgReadRsp rsp = getParser().parseFrom(body, PmAppMarkMsgReadRsp.class);

			Logger.debug("Request# PmAppMarkMsgReadOperation parse result, rsp [%s]", rsp);

			android.os.Bundle result = new android.os.Bundle();
			result.putSerializable("rsp.body", rsp);
			return result;
		} catch (IOException e) {
			Logger.logException(e);
			throw new PacketException(String.format("PmAppMarkMsgReadOperation rsp, parse result error. %s", e));
		}
	}

}
