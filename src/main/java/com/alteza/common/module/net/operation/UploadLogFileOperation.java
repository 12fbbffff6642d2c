/*
 * Uploads one log file together with an index request that describes it, and passes the outcome to
 * the requester. execute saves the request and receiver, then builds an AddAppLogFileIndexReq from
 * the time, the file name list and the file URL to serve as the upload's extend payload. It hands
 * a single FileUploadTask to the UploadQueue pool. onFinish and onError report success or error
 * and release system resources, while onReady, onUploadProgress and cancel do nothing.
 */
package com.alteza.common.module.net.operation;

import android.content.Context;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.text.TextUtils;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.exception.RequestException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.service.RequestService;
import com.alteza.common.lib.upload.FileUploadTask;
import com.alteza.common.lib.upload.UploadQueue;
import com.alteza.common.lib.upload.UploadRequest;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.monitor.monitor_api.AddAppLogFileIndexReq;

import java.util.ArrayList;

/**
 * 上传日志文件
 * 
 */
public class UploadLogFileOperation implements RequestService.Operation, UploadRequest.UploadListener{
	private ResultReceiver mReceiver;
	private DataRequest mRequest;

	@Override
	public void onReady(UploadRequest request, int taskId, String fileUrl, int totalSize) {
		
	}

	@Override
	public void onFinish(UploadRequest request, int taskId, Header header, String fileUrl,
			String serverUrl) {
		Logger.debug("UploadLogFileOperation onFinish  " + serverUrl);
		// Success carries no Bundle, so the receiver gets neither the server URL nor the header.
		RequestService.sendSuccess(mRequest, mReceiver, null);
		UploadOperation.releaseSystemRes();
	}

	@Override
	public void onError(UploadRequest request, int taskId, Header header, String fileUrl,
			int errorCode) {
		Logger.debug("UploadLogFileOperation onError");
		// The error code and header are dropped, so the receiver learns only that the upload
		// failed.
		RequestService.sendError(mRequest, mReceiver);
		UploadOperation.releaseSystemRes();
	}

	@Override
	public void onUploadProgress(UploadRequest request, int taskId, String fileUrl, int totalSize,
			int uploadedSize) {
		
	}

	@Override
	public void execute(Context context, DataRequest req, ResultReceiver receiver)
			throws PacketException, RequestException {
		mRequest = req;
		mReceiver = receiver;
		
		Header header = getHeader(req);
		FileUploadTask fileRequest = new FileUploadTask();
		fileRequest.appId = req.getInt("appId");	
		fileRequest.fileUrl = req.getString("fileUrl");
		String time = req.getString("fileTime");
		// The raw list is assigned to the builder's repeated field without a check, so it must
		// hold the element type that field expects.
		ArrayList fileNameList = (ArrayList) req.getSerializable("fileNameList");
		AddAppLogFileIndexReq.Builder builder = new AddAppLogFileIndexReq.Builder();
		builder.rpt_msg_file_info = fileNameList;
		builder.str_time = time;
		builder.str_file_url = fileRequest.fileUrl;
		AddAppLogFileIndexReq optionReq = builder.build();
		byte[] extend = optionReq.toByteArray();
		
		fileRequest.callback = this;
		// An empty file URL still queues a task, but with both needCheck and needUpload turned
		// off.
		if (TextUtils.isEmpty(fileRequest.fileUrl)) {
			fileRequest.needCheck = false;
			fileRequest.needUpload = false;
		}else {
			fileRequest.needCheck = true;
			fileRequest.needUpload = true;
		}
		fileRequest.callbackId = req.getSeqId();
		fileRequest.extend = extend;
		fileRequest.header = header;
		fileRequest.priority = SystemClock.elapsedRealtime();
		Logger.debug("UploadLogFileOperation upload log fileRequest %s " + fileRequest);
		// The callbacks arrive later from the pool and read mRequest and mReceiver, which is why
		// both are assigned first in execute.
		UploadQueue.ensurePool().execute(fileRequest);
	}

	@Override
	public void cancel(Context context, DataRequest req) {
		
	}

	protected Header getHeader(DataRequest req) throws PacketException {
		return OperationHelper.buildHeader(req.getPath(), req.getSeqId());
	}
	
}
