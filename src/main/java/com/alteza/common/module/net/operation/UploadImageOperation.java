/*
 * Uploads a batch of photos and videos as one persisted task and reports per-file progress and the
 * batch outcome to the requester. execute validates the request, stores the task and one record
 * per file, then builds one upload request per URL and hands it to the UploadScheduler. The
 * scheduler calls back onReady, onUploadProgress, onFinish and onError, and these share and update
 * uploadResult and the static UploadTaskStats. The first error cancels the queued requests. Once
 * uploadResult reports that all files are done, the result Bundle goes out through RequestService
 * and system resources are released.
 */
package com.alteza.common.module.net.operation;

import android.content.Context;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.webkit.MimeTypeMap;

import com.alteza.common.event.UploadStatusEvent;
import com.alteza.common.lib.datadroid.exception.ErrorCodeException;
import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.exception.RequestException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.service.RequestService;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.upload.FileUploadStatistics;
import com.alteza.common.lib.upload.MemoryUploadTask;
import com.alteza.common.lib.upload.UploadFileRecord;
import com.alteza.common.lib.upload.UploadRecordManager;
import com.alteza.common.lib.upload.UploadRequest;
import com.alteza.common.lib.upload.UploadScheduler;
import com.alteza.common.lib.upload.UploadTask;
import com.alteza.common.lib.upload.UploadTaskManager;
import com.alteza.common.lib.upload.UploadTaskResult;
import com.alteza.common.lib.upload.UploadTaskStats;
import com.alteza.common.lib.upload.VideoUploadTask;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.lib.util.FileUtils;
import com.alteza.common.lib.util.Md5Utils;
import com.alteza.common.module.config.PhotoUploadConfigs;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.ServerAddressManager;
import com.alteza.common.module.report.StatReporter;
import com.alteza.common.module.report.UploadReportListener;
import com.alteza.common.toast.AppHelper;

import gjj.common.Header;
import gjj.construct.construct_api.AddScenePhotoReq;
import gjj.upload.upload_api.UploadAppId;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 上传图片
 *
 */
@SuppressWarnings("unchecked")
public class UploadImageOperation implements RequestService.Operation, UploadRequest.UploadListener {

	public static final String FILE_SIZE = "fileSize";
	public static final String UPLOAD_RESULT = "uploadResult";
	public static final String UPLOAD_RESULT_FILE_URL = "uploadResultFileUrl";
	public static final String UPLOAD_SIZE = "uploadSize";
	public static final String UPLOAD_TEST_STAT = "uploadTestData";
	public static final String UPLOAD_TEST_TIME = "uploadTestTime";
	private static final String TAG_UPLOAD = "Upload#" + UploadImageOperation.class.getSimpleName();

	private int mAppId;
	private ResultReceiver mReceiver = null;
	protected DataRequest mRequest = null;
	/**
	 * Holds all UploadRequests of the current batch, with the deferred ones first and the
	 * immediately started ones after them, so that cancel can flag them all.
	 */
	private List<UploadRequest> requestList = null;
	/**
	 * 上传数据统计监听类
	 */
	private UploadReportListener uploadListener;
	/**
	 * Per-file state for the current batch; it is created in execute and read by every callback,
	 * and its finished flag is set by cancel.
	 */
	private UploadTaskResult uploadResult;
	/**
	 * The persisted task; its taskId keys the stored file records and is used to delete the task
	 * once the batch ends.
	 */
	private UploadTask uploadTask;
	/**
	 * Taken from the request; when set, image requests start with cancelled set and the final
	 * Bundle also carries per-file statistics and the elapsed time.
	 */
	private boolean isUploadTest = false;

	@Override
	public void execute(Context context, DataRequest req, ResultReceiver receiver) throws PacketException, RequestException {
		setUploadListener(StatReporter.getInstance());
		mReceiver = receiver;
		mRequest = req;
		ArrayList<String> fileUrlList = (ArrayList<String>) req.getSerializable("fileUrlList");
		int appId = req.getInt("appId");
		String desc = req.getString("description");
		String projectId = req.getString("project_id");
		int constructId = req.getInt("construct_id");
		int categoryId = req.getInt("category_id");
		long historyTaskId = req.getLong("historyTaskId");
		boolean isService = req.getBoolean("upload_service");
		isUploadTest = req.getBoolean("isUploadTest");

		Logger.debug("%s Request params,historyTaskId[%s], projectId[%s], constructId[%s], categoryId[%s], description[%s]",
				TAG_UPLOAD, historyTaskId, projectId, constructId, categoryId, desc);
		Logger.debug("Alex UploadImageOperation  fileUrlList="+fileUrlList);
		// A missing or empty file list, an empty project id or a zero appId fails the request at
		// once, before any task or record is created.
		if (null == fileUrlList || 0 == fileUrlList.size() || TextUtils.isEmpty(projectId) || 0 == appId) {
			RequestService.sendFailure(mRequest, mReceiver, null);
			UploadOperation.releaseSystemRes();
			return;
		}

		// Paired with UploadOperation.releaseSystemRes, which runs on the early-return path and in
		// onFinish or onError once the batch is done.
		AppHelper.acquireWakeLock();
		// The statistics are static, so they are cleared before this batch starts recording
		// per-file results.
		UploadTaskStats.reset();

		Header header = getHeader(req);
		UploadTaskResult result = uploadResult = new UploadTaskResult();
		AddScenePhotoReq.Builder builder = new AddScenePhotoReq.Builder().str_project_id(projectId).str_description(desc)
				.ui_node_cate_id(constructId).ui_category_id(categoryId);
		AddScenePhotoReq photoReq = builder.build();
		// The encoded AddScenePhotoReq goes with each file as its extend payload. It is also
		// stored as the task content, except for photo-only uploads, whose content is null.
		byte[] extendData = photoReq.toByteArray();

		UploadTask task = uploadTask = new UploadTask();
		// A historyTaskId other than -1 names an earlier stored task, and that task is removed
		// before the new one is saved.
		if (historyTaskId != -1) {
			UploadTaskManager.getInstance().deleteTask(historyTaskId);
		}
		task.callbackId = req.getSeqId();
		task.taskId = System.currentTimeMillis();
		task.scene = appId;
		task.projectId = projectId;
		task.constructId = constructId;
		task.categoryId = categoryId;
		// 只上传照片
		if (appId == UploadAppId.E_UPLOAD_APP_JUST_UPLOAD_PHOTO.getValue()) {
			task.content = null;
		} else {
			task.content = extendData;
		}
		task.desc = desc;
		UploadTaskManager.getInstance().saveTask(task);

		result.taskId = task.taskId;
		ArrayList<UploadFileRecord> records = new ArrayList<UploadFileRecord>();
		for (String fileUrl : fileUrlList)
		{
			records.add(new UploadFileRecord(task.taskId, fileUrl));
		}
		// One record per file URL is stored under the task id before any upload starts, and
		// onFinish deletes a file's record once that file succeeds.
		UploadRecordManager.getInstance().insertRecords(records);

		// 上传图片
		UploadRequest uploadRequest;
		final List<UploadRequest> startUploadQueue = new ArrayList<UploadRequest>();
		requestList = new ArrayList<UploadRequest>();
		// Each file becomes one request. The first getMaxThreads() requests go to the scheduler
		// one at a time, and the rest are collected and added together afterwards; with 5 files
		// and a max of 3, files 1-3 go through addTask, files 4-5 through addTasks, and
		// requestList ends as [4, 5, 1, 2, 3].
		int retryTimes = PhotoUploadConfigs.getRetryTimes();
		UploadScheduler sch = UploadScheduler.ensurePool();
		int max = sch.getMaxThreads();
		int started = 0;
		for (String fileUrl : fileUrlList) {
			if (isVideoUrl(fileUrl)) {
				// 视频
				VideoUploadTask r = new VideoUploadTask();
				r.fileUrl = fileUrl;
				r.appId = appId;
				r.callback = this;
				r.retryCount = retryTimes;
				r.callbackId = req.getSeqId();
				r.header = header;
				r.extend = extendData;
				r.priority = SystemClock.elapsedRealtime();
				// Every file enters uploadStat with 1 here; onUploadProgress, onFinish and onError
				// later overwrite it with 4, 2 and 3.
				result.uploadStat.put(fileUrl, 1);
				uploadRequest = r;
				r.isService = isService;
			} else {
				//图片
				MemoryUploadTask r = new MemoryUploadTask();
				r.fileUrl = fileUrl;
				r.appId = appId;
				r.callback = this;
				r.retryCount = retryTimes;
				r.callbackId = req.getSeqId();
				r.header = header;
				r.extend = extendData;
				r.priority = SystemClock.elapsedRealtime();
				result.uploadStat.put(fileUrl, 1);
				r.cancelled = isUploadTest;
				uploadRequest = r;
				r.isService = isService;
			}
			if (started < max) {
				started++;
				startUploadQueue.add(uploadRequest);
				sch.addTask(uploadRequest);
			} else {
				requestList.add(uploadRequest);
			}
		}
		sch.addTasks(this.requestList);
		// The started requests are appended only after addTasks, so they are not scheduled twice
		// but are still reached by cancel.
		this.requestList.addAll(startUploadQueue);
	}

	protected Header getHeader(DataRequest req) throws PacketException {
		return OperationHelper.buildHeader(req.getPath(), req.getSeqId());
	}

	@Override
	public void onFinish(UploadRequest request, int taskId, Header header, String fileUrl, String serverUrl) {
		Logger.debug("%s onFinish, fileUrl[%s], serverUrl[%s]", TAG_UPLOAD, fileUrl, serverUrl);
		// A success records result code 1 in the file's statistics and closes its timing before
		// anything is reported.
		UploadTaskStats.setResultCode(taskId, 1);
		UploadTaskStats.endFile(taskId);
		UploadFileRecord record = new UploadFileRecord(uploadTask.taskId, fileUrl);
		record.value = serverUrl;
		UploadRecordManager.getInstance().deleteRecord(record);
		UploadTaskResult.UploadFileResult fileResult = uploadResult.getFileResult(fileUrl);
		if (null != fileResult) {
			// The uploaded size is forced to the full size and the server URL is stored in
			// errorMessage, which makes the following onUploadProgress call save the file's bytes
			// under a cache key.
			fileResult.uploadedSize = fileResult.fileSize;
			fileResult.errorMessage = serverUrl;
			onUploadProgress(request, taskId, fileUrl, fileResult.fileSize, fileResult.uploadedSize);
		}
		// This is written after the progress call, which writes 4, so the file ends in state 2.
		uploadResult.uploadStat.put(fileUrl, 2);
		boolean fin = uploadResult.isAllDone();
		if (fin) {
			Bundle bundle = new Bundle();
			bundle.putSerializable(UPLOAD_RESULT, uploadResult);
			bundle.putSerializable("rsp.header", header);
			if (isUploadTest) {
				List<FileUploadStatistics> stats = new ArrayList<FileUploadStatistics>();
				SparseArray<FileUploadStatistics> sparseStats = UploadTaskStats.getAllStats();
				for (int i = 0; i < sparseStats.size(); i++) {
					stats.add(sparseStats.valueAt(i));
				}
				bundle.putSerializable(UPLOAD_TEST_STAT, (Serializable) stats);
				bundle.putLong(UPLOAD_TEST_TIME, UploadTaskStats.getElapsedTime());
			}

			if (uploadResult.getSuccessCount() > 0) {
			}

			// The stored task is deleted when all files succeeded. After a failure it is deleted
			// only if cancel has run; otherwise it stays stored.
			if (uploadResult.isAllSuccess()) {
				Logger.debug("%s onFinish, task success", TAG_UPLOAD);
				RequestService.sendSuccess(mRequest, mReceiver, bundle);
				UploadTaskManager.getInstance().deleteTask(uploadTask.taskId);
			} else {
				Logger.debug("%s onFinish, task fail", TAG_UPLOAD);
				RequestService.sendFailure(mRequest, mReceiver, bundle);
				if (uploadResult.finished) {
					UploadTaskManager.getInstance().deleteTask(uploadTask.taskId);
				}
			}
		}
		// Each finished file, not only the last one, is reported to the listener with its
		// statistics and the header's response code, or with null when there is no header.
		if (uploadListener != null) {
			Integer rspCode = (header != null) ? header.i_code : null;
			FileUploadStatistics stat = UploadTaskStats.getStat(taskId);
			uploadListener.onUploadComplete(ServerAddressManager.getUploadServerIp(), ServerAddressManager.getUploadServerPort(), stat, null,
					rspCode, null, false);
		}
		if (fin) {
			UploadOperation.releaseSystemRes();
		}
	}

	@Override
	public void onError(UploadRequest request, int taskId, Header header, String fileUrl, int errorCode) {
		Logger.debug("%s onError, fileUrl[%s], errorCode[%s]", TAG_UPLOAD, fileUrl, errorCode);

		// 上传失败一个就取消掉所有任务了
		UploadTaskStats.setResultCode(taskId, 0);
		UploadTaskStats.endFile(taskId);
		// Only the first error cancels the batch: cancel sets finished, so later errors skip this
		// call, and each queued request gets isCancel set.
		if (!uploadResult.finished) {
			cancel(null, mRequest);
		}

		UploadTaskResult.UploadFileResult fileResult = uploadResult.getFileResult(fileUrl);
		if (null != fileResult) {
			fileResult.errorCode = errorCode;
			onUploadProgress(request, taskId, fileUrl, fileResult.fileSize, fileResult.uploadedSize);
		}
		// This is written after the progress call so the file ends in state 3 rather than 4.
		uploadResult.uploadStat.put(fileUrl, 3);

		if (uploadResult.isAllDone()) {
			Logger.debug("%s onError, task fail", TAG_UPLOAD);

			if (uploadResult.getSuccessCount() > 0) {
				EventManager.getInstance().sendSerializable(new UploadStatusEvent(), true, true);
			}

			Bundle bundle = new Bundle();
			bundle.putSerializable(UPLOAD_RESULT, uploadResult);

			if (isUploadTest) {
				List<FileUploadStatistics> stats = new ArrayList<FileUploadStatistics>();
				for (int i = 0; i < UploadTaskStats.getAllStats().size(); i++) {
					stats.add(UploadTaskStats.getAllStats().valueAt(i));
				}
				bundle.putSerializable(UPLOAD_TEST_STAT, (Serializable) stats);
				bundle.putLong(UPLOAD_TEST_TIME, UploadTaskStats.getElapsedTime());
			}
			// Without a response header, the error code is wrapped in an ErrorCodeException and
			// sent as an exception. With a header, the header goes into the Bundle and a plain
			// failure is sent.
			if (header == null) {
				ErrorCodeException e = new ErrorCodeException("upload error", errorCode);
				RequestService.sendException(mRequest, mReceiver, bundle, e);
			} else {
				bundle.putSerializable("rsp.header", header);
				RequestService.sendFailure(mRequest, mReceiver, bundle);
			}
			// The first error's call to cancel has already set finished by this point, so the
			// stored task is deleted here.
			if (uploadResult.finished) {
				UploadTaskManager.getInstance().deleteTask(uploadTask.taskId);
			}
			UploadOperation.releaseSystemRes();
		}
		if (uploadListener != null) {
			Integer rspCode = (header != null) ? header.i_code : null;
			FileUploadStatistics stat = UploadTaskStats.getStat(taskId);
			uploadListener.onUploadComplete(ServerAddressManager.getUploadServerIp(), ServerAddressManager.getUploadServerPort(), stat, errorCode,
					rspCode, null, true);
		}
	}

	@Override
	public void onUploadProgress(UploadRequest request, int taskId, String fileUrl, int totalSize, int uploadedSize) {
		Logger.debug("%s onUploadProgress, fileUrl[%s], progress[%s/%s]", TAG_UPLOAD, fileUrl, uploadedSize, totalSize);
		UploadTaskResult.UploadFileResult fileResult = uploadResult.getFileResult(fileUrl);
		if (null != fileResult) {
			fileResult.uploadingFileUrl = fileUrl;
			fileResult.fileSize = totalSize;
			fileResult.uploadedSize = uploadedSize;
			uploadResult.uploadStat.put(fileUrl, 4);
			Bundle bundle = new Bundle();
			// A non-empty errorMessage here is the server URL set by onFinish. The request is cast
			// to VideoUploadTask or MemoryUploadTask according to that URL's extension, and its
			// bytes are written to the cache so the receiver finds the key under "mkey".
			if (!TextUtils.isEmpty(fileResult.errorMessage)) {
				byte[] data;
				if (isVideoUrl(fileResult.errorMessage)) {
					VideoUploadTask request2 = (VideoUploadTask) request;
					data = request2.getFileData();
				} else {
					MemoryUploadTask request2 = (MemoryUploadTask) request;
					data = request2.getData();
				}
				bundle.putString("mkey", saveUploadBitmap(fileResult.errorMessage, data));
			}
			bundle.putSerializable(UPLOAD_RESULT, uploadResult);
			bundle.putString(UPLOAD_RESULT_FILE_URL, fileUrl);
			RequestService.sendProgress(mRequest, mReceiver, bundle, fileResult.fileSize, fileResult.uploadedSize);
		}
	}

	@Override
	public void onReady(UploadRequest request, int taskId, String fileUrl, int size) {
		// The size is recorded before any progress arrives, so onFinish and onError can pass
		// fileSize on even when no progress callback ran.
		UploadTaskResult.UploadFileResult fileResult = uploadResult.getFileResult(fileUrl);
		if (null != fileResult) {
			fileResult.uploadingFileUrl = fileUrl;
			fileResult.fileSize = size;
		}
	}

	@Override
	public void cancel(Context context, DataRequest req) {
		Logger.debug("%s cancel request[%s]", TAG_UPLOAD, req.getSeqId());
		// Cancelling only sets flags: finished marks the batch, and isCancel is set on each
		// request in requestList; nothing is taken out of the scheduler here.
		uploadResult.finished = true;
		for (UploadRequest r : requestList) {
			r.isCancel = true;
		}
	}

	public UploadReportListener getUploadListener() {
		return uploadListener;
	}

	public void setUploadListener(UploadReportListener uploadListener) {
		this.uploadListener = uploadListener;
	}

	private String saveUploadBitmap(String url, byte[] data) {
		// Returns the MD5 of url + "_default" when the bytes were written to that name plus ".tmp"
		// in the cache dir. Returns null when url is empty, when the directory cannot be created
		// or when the write throws.
		String key = null;
		if (!TextUtils.isEmpty(url)) {
			String name = Md5Utils.md5(joinSizeTagToKey(url, "default"));
			File fileDir = FileUtils.getCacheDir(AppHelper.getContext(), false);
			if (!fileDir.exists()) {
				fileDir.mkdirs();
			}
			File path = new File(fileDir, name + ".tmp");
			File parent = path.getParentFile();
			if (parent.exists() || parent.mkdirs()) {
				FileOutputStream fos = null;
				try {
					fos = new FileOutputStream(path);
					fos.write(data);
					fos.flush();
					key = name;
				} catch (Exception e) {
					Logger.debug(e);
				} finally {
					CommonUtils.closeQuietly(fos);
				}
			}
		}
		return key;
	}

	/**
	 * 更新、拼接带图片尺寸的key
	 */
	public static String joinSizeTagToKey(String url, String sizeTag) {
		// For example, ("a.jpg", "default") gives "a.jpg_default".
		return new StringBuilder(url).append("_").append(sizeTag).toString();
	}

	/**
	 * 是否视频url
	 */
	public static boolean isVideoUrl(String url) {
		String SUFFIX_STR = "(mp4|flv|avi|rm|rmvb|wmv|mov)";
		Pattern VIDEO_SUFFIX_PATTERN = Pattern.compile(SUFFIX_STR);
		// The extension comes from MimeTypeMap, is lowercased and is then searched for one of the
		// video suffixes; "/v/clip.mov" gives "mov" and true, while "/p/a.jpg" gives "jpg" and
		// false.
		String suffix = MimeTypeMap.getFileExtensionFromUrl(url);
		Matcher matcher = VIDEO_SUFFIX_PATTERN.matcher(suffix.toLowerCase());
		return matcher.find();
	}
}
