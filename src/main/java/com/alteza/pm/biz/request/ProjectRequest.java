/*
 * Fetches project info and allows at most one request in flight per project id. requestProject
 * records a pending request in a shared static map and starts it. Both completion callbacks drop
 * the entry and post a ProjectResultEvent that carries the result bundle and the id.
 */
package com.alteza.pm.biz.request;

import android.os.Bundle;
import android.text.TextUtils;

import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.pm.biz.event.ProjectResultEvent;

import java.util.HashMap;

/**
 * 独立的项目请求
 * 
 */
public class ProjectRequest implements DataRequestCallbacks.RequestListener {

	private static HashMap<String, ProjectRequest> pendingRequests = new HashMap<String, ProjectRequest>();

	public static synchronized void requestProject(String progId, int type) {
		
		ProjectRequest pendingReq = pendingRequests.get(progId);
		
		// A second call for the same id while one is pending is ignored, including its type.
		// Callers wait for the event instead.
		if (pendingReq == null) {
			ProjectRequest req = new ProjectRequest(progId, type);
			pendingRequests.put(progId, req);
			RequestManager.getInstance().execute(req.request, req);
		}
	}

	private DataRequest request;

	private ProjectRequest(String progId, int type) {
		request = PmRequestFactory.newProjectInfoRequest(progId, type);
	}

	@Override
	public void onRequestFinished(DataRequest request, Bundle resultData) {
		String projId = request.getString("project_id");
		// The entry is removed under the id read from the request's "project_id" value. If that
		// value is empty, nothing is removed or posted.
		if (!TextUtils.isEmpty(projId)) {
			// 总是解除参数关系，不关心返回值
			pendingRequests.remove(projId);
			ProjectResultEvent event = new ProjectResultEvent(resultData, projId);
			EventManager.getInstance().post(event);
		}
	}

	@Override
	public void onRequestError(DataRequest request, Bundle resultData, int errorCode, int responseCode) {
		String projId = request.getString("project_id");
		if (!TextUtils.isEmpty(projId)) {
			// 总是解除参数关系，不关心返回值
			pendingRequests.remove(projId);
			ProjectResultEvent event = new ProjectResultEvent(resultData, projId);
			EventManager.getInstance().post(event);
		}
	}

}
