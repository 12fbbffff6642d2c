/*
 * Requests a list of system messages and decodes the reply. getBody reads five int filters and a
 * project id from the DataRequest. It maps each int equal to -1 to an unset (null) field, copies
 * other values as they are, then serializes the request. parseResultBody decodes the reply and
 * returns it in a Bundle under rsp.body, or throws a PacketException if decoding fails.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.pm_app.pm_app_api.PmAppGetMsgReq;
import gjj.pm_app.pm_app_api.PmAppGetMsgRsp;

import java.io.IOException;

/**
 * 获取系统消息
 */
public class PmAppGetMsgOperation extends BaseBizOperation {

	@Override
	protected byte[] getBody(DataRequest pRequest)
			throws PacketException {
		PmAppGetMsgReq.Builder req = new PmAppGetMsgReq.Builder();

		int msgType = pRequest.getInt("msg_type");
		int endTime = pRequest.getInt("end_time");
		int orderType = pRequest.getInt("order_type");
		// 表示请求消息个数
		int count  = pRequest.getInt("count");
		int policy  = pRequest.getInt("policy");
		String projId  = pRequest.getString("project_id");

		// -1 means no value: with msg_type -1, ui_msg_type stays null and the field is left unset,
		// while msg_type 3 is sent as 3. A real value of -1 therefore cannot be sent for any of
		// these five fields.
		if (msgType != -1) {
			req.ui_msg_type = msgType;
		} else {
			req.ui_msg_type = null;
		}

		if (endTime != -1) {
			req.ui_end_time = endTime;
		} else {
			req.ui_end_time = null;
		}

		if (orderType != -1) {
			req.ui_order_type = orderType;
		} else {
			req.ui_order_type = null;
		}

		if (count != -1) {
			req.ui_count = count;
		} else {
			req.ui_count = null;
		}

		if (policy != -1) {
			req.ui_policy = policy;
		} else {
			req.ui_policy = null;
		}

		// The project id has no -1 style check and is copied as given, null included.
		req.str_project_id = projId;

		PmAppGetMsgReq pmAppGetMsgReq = req.build();
		// This line logs endTime, orderType, count, policy and projId, but not msgType.
		Logger.info("Request# PmAppGetMsgOperation params, time[%s], type[%s], count[%s], policy[%s], projectId[%s]",
				endTime, orderType, count, policy, projId);
		Logger.info("Request# PmAppGetMsgOperation params, PmAppGetMsgReq[%s]", pmAppGetMsgReq);

		return pmAppGetMsgReq.toByteArray();
	}

	@Override
	protected Bundle parseResultBody(byte[] pBytes)
			throws PacketException {
		Logger.info("Request# PmAppGetMsgOperation parse result, body len [%s]", pBytes.length);

		Bundle result = null;
		try{
			PmAppGetMsgRsp rsp = getParser().parseFrom(pBytes, PmAppGetMsgRsp.class);
			Logger.debug("Request# PmAppGetMsgOperation parse result, rsp [%s]", rsp);
			result = new Bundle();
			result.putSerializable("rsp.body", rsp);
		}catch (IOException e) {
			Logger.debug(e);
			throw new PacketException(String.format("PmAppGetMsgOperation rsp, parse result error. %s", e));
		}

		return result;
	}

}
