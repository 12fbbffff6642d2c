/*
 * Requests the unread message count for a project and message type and decodes the reply. getBody
 * copies project_id and msg_type into the request and returns its bytes. parseResultBody decodes
 * the reply into the response type and puts it in a Bundle under rsp.body.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.pm_app.pm_app_api.PmAppGetMsgUnreadCntReq;
import gjj.pm_app.pm_app_api.PmAppGetMsgUnreadCntRsp;

import java.io.IOException;

/**
 * 获取消息未读数
 */
public class PmAppGetMsgUnreadCntOperation extends BaseBizOperation {

	@Override
	protected byte[] getBody(DataRequest pRequest)
			throws PacketException {
		PmAppGetMsgUnreadCntReq.Builder req = new PmAppGetMsgUnreadCntReq.Builder();
		
		String projectId = pRequest.getString("project_id");
		int msgType = pRequest.getInt("msg_type");
		
		req.str_project_id = projectId;
		// msg_type is copied with no -1 check, so any int read from the request, -1 included, is
		// sent as a set value.
		req.ui_msg_type = msgType;

		PmAppGetMsgUnreadCntReq rec = req.build();
		Logger.info("Request# PmAppGetMsgUnreadCntOperation params, projectId[%s], msgType[%s]", projectId, msgType);
		Logger.debug("Request# PmAppGetMsgUnreadCntOperation params, PmAppGetMsgUnreadCntReq [%s]", rec);
		return rec.toByteArray();
	}

	@Override
	protected Bundle parseResultBody(byte[] pBytes)
			throws PacketException {
		Logger.info("Request# PmAppGetMsgUnreadCntOperation parse result, body len [%s]", pBytes.length);

		Bundle result = null;
		try{
			PmAppGetMsgUnreadCntRsp rsp = getParser().parseFrom(pBytes, PmAppGetMsgUnreadCntRsp.class);
			Logger.debug("Request# PmAppGetMsgUnreadCntOperation parse result, rsp [%s]", rsp);
			result = new Bundle();
			result.putSerializable("rsp.body", rsp);
		}catch (IOException e) {
			Logger.debug(e);
			// A decoding IOException is logged and rethrown as PacketException, so the method
			// returns only a filled Bundle.
			throw new PacketException(String.format("PmAppGetMsgUnreadCntOperation rsp, parse result error. %s", e));
		}

		return result;
	}

}
