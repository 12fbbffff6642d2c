/*
 * Receives the network outcome of one approval data request and turns it into a callback. A
 * finished reply is handed to TaskExecutor as a ResultTask for parsing. A failure is reduced to a
 * message and a numeric code.
 */
package com.alteza.change.biz.approval.confirm;

import android.os.Bundle;
import android.text.TextUtils;

import com.alteza.change.biz.material.request.RequestHandler;
import com.alteza.common.toast.AppHelper;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.module.net.request.ApiConstants;
import com.alteza.gjjmiddleware.MiddlewareR;

import gjj.common.Header;

class ApprovalLoaderListener implements DataRequestCallbacks.RequestListener {

	final ApprovalLoader loader;

	final DataRequest request;

	final RequestHandler.Callback callback;

	ApprovalLoaderListener(ApprovalLoader loader, DataRequest request, RequestHandler.Callback listener) {
		this.loader = loader;
		this.request = request;
		this.callback = listener;
	}

	@Override
	public void onRequestFinished(DataRequest r, Bundle data) {
		String callbackKey = r.getRequestType();
		// Only handle the response to the request this listener was created for.
		if (request.getRequestType().equals(callbackKey)) {
			// Parsing and item building happen inside ResultTask, which TaskExecutor runs; the
			// callback is invoked from there, not from this method.
			TaskExecutor.execute(ResultTask.create(this, data, callback));
		}
	}

	@Override
	public void onRequestError(DataRequest r, Bundle data, int errCode, int errKey) {
		// A non-empty prompt in the response header takes precedence over the error code, so the
		// server's own text reaches the callback, with code 1003.
		Header header = (Header) data.getSerializable("rsp.header");
		if (header != null && !TextUtils.isEmpty(header.str_prompt)) {
			callback.onError(header.str_prompt, 1003);
		} else {
			// Without a prompt, the error code chooses a local string and code: network
			// unavailable gives 1002, timeout 1003, parse failure 1001, and anything else also
			// 1001.
			if (errCode == ApiConstants.ErrorCode.ERROR_NETWORK_UNAVAILABLE.getCode()) {
				callback.onError(AppHelper.getString2(MiddlewareR.StringRes.network_unavailable), 1002);
			} else if (errCode == ApiConstants.ErrorCode.ERROR_REQUEST_TIME_OUT.getCode()) {
				callback.onError(AppHelper.getString2(MiddlewareR.StringRes.request_time_out), 1003);
			} else if (errCode == ApiConstants.ErrorCode.ERROR_PARSE_RESPONSE_FAIL.getCode()) {
				callback.onError(AppHelper.getString2(MiddlewareR.StringRes.parse_response_fail), 1001);
			} else {
				callback.onError(AppHelper.getString2(MiddlewareR.StringRes.request_failed), 1001);
			}
		}
	}

}
