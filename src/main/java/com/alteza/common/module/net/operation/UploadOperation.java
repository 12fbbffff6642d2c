/*
 * Picks a concrete upload operation from the request's app id and runs it: eight photo, avatar,
 * report and signature ids go to UploadImageOperation, the log id goes to UploadLogFileOperation
 * under a wake lock, and any other id does nothing. The chosen operation is kept on this instance
 * so cancel can forward to it. releaseSystemRes separately polls two upload pools and shuts down
 * once both are idle.
 */
package com.alteza.common.module.net.operation;

import android.content.Context;
import android.os.ResultReceiver;

import com.alteza.common.lib.datadroid.exception.DataException;
import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.service.RequestService;
import com.alteza.common.lib.task.BackgroundExecutor;
import com.alteza.common.lib.upload.UploadQueue;
import com.alteza.common.lib.upload.UploadScheduler;
import com.alteza.common.lib.upload.UploadResponseParser;
import com.alteza.common.module.log.Logger;
import com.alteza.common.toast.AppHelper;

import gjj.upload.upload_api.UploadAppId;

/**
 * 上传文件的Request的入口处理Operation
 */
public class UploadOperation implements RequestService.Operation {
	private static final String TAG_UPLOAD = "Upload#" + UploadOperation.class.getSimpleName();

	public static final String UPLOAD_APP_ID = "appId";
	public static final String UPLOAD_CATEGORY_ID = "category_id";
	public static final String UPLOAD_PROJECT_ID = "project_id";
	public static final String UPLOAD_CONSTRUCT_ID = "construct_id";

	public static final String UPLOAD_FILE_TIME = "fileTime";

	public static final String UPLOAD_FILE_URL = "fileUrl";
	public static final String UPLOAD_FILE_URL_LIST = "fileUrlList";
	public static final String UPLOAD_FILE_NAME_LIST = "fileNameList";
	public static final String UPLOAD_DESCRIPTION = "description";

	public static final String UPLOAD_HISTORY_TASK_ID = "historyTaskId";
	public static final String UPLOAD_IS_PRIVATE_SERVICE = "upload_service";

	/**
	 * Set on each matching execute, so cancel reaches only the most recently started operation.
	 */
	private RequestService.Operation realOperation;

	@Override
	public void execute(Context context, DataRequest request, ResultReceiver resultReceiver) throws DataException, PacketException {
		Logger.info("%s execute request[%s]", TAG_UPLOAD, request.getRequestType());

		// An id that matches no branch leaves realOperation unchanged and sends nothing to
		// resultReceiver.
		int appId = request.getInt(UPLOAD_APP_ID);
		if (appId == UploadAppId.E_UPLOAD_APP_CONSTRUCT_PHOTO.getValue()
				|| appId == UploadAppId.E_UPLOAD_APP_JUST_UPLOAD_PHOTO.getValue()
				|| appId == UploadAppId.E_UPLOAD_APP_CONSTRUCT_PHOTO_SUPERVISOR.getValue()
				|| appId == UploadAppId.E_UPLOAD_APP_USER_AVATAR.getValue()
				|| appId == UploadAppId.E_UPLOAD_APP_ERP_AVATAR.getValue()
				|| appId == UploadAppId.E_UPLOAD_APP_ERP_ACCEPTING_REPORT.getValue()
				|| appId == UploadAppId.E_UPLOAD_APP_USER_SIGNATURE_VARIATION.getValue()
				|| appId == UploadAppId.E_UPLOAD_APP_PM_SIGNATURE_VARIATION.getValue()) {
			realOperation = new UploadImageOperation();
			realOperation.execute(context, request, resultReceiver);

		} else if (appId == UploadAppId.E_UPLOAD_APP_LOG.getValue()) {
			AppHelper.acquireWakeLock();
			realOperation = new UploadLogFileOperation();
			// started becomes true only if execute returns. If execute throws, finally releases
			// the lock and the exception still propagates. A normal return keeps the lock held
			// after this method.
			boolean started = false;
			try {
				realOperation.execute(context, request, resultReceiver);
				started = true;
			} finally {
				if (!started) {
					AppHelper.releaseWakeLock();
				}
			}
		}
	}

	@Override
	public void cancel(Context context, DataRequest request) {
		Logger.info("%s cancel request[%s]", TAG_UPLOAD, request.getRequestType());
		// Null if no execute on this instance matched an id, in which case cancel only logs.
		if (null != realOperation) {
			realOperation.cancel(context, request);
		}

	}

	/**
	 * Waits 300 ms, then releases the wake lock, closes all channels and exits, but only if both
	 * pools are idle. If either pool is busy, nothing is released yet and the check runs again.
	 */
	public static void releaseSystemRes() {
		BackgroundExecutor.postDelayed(300L, new Runnable() {

			@Override
			public void run() {
				// Both pools must be idle in the same check before anything is released.
				if (UploadScheduler.ensurePool().isIdle() && UploadQueue.ensurePool().isIdle()) {
					AppHelper.releaseWakeLock();
					UploadResponseParser.newSocket().closeAllChannels();
					AppHelper.exit();
				} else {
					// Posts a fresh delayed task instead of looping, so each retry waits another
					// 300 ms; this repeats for as long as either pool stays busy.
					releaseSystemRes();
				}
			}
		});
	}

}
