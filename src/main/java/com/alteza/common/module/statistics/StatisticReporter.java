/*
 * Builds app open and close events from the current user, device and app info, wraps each in a
 * one-record report request and sends it through RequestManager with this object as listener. The
 * listener callbacks only log the outcome. One process-wide instance comes from getInstance. The
 * session id set by startSession and cleared by endSession is stamped on each event, so reports
 * between those calls share an id and reports outside them carry null.
 */
package com.alteza.common.module.statistics;

import android.os.Bundle;

import com.device.util.DeviceUtils;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.util.AppInfo;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.ApiRequests;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.module.storage.db.DaoFactory;
import com.alteza.common.module.storage.db.StatisticStore;
import com.alteza.common.module.user.UserInfo2;
import com.alteza.common.toast.AppHelper;
import com.alteza.resources.R;

import gjj.erp.app.report_erp.AppStatisticReportReq;
import gjj.erp.app.report_erp.StatisticRecord;

import java.util.ArrayList;
import java.util.Date;

public class StatisticReporter implements DataRequestCallbacks.RequestListener {

	/**
	 * volatile lets the unlocked null check in getInstance see a fully built instance.
	 */
	private static volatile StatisticReporter instance = null;
	private StatisticStore service = null;
	/**
	 * Epoch milliseconds as a decimal string while a session is open, null otherwise.
	 */
	private String sessionId = null;

	public StatisticReporter() {
		service = DaoFactory.getDao(StatisticStore.class);
	}

	/**
	 * The method itself is synchronized, so the inner lock and checks run under a lock already
	 * held; the first call creates the instance.
	 */
	public static synchronized StatisticReporter getInstance(){
		if (instance == null) {
			synchronized (StatisticReporter.class) {
				if (instance == null) {
					instance = new StatisticReporter();
				}
			}
		}
		return instance;
	}

	/**
	 * A second call while a session is open keeps the first id; a call at 12345 ms gives "12345".
	 */
	public void startSession() {
		if (sessionId == null) {
			sessionId = String.valueOf(new Date().getTime());
		}
	}

	public void endSession() {
		if (sessionId != null) {
			sessionId = null;
		}
	}

	public void reportOpen() {
		Date now = new Date();
		UserInfo2 pmUserInfo = AppHelper.getNetHandler().getUser();
		// An empty string stands in when there is no user or the user has no uid.
		String uid = (pmUserInfo == null  || pmUserInfo.uid == null ? "" : pmUserInfo.uid);

		StatisticEntry entry = new StatisticEntry();
		entry.deviceId = DeviceUtils.getDeviceId(AppHelper.getContext());
		entry.sessionId = sessionId;
		// Fractional seconds go in the double field, while integer division gives whole seconds
		// for the text field: 12345 ms gives 12.345 here and 12 below.
		entry.openOrCloseTimestamp = now.getTime() / 1000D;
		entry.openOrCloseTime = CommonUtils.toTimeString(now.getTime() / 1000L);
		entry.openOrCloseFlag = 0;
		entry.uid = uid;
		entry.appName = AppHelper.getString2(R.string.app_name);
		entry.appVersion = AppInfo.getAppVersion(AppHelper.getContext());
		entry.platform = "Android";
		entry.status = 0;
		sendEntry(entry);
	}

	/**
	 * Builds the same entry as reportOpen except that the flag is 1.
	 */
	public void reportClose() {
		Date now = new Date();
		UserInfo2 pmUserInfo = AppHelper.getNetHandler().getUser();
		String uid = (pmUserInfo == null || pmUserInfo.uid == null ? "" : pmUserInfo.uid);

		StatisticEntry entry = new StatisticEntry();
		entry.deviceId = DeviceUtils.getDeviceId(AppHelper.getContext());
		entry.sessionId = sessionId;
		entry.openOrCloseTimestamp = now.getTime() / 1000D;
		entry.openOrCloseTime = CommonUtils.toTimeString(now.getTime() / 1000L);
		entry.openOrCloseFlag = 1;
		entry.uid = uid;
		entry.appName = AppHelper.getString2(R.string.app_name);
		entry.appVersion = AppInfo.getAppVersion(AppHelper.getContext());
		entry.platform = "Android";
		entry.status = 0;
		sendEntry(entry);
	}

	public void flush() {
	}

	/**
	 * A null entry is ignored. The method copies entry fields onto a single StatisticRecord;
	 * recordId and status are not carried over. The result comes back through onRequestFinished or
	 * onRequestError.
	 */
	public void sendEntry(StatisticEntry entry) {
		if (entry != null) {
			ArrayList<StatisticRecord> list = new ArrayList<StatisticRecord>();
			StatisticRecord.Builder builder = new StatisticRecord.Builder();
			builder.str_device_id = entry.deviceId;
			builder.str_session_id = entry.sessionId;
			builder.d_open_or_close_time = entry.openOrCloseTimestamp;
			builder.str_open_or_close_time = entry.openOrCloseTime;
			builder.ui_open_or_close_flag = entry.openOrCloseFlag;
			builder.str_uid = entry.uid;
			builder.str_app_name = entry.appName;
			builder.str_app_version = entry.appVersion;
			builder.str_platfrom = entry.platform;
			list.add(builder.build());
			AppStatisticReportReq.Builder reportBuilder = new AppStatisticReportReq.Builder();
			reportBuilder.rpt_msg_record = list;
			DataRequest request = ApiRequests.appStatisticReportRequest(reportBuilder.build());
			RequestManager.getInstance().sendRequest(request, this);
		}
	}

	/**
	 * Only logs the outcome; the entry is neither stored nor resent.
	 */
	@Override
	public void onRequestFinished(DataRequest request, Bundle resultData) {
		Logger.log("日活，新增用户，启动次数，使用时长采集数据上报成功");
	}

	@Override
	public void onRequestError(DataRequest request, Bundle resultData, int errCode, int errType) {
		Logger.log("日活，新增用户，启动次数，使用时长采集数据上报失败");
	}

}
