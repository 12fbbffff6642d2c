/*
 * Collects statistics reports for photo uploads, photo downloads, clicks and business requests,
 * persists them and uploads them in batches. Listener callbacks and the add methods build protobuf
 * messages and place them in two in-memory queues; flush moves everything queued into
 * ReportStatStore as rows, and send later pages those rows per type into AppReportReq requests.
 * Each in-flight request is kept in pendingRequests together with the ids of the rows it carries,
 * so a successful response deletes exactly those rows. Sampling rates, batch sizes and send
 * intervals come per type from ConfigManager, with built-in defaults. Click and event ids are also
 * forwarded to MobclickAgent.
 */
package com.alteza.common.module.report;

import android.content.ContentValues;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.util.SparseArray;

import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestManager;
import com.alteza.common.lib.d.NetworkInfo2;
import com.alteza.common.lib.d.NetworkMonitor;
import com.alteza.common.lib.upload.FileUploadStatistics;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.config.ConfigManager;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.operation.GjjOperation;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.module.storage.db.DaoFactory;
import com.alteza.common.module.storage.db.ReportStatStore;
import com.alteza.common.module.user.UserInfo2;
import com.alteza.common.toast.AppHelper;
import com.squareup.wire.Message;
import com.squareup.wire.Wire;
import com.umeng.analytics.MobclickAgent;

import gjj.config.config_api.AppReportConfig;
import gjj.monitor.monitor_api.AppBizReport;
import gjj.monitor.monitor_api.AppClickReport;
import gjj.monitor.monitor_api.AppPhotoDownloadReport;
import gjj.monitor.monitor_api.AppPhotoUploadReport;
import gjj.monitor.monitor_api.AppReportReq;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentLinkedQueue;

public class StatReporter extends BaseReporter implements
		DataRequestManager.RequestListener, UploadReportListener,
		PhotoDownloadReporter.DownloadReportListener, GjjOperation.StatRequestListener {
	/**
	 * These codes index RATES, choose the ConfigManager config and are stored as the row type;
	 * send loops from TYPE_PHOTO_UPLOAD to TYPE_BIZ, so they must stay contiguous from 0 to 3.
	 */
	public static final int TYPE_PHOTO_UPLOAD = 0;
	public static final int TYPE_PHOTO_DOWNLOAD = 1;
	public static final int TYPE_CLICK = 2;
	public static final int TYPE_BIZ = 3;

	public static final String REPORT_DATA_KEY = "reportData";
	private static final String TAG = "ReportStat#";
	private static final int DEFAULT_BATCH_COUNT = 20;
	private static final int DEFAULT_INTERVAL_MS = 5 * 60 * 1000; // 5 分钟
	/**
	 * send polls pending requests every SLEEP_STEP_MS for at most MAX_WAIT_MS, which is up to 120
	 * sleeps of 500 ms.
	 */
	private static final int MAX_WAIT_MS = 60 * 1000;
	private static final int SLEEP_STEP_MS = 500;
	private static volatile StatReporter instance;
	/** 每个策略的默认采样率 */
	private static final int[] RATES = { 100, 5, 100, 5 };
	private final ReportStatStore reportDao = DaoFactory
			.getDao(ReportStatStore.class);
	private final Random random = new Random();

	/**
	 * Non-click reports queued by addReport; flush drains them into the store.
	 */
	private final ConcurrentLinkedQueue<Message> messageQueue = new ConcurrentLinkedQueue();

	/**
	 * Click reports from addReport and addClickReport; flush drains this queue first.
	 */
	private final ConcurrentLinkedQueue<AppClickReport> clickQueue = new ConcurrentLinkedQueue();

	/**
	 * Maps each in-flight request to its id list string, such as "(3,4,5)". Success deletes those
	 * rows, an error only drops the entry, and send waits for the map to empty.
	 */
	private final Map<DataRequest, String> pendingRequests = Collections.synchronizedMap(new ArrayMap<DataRequest, String>());

	/**
	 * Value 1 means enabled, as isEnabled checks.
	 */
	private int state = 1;
	/**
	 * Per type, the time sendPendingBatches last got past its interval check; a missing entry
	 * counts as 0, so the first check passes.
	 */
	private final SparseArray<Long> lastReportTimes = new SparseArray();

	/**
	 * Registers with PhotoDownloadReporter so that onDownloadComplete receives download results.
	 */
	private StatReporter(Context context) {
		super(context);
		register();
	}

	protected void register() {
		PhotoDownloadReporter.register(this);
	}


	/**
	 * Double-checked locking on a volatile field makes concurrent first calls build only one
	 * reporter, using the context from AppHelper.
	 */
	public static StatReporter getInstance() {
		if (instance == null) {
			synchronized (StatReporter.class) {
				if (instance == null) {
					instance = new StatReporter(AppHelper.getContext());
				}
			}
		}
		return instance;
	}

	public boolean isEnabled() {
		return this.state == 1;
	}

	/**
	 * ui_interval is in seconds; a missing config or a null or zero value gives five minutes.
	 * Example: ui_interval 60 yields 60 000 ms.
	 */
	private int getIntervalMs(int type) {
		AppReportConfig config = getConfig(type);
		if ((config == null) || (config.ui_interval == null) || (config.ui_interval.intValue() == 0)) {
			return DEFAULT_INTERVAL_MS;
		}
		return config.ui_interval.intValue() * 1000;
	}

	/**
	 * A missing config or a null or zero ui_count gives 20 rows per page.
	 */
	private int getBatchCount(int type) {
		AppReportConfig config = getConfig(type);
		if ((config == null) || (config.ui_count == null) || (config.ui_count.intValue() == 0)) {
			return DEFAULT_BATCH_COUNT;
		}
		return config.ui_count.intValue();
	}

	/**
	 * A nonzero ui_frequency wins; otherwise known types use their RATES default and any other
	 * type gets 0, which shouldReport never hits.
	 */
	private int getSampleRate(int type) {
		AppReportConfig config = getConfig(type);
		if ((config == null) || (config.ui_frequency == null) || (config.ui_frequency.intValue() == 0)) {
			if ((type >= 0) && (type < RATES.length)) {
				return RATES[type];
			}
			return 0;
		}
		return config.ui_frequency.intValue();
	}

	/**
	 * Returns null for a type outside 0 to 3, which makes the three getters above fall back to
	 * their defaults.
	 */
	private AppReportConfig getConfig(int type) {
		AppReportConfig config = null;
		switch (type) {
		case TYPE_PHOTO_UPLOAD:
			config = ConfigManager.getInstance().getPhotoUploadReportConfig();
			break;
		case TYPE_PHOTO_DOWNLOAD:
			config = ConfigManager.getInstance().getPhotoDownloadReportConfig();
			break;
		case TYPE_CLICK:
			config = ConfigManager.getInstance().getClickReportConfig();
			break;
		case TYPE_BIZ:
			config = ConfigManager.getInstance().getBizReportConfig();
		}

		return config;
	}

	/**
	 * Queues a built report without any enabled or sampling check, since the callbacks do that
	 * first. Null or unrecognized messages return false, and nothing is stored until flush runs.
	 */
	public boolean addReport(Message report) {
		int type = getReportType(report);
		Logger.d("%s add report type %s", TAG, Integer.valueOf(type));

		boolean added = false;
		if (type >= 0) {
			if (type == TYPE_CLICK) {
				this.clickQueue.add((AppClickReport) report);
			} else {
				this.messageQueue.add(report);
			}
			added = true;
		}
		return added;
	}

	/**
	 * Same as addClickReport.
	 */
	public boolean addReport(int clickId, String msg) {
		return addClickReport(clickId, msg);
	}

	public boolean addClickReport(int clickId, String msg) {
		Logger.d("%s try add click report, id[%s], msg[%s]", TAG,
				Integer.valueOf(clickId), msg);
		// MobclickAgent always gets the event, before and regardless of the enabled and sampling
		// checks below; msg goes along as a "msg" attribute only when it is non-empty.
		if (!TextUtils.isEmpty(msg)) {
			Map map = new HashMap();
			map.put("msg", msg);
			MobclickAgent.onEvent(this.context, String.valueOf(clickId), map);
		} else {
			MobclickAgent.onEvent(this.context, String.valueOf(clickId));
		}

		// Only the internal queue is sampled; with the default click rate of 100, every call
		// reaches it.
		if ((!isEnabled()) || (!shouldReport(TYPE_CLICK))) {
			return false;
		}

		Logger.d("%s add click report, id[%s], msg[%s]", TAG,
				Integer.valueOf(clickId), msg);

		// Click count 1 and a timestamp in whole seconds, so 5 500 ms becomes 5.
		AppClickReport report = new AppClickReport(Integer.valueOf(clickId),
				Integer.valueOf(1),
				Integer.valueOf((int) (System.currentTimeMillis() / 1000L)),
				msg);
		this.clickQueue.add(report);

		return true;
	}


	/**
	 * Sends only to MobclickAgent, is never queued for the server report, and always returns true;
	 * null attributes use the overload without a map.
	 */
	public boolean addEventReport(int eventId, HashMap<String,String> attributes) {
		Logger.d("%s try add click report, id[%s], msg[%s]", TAG,
				Integer.valueOf(eventId), attributes);

		if(attributes!=null) MobclickAgent.onEvent(this.context, String.valueOf(eventId), attributes);
		else MobclickAgent.onEvent(this.context, String.valueOf(eventId));
		return true;
	}
	/**
	 * Same as addEventReport but takes a string event id.
	 */
	public boolean addNamedEventReport(String eventId, HashMap<String,String> attributes) {
		Logger.d("%s try add click report, id[%s], msg[%s]", TAG,
				eventId, attributes);
		if(attributes!=null) MobclickAgent.onEvent(this.context, eventId, attributes);
		else MobclickAgent.onEvent(this.context, eventId);
		return true;
	}
	/**
	 * When the user is logged in, uid and nickName are attached; otherwise the bare event id is
	 * sent. Only MobclickAgent is involved, and the result is always true.
	 */
	public boolean addUserClickReport(String eventId) {
		if(AppHelper.getNetHandler().isLoggedIn()){
			String uid=AppHelper.getNetHandler().getUserInfo().uid;
			String nickName= AppHelper.getNetHandler().getUserInfo().nickName;
			HashMap<String,String> attributes=new HashMap<String, String>();
			attributes.put("uid",uid);
			attributes.put("nickName",nickName);
			Logger.d("%s try add click report, id[%s], msg[%s]", TAG,
					eventId, attributes);
			if(attributes!=null) MobclickAgent.onEvent(this.context, eventId, attributes);
			else MobclickAgent.onEvent(this.context, eventId);
		}else{
			Logger.d("%s try add click report, id[%s]", TAG,
					eventId);
			MobclickAgent.onEvent(this.context, eventId);
		}
		return true;
	}
	/**
	 * The phone attribute is sent in both branches; uid and nickName are added only for a
	 * logged-in user.
	 */
	public boolean addUserPhoneClickReport(String eventId,String mobile) {
		Logger.d("%s try add click report, id[%s], mobile[%s]", TAG,
				eventId, mobile);
		if(AppHelper.getNetHandler().isLoggedIn()){
			String uid=AppHelper.getNetHandler().getUserInfo().uid;
			String nickName= AppHelper.getNetHandler().getUserInfo().nickName;
			HashMap<String,String> attributes=new HashMap<String, String>();
			attributes.put("uid",uid);
			attributes.put("nickName",nickName);
			attributes.put("phone",mobile);
			Logger.d("%s try add click report, id[%s], msg[%s]", TAG,
					eventId, attributes);
			if(attributes!=null) MobclickAgent.onEvent(this.context, eventId, attributes);
			else MobclickAgent.onEvent(this.context, eventId);
		}else{
			HashMap<String,String> attributes=new HashMap<String, String>();
			attributes.put("phone",mobile);
			MobclickAgent.onEvent(this.context, eventId,attributes);
		}
		return true;
	}
	public boolean addSimpleClickReport(int clickId) {
		return addClickReport(clickId, null);
	}

	/**
	 * Draws 0 to 99 and hits when the draw is below the rate. Example: with rate 5, draws 0 to 4
	 * hit. Negative types and a rate of 0 never hit.
	 */
	private boolean shouldReport(int type) {
		boolean hit = false;

		if (type >= 0) {
			int rate = getSampleRate(type);
			if ((rate > 0) && (this.random.nextInt(100) < rate)) {
				Logger.d("%s hit report, rate[%s] type[%s]", TAG,
						Integer.valueOf(rate), Integer.valueOf(type));
				hit = true;
			}
		}
		return hit;
	}

	/**
	 * Maps a message class to its type code, and null or any other class to -1; addReport and
	 * flush rely on this mapping.
	 */
	public int getReportType(Message report) {
		int type = -1;

		if (report != null) {
			if ((report instanceof AppPhotoUploadReport)) {
				type = TYPE_PHOTO_UPLOAD;
			} else if ((report instanceof AppPhotoDownloadReport)) {
				type = TYPE_PHOTO_DOWNLOAD;
			} else if ((report instanceof AppClickReport)) {
				type = TYPE_CLICK;
			} else if ((report instanceof AppBizReport)) {
				type = TYPE_BIZ;
			}
		}
		return type;
	}

	@Override
	protected void flush() {
		// Drains both queues into rows that share one insert_time and writes them in a single
		// addReportList call; with both queues empty, nothing is written.
		ConcurrentLinkedQueue cq = this.clickQueue;
		ConcurrentLinkedQueue rq = this.messageQueue;

		int count = rq.size() + cq.size();
		if (count > 0) {
			List contentValuesList = new ArrayList();
			long insertTime = System.currentTimeMillis();

			Logger.d("%s flush count %s", TAG, Integer.valueOf(count));

			if (cq.size() > 0) {
				while (!cq.isEmpty()) {
					Message report = (Message) cq.poll();
					ContentValues values = new ContentValues();

					values.put("data", report.toByteArray());
					// Click rows get priority and type 2, equal to TYPE_CLICK, so send pages them
					// under that type.
					values.put("priority", Integer.valueOf(2));
					values.put("insert_time", Long.valueOf(insertTime));
					values.put("type", Integer.valueOf(2));

					contentValuesList.add(values);
				}
			}

			if (rq.size() > 0) {
				while (!rq.isEmpty()) {
					Message report = (Message) rq.poll();
					// The type is recomputed from the class; addReport only queued messages with a
					// type of 0 or more, and priority reuses the same value.
					int type = getReportType(report);
					ContentValues values = new ContentValues();

					values.put("data", report.toByteArray());
					values.put("priority", Integer.valueOf(type));
					values.put("insert_time", Long.valueOf(insertTime));
					values.put("type", Integer.valueOf(type));

					contentValuesList.add(values);
				}
			}

			ContentValues[] rds = new ContentValues[contentValuesList.size()];
			this.reportDao
					.addReportList((ContentValues[]) contentValuesList
							.toArray(rds));
		}
	}

	@Override
	protected void send(int reason) {
		// Does nothing unless the store holds rows. Queued reports reach the store only through
		// flush, so anything still queued is not sent by this call.
		int count = this.reportDao.count();
		if (count > 0) {
			Logger.d("%s send , all count[%s]", TAG, Integer.valueOf(count));

			int WaitMS = 0;

			// 等待未完成的上报请求，最多 60 秒
			Map wait = this.pendingRequests;
			// Waits in 500 ms steps while earlier requests are unanswered and stops after 60 000
			// ms; an interrupt is logged and the wait continues.
			do {
				if ((wait.size() <= 0) || (WaitMS >= MAX_WAIT_MS))
					break;
				try {
					Thread.sleep(SLEEP_STEP_MS);
				} catch (InterruptedException e) {
					Logger.error(e);
				}

				WaitMS += SLEEP_STEP_MS;
			} while (true);

			// Entries still pending after the wait are forgotten here; their rows stay stored,
			// because only onRequestFinished deletes rows.
			wait.clear();

			// The cutoff passed to removeExpired is now minus 86 400 000 ms (24 hours), and it is
			// applied before any paging.
			this.reportDao.removeExpired(System.currentTimeMillis() - 86400000L);
			// Each type is sent in turn and is gated by its own interval.
			for (int type = TYPE_PHOTO_UPLOAD; type <= TYPE_BIZ; type++) {
				sendPendingBatches(type);
			}

			return;
		}
	}

	/**
	 * Pages one type's stored rows in pages of getBatchCount rows, starting after id -1 and then
	 * after the last id of each full page. Example with a batch of 20 and 45 rows: pages of 20, 20
	 * and 5 are sent, and the short page ends the loop.
	 */
	private void sendPendingBatches(int type) {
		Long lastReportTime = this.lastReportTimes.get(type);
		long now = System.currentTimeMillis();

		long lastReport = lastReportTime == null ? 0L : lastReportTime.longValue();
		// Skips the type until its interval has passed since its last run.
		if (now - lastReport < getIntervalMs(type)) {
			return;
		}
		int bSize = getBatchCount(type);
		ReportStatStore rsStore = this.reportDao;

		long sId = -1L;
		List reportList = rsStore.getReportListOnPage(sId, bSize, type);
		while (!CommonUtils.isEmpty(reportList)) {
			sendBatch(reportList);

			int reportListSize = reportList.size();
			// A short page means the rows are exhausted, so no extra query is made.
			if (reportListSize < bSize) {
				break;
			}

			sId = ((ReportRecord) reportList.get(reportListSize - 1)).id;

			Logger.d("%s send type[%s] , startId[%s]", TAG, Integer.valueOf(type), Long.valueOf(sId));

			reportList = rsStore.getReportListOnPage(sId, bSize, type);
		}

		// Stamped even when no rows were found, so the next attempt for this type waits a full
		// interval.
		this.lastReportTimes.put(type, Long.valueOf(System.currentTimeMillis()));
	}

	/**
	 * Merges one page into a single AppReportReq. Each row's bytes are parsed back into the
	 * message class for its type and added to that type's list, while the ids form a tag such as
	 * "(7,8,9)". Any exception, such as a parse failure, is logged, and then no request is made
	 * and the page's rows stay stored.
	 */
	private void sendBatch(List<ReportRecord> reportList) {
		int reportListSize = reportList.size();
		Logger.d("%s send report, count[%s]", TAG,
				Integer.valueOf(reportListSize));

		ReportRecord report = null;
		AppReportReq.Builder builder = new AppReportReq.Builder();
		StringBuilder sBuilder = CommonUtils.getStringBuilder();
		sBuilder.append("(");
		try {
			for (int i = 0; i < reportListSize; i++) {
				report = reportList.get(i);
				sBuilder.append(report.id);
				// Commas go between ids only, never after the last one.
				if (i < reportListSize - 1) {
					sBuilder.append(",");
				}

				switch (report.type) {
				case TYPE_PHOTO_UPLOAD:
					AppPhotoUploadReport uploadReport = new Wire()
							.parseFrom(report.data, AppPhotoUploadReport.class);
					// Lists are created on first use, so types absent from the page leave their
					// field null in the request.
					if (builder.rpt_msg_photo_upload_report == null) {
						builder.rpt_msg_photo_upload_report = new ArrayList();
					}

					builder.rpt_msg_photo_upload_report.add(uploadReport);
					break;
				case TYPE_PHOTO_DOWNLOAD:
					AppPhotoDownloadReport downloadReport = new Wire()
							.parseFrom(report.data,
									AppPhotoDownloadReport.class);
					if (builder.rpt_msg_photo_download_report == null) {
						builder.rpt_msg_photo_download_report = new ArrayList();
					}

					builder.rpt_msg_photo_download_report.add(downloadReport);
					break;
				case TYPE_CLICK:
					if (builder.rpt_msg_click_report == null) {
						builder.rpt_msg_click_report = new ArrayList();
					}
					AppClickReport clickReport = new Wire()
							.parseFrom(report.data, AppClickReport.class);
					builder.rpt_msg_click_report.add(clickReport);
					break;
				case TYPE_BIZ:
					AppBizReport AppBizReport = new Wire()
							.parseFrom(report.data, AppBizReport.class);
					if (builder.rpt_msg_biz_report == null) {
						builder.rpt_msg_biz_report = new ArrayList();
					}
					builder.rpt_msg_biz_report.add(AppBizReport);
					break;
				}

			}

			String tag = sBuilder.append(")").toString();

			DataRequest request = buildRequest(builder.build());
			RequestManager.getInstance().execute(request, this);

			Logger.d("%s send report, after merger count[%s], execute request %s", TAG, Integer.valueOf(reportListSize), request);

			// The tag ties the request to its rows for onRequestFinished and keeps send waiting on
			// the request.
			this.pendingRequests.put(request, tag);
		} catch (Exception e) {
			Logger.error(e);
		}
	}

	@Override
	public void onRequestFinished(DataRequest dataRequest, Bundle requestBundle) {
		Logger.d("onRequestFinished ", TAG);

		// Deletes the rows named in the "(id,...)" tag that sendBatch stored for this request.
		String tag = this.pendingRequests.get(dataRequest);
		this.pendingRequests.remove(dataRequest);
		this.reportDao.removeByIds(tag);
	}

	@Override
	public void onRequestError(DataRequest dataRequest, Bundle requestBundle,
			int statusCode, int errorType) {
		Logger.d(
				"%s onRequestError errorType[%s], statusCode[%s]",
				new Object[] { TAG, Integer.valueOf(errorType),
						Integer.valueOf(statusCode) });

		// Only the tracking entry is dropped; the rows stay stored, and a later send can include
		// them again once the type's interval passes.
		this.pendingRequests.remove(dataRequest);
	}

	/**
	 * Puts the request under the key "reportData", the same value as REPORT_DATA_KEY, with the
	 * command "monitor.AppReport".
	 */
	public static DataRequest buildRequest(AppReportReq req) {
		DataRequest request = new DataRequest("monitor.AppReport");
		request.setCommand("monitor.AppReport");
		request.put("reportData", req);
		return request;
	}

	@Override
	public void onDownloadComplete(String serverIp, long time, String photoUrl,
			Integer photoSize, Integer downloadCost, Integer clientError,
			Integer serverError, String msg, boolean force) {
		// A download report needs both force and a sampling hit; without force, nothing is
		// recorded.
		if ((isEnabled()) && (force) && (shouldReport(TYPE_PHOTO_DOWNLOAD))) {
			AppPhotoDownloadReport.Builder builder = new AppPhotoDownloadReport.Builder();
			builder.i_client_errcode = clientError;
			builder.i_server_errcode = serverError;
			builder.str_msg = msg;
			NetworkInfo2 networkInfo2 = NetworkMonitor.getInstance().refreshNetworkType();
			builder.str_client_ip = networkInfo2.getClientIp();
			builder.str_photo_url = photoUrl;
			builder.str_server_ip = serverIp;
			builder.ui_download_cost = downloadCost;
			builder.ui_network = Integer.valueOf(networkInfo2.getNetworkType());
			builder.ui_photo_size = photoSize;
			builder.ui_time = time;
			addReport(builder.build());
		}
	}

	@Override
	public void onRequestComplete(int serialNumber, String cmd, String serverIp,
			Integer serverPort, long time, Integer requestCost,
			Integer requestSize, Integer responseSize, Integer clientError,
			Integer serverError, String msg, boolean force) {
		// A business report goes in when force is set or sampling hits; the uid is filled in only
		// when user info exists.
		if ((isEnabled()) && ((force) || (shouldReport(TYPE_BIZ)))) {
			AppBizReport.Builder builder = new AppBizReport.Builder();
			UserInfo2 userInfo = AppHelper.getNetHandler().getUserInfo();
			if (userInfo != null) {
				builder.str_req_uid = userInfo.uid;
			}
			builder.ui_req_serial_number = Integer.valueOf(serialNumber);
			builder.str_req_cmd = cmd;
			builder.i_client_errcode = clientError;
			builder.i_server_errcode = serverError;
			NetworkInfo2 networkInfo2 = NetworkMonitor.getInstance().refreshNetworkType();
			builder.str_client_ip = networkInfo2.getClientIp();
			builder.str_msg = msg;
			builder.str_server_ip = serverIp;
			builder.ui_network = Integer.valueOf(networkInfo2.getNetworkType());
			builder.ui_request_cost = requestCost;
			builder.ui_request_size = requestSize;
			builder.ui_response_size = responseSize;
			builder.ui_server_port = serverPort;
			builder.ui_time = time;
			addReport(builder.build());
		}
	}

	@Override
	public void onUploadComplete(String serverIp, int port,
			FileUploadStatistics statistics, Integer clientError,
			Integer serverError, String bosId, boolean reset) {
		// An upload report needs non-null statistics and either reset or a sampling hit.
		if ((isEnabled()) && (statistics != null)
				&& ((reset) || (shouldReport(TYPE_PHOTO_UPLOAD)))) {
			AppPhotoUploadReport.Builder builder = new AppPhotoUploadReport.Builder();
			builder.i_client_errcode = clientError;
			builder.i_server_errcode = serverError;
			builder.ui_compressed_height = Integer.valueOf(statistics.compressHeight);
			builder.ui_compressed_width = Integer.valueOf(statistics.compressWidth);
			builder.ui_original_height = Integer.valueOf(statistics.oriHeight);
			builder.ui_original_width = Integer.valueOf(statistics.oriWidth);
			NetworkMonitor instance = NetworkMonitor.getInstance();
			NetworkInfo2 networkInfo2 = instance.refreshNetworkType();
			builder.str_client_ip = networkInfo2.getClientIp();
			builder.str_compress_md5 = statistics.md5;
			builder.str_msg = bosId;
			builder.str_server_ip = serverIp;
			builder.str_token = statistics.token;

			builder.ui_compress_cost = Integer.valueOf(statistics.compressDuration);

			builder.ui_compress_quality = Integer
					.valueOf((int) statistics.compressRate);
			builder.ui_compress_size = Integer.valueOf(statistics.uploadFileSize);
			builder.ui_connect_cost = Integer.valueOf(statistics.connectDuration);
			builder.ui_network = Integer.valueOf(networkInfo2.getNetworkType());
			builder.ui_original_size = Integer.valueOf(statistics.oriFileSize);
			// The cost is the end time minus the start time when the end time was set (for
			// example, 1 000 and 1 350 give 350), and 0 otherwise; the difference is cast to int.
			if (statistics.endPrepareTime != 0L)
				builder.ui_prepare_upload_cost = Integer
						.valueOf((int) (statistics.endPrepareTime - statistics.startPrepareTime));
			else {
				builder.ui_prepare_upload_cost = Integer.valueOf(0);
			}
			builder.ui_retry_times = Integer.valueOf(statistics.retry);
			builder.ui_server_port = Integer.valueOf(port);
			// Same rule as the prepare cost, using the upload start and end times.
			if (statistics.endUploadTime != 0L)
				builder.ui_server_upload_cost = Integer
						.valueOf((int) (statistics.endUploadTime - statistics.startUploadTime));
			else {
				builder.ui_server_upload_cost = Integer.valueOf(0);
			}
			builder.ui_time = statistics.time;
			addReport(builder.build());
		}
	}
}
