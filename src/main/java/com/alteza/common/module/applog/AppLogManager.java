/*
 * Records app log entries in a local database table and uploads them in batches. addLogRecord
 * builds an AppLogRecord from the given level, module and message plus caller location, device,
 * user and app version details, and inserts it; uploadAppLog, at most once per UPLOAD_INTERVAL_MS,
 * reads and empties the table, sends the records in one AppLogReportReq and writes them back if
 * the request fails. Inserts, the read-and-clear step and the restore all lock on this instance so
 * records are not lost between them.
 */
package com.alteza.common.module.applog;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.alteza.common.toast.AppHelper;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestManager;
import com.alteza.common.lib.util.AppInfo;
import com.alteza.common.lib.util.AppRoles;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.ApiRequests;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.module.net.operation.OperationHelper;
import com.alteza.common.module.storage.db.AppLogDao;
import com.alteza.common.module.storage.db.DaoFactory;
import com.alteza.common.module.user.UserInfo2;

import gjj.monitor.monitor_api.AppLogLevel;
import gjj.monitor.monitor_api.AppLogRecord;
import gjj.monitor.monitor_api.AppLogReportReq;
import gjj.monitor.monitor_api.AppType;
import gjj.monitor.monitor_api.PlatformType;

import java.util.List;

public class AppLogManager implements DataRequestManager.RequestListener {
    static volatile AppLogManager instance = null;

    public static synchronized AppLogManager getInstance() {
        if (instance == null) {
            synchronized (AppLogManager.class) {
                if (instance == null) {
                    instance = new AppLogManager();
                }
            }
        }
        return instance;
    }


    /**
     * Minimum gap between uploads in milliseconds, 15 seconds.
     */
    public static final int UPLOAD_INTERVAL_MS = 15 * 1000;
    /**
     * Start time of the last upload in milliseconds; null until the first upload, which
     * uploadAppLog treats as 0.
     */
    Long lastUploadTime;

    public void addLogRecord(int e_app_log_level, String str_file,
                             String str_msg) {
        // Maps level codes -1 to 4 onto AppLogLevel values; any other code leaves log_level null
        // when it is passed to the builder.
        AppLogLevel log_level = null;
        if (e_app_log_level == -1) {
            log_level = AppLogLevel.APP_LOG_LEVEL_DISABLED;
        } else if (e_app_log_level == 0) {
            log_level = AppLogLevel.APP_LOG_LEVEL_ERROR;
        } else if (e_app_log_level == 1) {
            log_level = AppLogLevel.APP_LOG_LEVEL_WARNING;
        } else if (e_app_log_level == 2) {
            log_level = AppLogLevel.APP_LOG_LEVEL_INFO;
        } else if (e_app_log_level == 3) {
            log_level = AppLogLevel.APP_LOG_LEVEL_DEBUG;
        } else if (e_app_log_level == 4) {
            log_level = AppLogLevel.APP_LOG_LEVEL_MAX;
        }

        AppType e_app_type = null;
        if (AppRoles.isUserApp()) {
            e_app_type = AppType.APP_TYPE_USER;
        } else if (AppRoles.isErpApp()) {
            e_app_type = AppType.APP_TYPE_ERP;
        } else if (AppRoles.isPmApp()) {
            e_app_type = AppType.APP_TYPE_PM;
        }

        // 取调用栈中调用方的栈帧
        StackTraceElement traceElement = Thread.currentThread().getStackTrace()[3];
        // Index 3 is a fixed depth from this method, so the frame read names the real caller only
        // while addLogRecord is reached through the same number of calls; adding or removing a
        // wrapper shifts it.
        String className = traceElement.getClassName();
        String fileName = traceElement.getFileName();
        // 调用方的方法名
        String methodName = traceElement.getMethodName();
        // 调用方所在的行数，用来定位
        int spanLine = traceElement.getLineNumber();

        String thread_name = "processType:" + AppHelper.getProcessType() + "  threadName:" + Thread.currentThread().getName();

        Context context = AppHelper.getContext();

        final UserInfo2 userInfo = AppHelper.getNetHandler().getUserInfo();
        // Without a logged-in user the uid is the empty string rather than null.
        String uid = null;
        if (userInfo != null) {
            uid = userInfo.uid;
        } else {
            uid = "";
        }

        String device_id = OperationHelper.getDeviceUUID();
        String str_device_info = "model:" + android.os.Build.MODEL + "  sdk:"
                + android.os.Build.VERSION.SDK_INT;
        String str_app_version = AppInfo.getAppVersion(context);
        String str_build_version = AppInfo.getBuildVersion(context);

        // Epoch milliseconds are stored as a double, e.g. 15000 ms becomes 15000.0; long values
        // below 2^53 convert without loss.
        double log_time = Long.valueOf(System.currentTimeMillis()).doubleValue();
        Logger.log("Lee log_time=" + log_time);
        AppLogDao appLogDao = DaoFactory.getDao(AppLogDao.class);
        // The caller's class name goes into str_file, and the str_file argument goes into
        // str_module.
        AppLogRecord appLogRecord = new AppLogRecord.Builder()
                .str_device_id(device_id).str_device_info(str_device_info)
                .e_app_type(e_app_type).str_app_version(str_app_version)
                .str_build_version(str_build_version)
                .e_platform_type(PlatformType.PLAT_FORM_TYPE_ANDROID)
                .e_app_log_level(log_level)
                .str_uid(uid)
                .str_file(className)
                .str_func(methodName)
                .ui_line(spanLine)
                .str_module(str_file).str_msg(str_msg).rpt_msg_extra_info(null)
                .d_log_time(log_time).str_thread(thread_name).build();
        // Locking on this keeps an insert from landing between the read and the clear in
        // uploadAppLog, where it would be deleted without being sent.
        synchronized (this) {
            appLogDao.insert2(appLogRecord); // 单条插入
        }
        Logger.log("Lee addLogRecord AppLogRecord=" + appLogRecord);
    }

    public List<AppLogRecord> getAppLogRecords() {
        AppLogDao appLogDao = DaoFactory.getDao(AppLogDao.class);
        List<AppLogRecord> appLogRecordList = appLogDao.getAll(); // 查询表中所有数据
        Logger.log("Lee 获取数据库log记录 appLogRecordList.size()="
                + appLogRecordList.size());
        return appLogRecordList;
    }

    public void deleteAllLogRecords() {
        AppLogDao appLogDao = DaoFactory.getDao(AppLogDao.class);
        appLogDao.deleteAll(); // 删除表中所有数据
        Logger.log("Lee 删除所有log记录数据");
    }

    public void uploadAppLog() {
        // A null lastUploadTime counts as 0, so the first call always passes the interval check;
        // after an upload at time t, calls before t + 15000 do nothing and a call at t + 15000
        // proceeds.
        long lastTime = lastUploadTime == null ? 0 : lastUploadTime
                .longValue();
        long now = System.currentTimeMillis();
        if (now - lastTime >= UPLOAD_INTERVAL_MS) {
            final List<AppLogRecord> appLogRecordList;
            // The table is cleared right after it is read, before the request is sent.
            // A failed request writes the records back.
            synchronized (this) {
                appLogRecordList = getAppLogRecords();
                deleteAllLogRecords();
            }
            // An empty table returns early without touching lastUploadTime, so the next call
            // checks again straight away.
            if (CommonUtils.isEmpty(appLogRecordList)) {
                return;
            } else {
                Logger.log("Lee 开始上报log  upLoadAppLog");
                DataRequest req = ApiRequests.appLogReportRequest(
                        new AppLogReportReq.Builder().rpt_msg_log_record(
                                appLogRecordList).build());
                // The wrapper listener lets a failure restore this particular batch before the
                // manager's own error callback logs it; success only logs.
                RequestManager.getInstance().execute(req, new DataRequestManager.RequestListener() {
                    @Override
                    public void onRequestFinished(DataRequest request, Bundle resultData) {
                        AppLogManager.this.onRequestFinished(request, resultData);
                    }

                    @Override
                    public void onRequestError(DataRequest request, Bundle resultData,
                                               int errorCode, int errorType) {
                        restoreLogRecords(appLogRecordList);
                        AppLogManager.this.onRequestError(request, resultData, errorCode, errorType);
                    }
                });

                // The timestamp is taken once the request has been handed to RequestManager, not
                // when it completes.
                lastUploadTime = System.currentTimeMillis();
            }
        }
    }

    /**
     * Re-inserts each record one by one under the same lock as addLogRecord, so a restored batch
     * is picked up by the next upload together with records added meanwhile.
     */
    private void restoreLogRecords(List<AppLogRecord> records) {
        AppLogDao appLogDao = DaoFactory.getDao(AppLogDao.class);
        synchronized (this) {
            for (AppLogRecord record : records) {
                appLogDao.insert2(record);
            }
        }
    }

    @Override
    public void onRequestFinished(DataRequest req, Bundle resultData) {
        Logger.log("Lee 上报log成功");
    }

    @Override
    public void onRequestError(DataRequest req, Bundle resultData,
                               int errorCode, int errorType) {
        Logger.log("Lee 上报log失败");
    }


}
