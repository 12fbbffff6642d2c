/*
 * Marks the messages of one project as read. getBody sends only the project id taken from
 * "project_id", and parseResultBody returns the parsed response under "rsp.body". A parse failure
 * is logged and rethrown as a PacketException.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;

import gjj.pm_app.pm_app_api.PmAppMarkMsgReadByProjectReq;
import gjj.pm_app.pm_app_api.PmAppMarkMsgReadByProjectRsp;

import java.io.IOException;

public class PmAppMarkMsgReadByProjectOperation extends BaseBizOperation {

	@Override
	protected byte[] getBody(DataRequest request) throws PacketException {

		// 构建对象
		PmAppMarkMsgReadByProjectReq.Builder builder = new PmAppMarkMsgReadByProjectReq.Builder();

		String projectId = request.getString("project_id");
		// The project id is passed on as given, with no empty or null check.
		builder.str_project_id = projectId;

		PmAppMarkMsgReadByProjectReq req = builder.build();

		Logger.info("Request# PmAppMarkMsgReadByProjectOperation params, projectId[%s]", projectId);
		Logger.debug("Request# PmAppMarkMsgReadByProjectOperation params, PmAppMarkMsgReadByProjectReq[%s]", req);

		return req.toByteArray();
	}

	@Override
	protected Bundle parseResultBody(byte[] body) throws PacketException {

		// body must be non-null, because its length is read before the try block.
		Logger.info("Request# PmAppMarkMsgReadByProjectOperation parse result, body len [%s]", body.length);

		try {
			PmAppMarkMsgReadByProjectRsp req = getParser().parseFrom(body, PmAppMarkMsgReadByProjectRsp.class);

			Logger.debug("Request# PmAppMarkMsgReadByProjectOperation parse result, rsp [%s]", req);

			android.os.Bundle result = new android.os.Bundle();
			// Callers read the response back through the "rsp.body" key.
			result.putSerializable("rsp.body", req);
			return result;
		} catch (IOException e) {
			Logger.logException(e);
			throw new PacketException(String.format("PmAppMarkMsgReadByProjectOperation rsp, parse result error. %s", e));
		}
	}

}
