package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.lib.datadroid.b.c_2;
import com.alteza.common.lib.datadroid.e.b_2;
import com.alteza.common.module.log.Logger;

import gjj.pm_app.pm_app_api.PmAppGetAssignmentProjectInfoReq;
import gjj.pm_app.pm_app_api.PmAppGetAssignmentProjectInfoRsp;

import java.io.IOException;

/**
 * 项目设置获取信息接口
 */
public class PmAppGetAssignmentProjectInfoOperation extends BaseBizOperation {

	/**
	 * Only the project id is sent. It is logged twice, once on its own and once inside the built
	 * request.
	 */
	@Override protected byte[] getBody(b_2 request) throws c_2 {
		final PmAppGetAssignmentProjectInfoReq.Builder builder = new PmAppGetAssignmentProjectInfoReq.Builder();

		final String projectId = request.v("project_id");

		builder.str_pid = projectId;

		final PmAppGetAssignmentProjectInfoReq req = builder.build();
		Logger.print("Request# PmAppGetAssignmentProjectInfoOperation params, projectId[%s]", projectId);
		Logger.log("Request# PmAppGetAssignmentProjectInfoOperation params, PmAppGetAssignmentProjectInfoReq[%s]", req);

		return req.toByteArray();
	}

	@Override protected Bundle parseResultBody(byte[] body) throws c_2 {
		// body.length is read before the try, so a null body throws NullPointerException instead
		// of c_2.
		Logger.print("Request# PmAppGetAssignmentProjectInfoOperation parse result, body len [%s]", body.length);
		try {
			final PmAppGetAssignmentProjectInfoRsp rsp = getParser().parseFrom(body, PmAppGetAssignmentProjectInfoRsp.class);
			Logger.log("Request# PmAppGetAssignmentProjectInfoOperation parse result, rsp [%s]", rsp);
			final Bundle data = new Bundle();
			data.putSerializable("rsp.body", rsp);
			return data;
		}
		catch (IOException e) {
			Logger.log(e);
			// The IOException survives only as text in the message; its stack trace goes to the
			// log.
			throw new c_2(String.format("PmAppGetAssignmentProjectInfoOperation rsp, parse result error. %s", e));
		}
	}

}
