/*
 * Buffers AppLogRecord messages in the "applog" table through the content provider and rebuilds
 * them on read. insert2 flattens each record's three enums to their integer values and its
 * extra-info key/value pairs to JSON text. getAll reverses both, mapping the integers back to enum
 * constants with fixed numbers and parsing the JSON back into StrStrPair lists. deleteAll empties
 * the table. getAll returns a list even on failure, while insert2 reports a null provider result
 * as -1 and success as 1.
 */
package com.alteza.common.module.storage.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import gjj.common.StrStrPair;
import gjj.monitor.monitor_api.AppLogLevel;
import gjj.monitor.monitor_api.AppLogRecord;
import gjj.monitor.monitor_api.AppType;
import gjj.monitor.monitor_api.PlatformType;

import com.alteza.common.module.log.Logger;
import com.alteza.common.module.provider.GjjProvider;
import com.alteza.common.toast.AppHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppLogDao {

    public static final String TABLE_NAME = "applog";

    public static final String COLUMN_ID = "_id";

    public static final String COLUMN_DEVICE_ID = "str_device_id";

    public static final String COLUMN_DEVICE_INFO = "str_device_info";

    public static final String COLUMN_APP_TYPE = "e_app_type";

    public static final String COLUMN_APP_VERSION = "str_app_version";

    public static final String COLUMN_BUILD_VERSION = "str_build_version";

    public static final String COLUMN_PLATFORM_TYPE = "e_platform_type";

    public static final String COLUMN_APP_LOG_LEVEL = "e_app_log_level";

    public static final String COLUMN_UID = "str_uid";

    public static final String COLUMN_FILE = "str_file";

    public static final String COLUMN_FUNC = "str_func";

    public static final String COLUMN_LINE = "ui_line";

    public static final String COLUMN_MODULE = "str_module";

    public static final String COLUMN_MSG = "str_msg";

    public static final String COLUMN_EXTRA_INFO = "rpt_msg_extra_info";

    public static final String COLUMN_CREATE_TIME = "ui_create_time";

    public static final String COLUMN_THREAD = "str_thread";

    /**
     * Column names repeat the record's field names; the extra-info column holds the JSON text
     * written by insert2.
     */
    public static final String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "("
            + COLUMN_ID
            + " integer primary key autoincrement, "
            + COLUMN_DEVICE_ID + " text, "
            + COLUMN_DEVICE_INFO + " text, "
            + COLUMN_APP_TYPE + " int, "
            + COLUMN_APP_VERSION + " text, "
            + COLUMN_BUILD_VERSION + " text, "
            + COLUMN_PLATFORM_TYPE + " int, "
            + COLUMN_APP_LOG_LEVEL + " int, "
            + COLUMN_UID + " text, "
            + COLUMN_FILE + " text, "
            + COLUMN_FUNC + " text, "
            + COLUMN_LINE + " int, "
            + COLUMN_MODULE + " text, "
            + COLUMN_MSG + " text, "
            + COLUMN_EXTRA_INFO + " text, "
            + COLUMN_CREATE_TIME + " int, "
            + COLUMN_THREAD + " text "
            + ")";

    /**
     * Evaluated once when the class initializes, so AppHelper's context must be available before
     * this class is first used.
     */
    public static final Uri CONTENT_URI = Uri.parse("content://" + GjjProvider
            .getAuthority(AppHelper.getContext()) + "/" + TABLE_NAME);

    /**
     * Extra info becomes an array of single-key objects. Pairs ("k1","v1") and ("k2","v2") give
     * {"rpt_msg_extra_info":[{"k1":"v1"},{"k2":"v2"}]}, and repeated keys survive because each
     * pair has its own object. An empty list gives {"rpt_msg_extra_info":[]}.
     */
    public int insert2(AppLogRecord vLogBean) {

        JSONObject temp = new JSONObject();
        JSONArray result = new JSONArray();
        try {
            for (StrStrPair pair : vLogBean.rpt_msg_extra_info) {
                JSONObject item = new JSONObject();
                item.put(pair.str_key, pair.str_value);
                result.put(item);
            }
            temp.put("rpt_msg_extra_info", result);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        String rpt_msg_extra_info = temp.toString();
        int ret = -1;

        ContentValues values = new ContentValues();
        values.put(COLUMN_DEVICE_ID, vLogBean.str_device_id);
        values.put(COLUMN_DEVICE_INFO, vLogBean.str_device_info);
        // The three getValue() calls need non-null enum fields; a null one throws
        // NullPointerException, which this method does not catch.
        values.put(COLUMN_APP_TYPE, vLogBean.e_app_type.getValue());
        values.put(COLUMN_APP_VERSION, vLogBean.str_app_version);
        values.put(COLUMN_BUILD_VERSION, vLogBean.str_build_version);
        values.put(COLUMN_PLATFORM_TYPE, vLogBean.e_platform_type.getValue());
        values.put(COLUMN_APP_LOG_LEVEL, vLogBean.e_app_log_level.getValue());
        values.put(COLUMN_UID, vLogBean.str_uid);
        values.put(COLUMN_FILE, vLogBean.str_file);
        values.put(COLUMN_FUNC, vLogBean.str_func);
        values.put(COLUMN_LINE, vLogBean.ui_line);
        values.put(COLUMN_MODULE, vLogBean.str_module);
        values.put(COLUMN_MSG, vLogBean.str_msg);
        values.put(COLUMN_EXTRA_INFO, rpt_msg_extra_info);
        values.put(COLUMN_CREATE_TIME, vLogBean.d_log_time);
        values.put(COLUMN_THREAD, vLogBean.str_thread);
        // Unlike the insert in the other DAOs, this call has no try, so a provider exception
        // reaches the caller.
        Uri result1 = AppHelper.getContentResolver().insert(CONTENT_URI, values);
        Logger.info("%s add result: %s", "ReportStat#", result1);
        ret = result1 == null ? -1 : 1;
        return ret;
    }

    /**
     * moveToNext from the cursor's initial position visits every row, including the first; an
     * empty table yields an empty list.
     */
    public List<AppLogRecord> getAll() {
        List<AppLogRecord> lstLog = null;

        Cursor cursor = null;
        try {
            cursor = AppHelper.getContentResolver().query(CONTENT_URI, null, null, null, null);
            if (cursor != null) {
                lstLog = new ArrayList<>();
                while (cursor.moveToNext()) {
                    // Columns are found by name, so this read does not depend on the column order
                    // of CREATE_TABLE_SQL.
                    int appTypeValue = cursor.getInt(cursor.getColumnIndex
                            (COLUMN_APP_TYPE));
                    AppType appType = null;
                    // Numbers 0, 1 and 2 map to user, ERP and PM; for example, 2 gives
                    // APP_TYPE_PM, and any other stored value leaves appType null.
                    if (appTypeValue == 0) {
                        appType = AppType.APP_TYPE_USER;
                    } else if (appTypeValue == 1) {
                        appType = AppType.APP_TYPE_ERP;
                    } else if (appTypeValue == 2) {
                        appType = AppType.APP_TYPE_PM;
                    }
                    int platform_value = cursor.getInt(cursor.getColumnIndex
                            (COLUMN_PLATFORM_TYPE));
                    PlatformType platformType = null;
                    // Only 0 and 1 are mapped; any other platform value stays null.
                    if (platform_value == 0) {
                        platformType = PlatformType.PLAT_FORM_TYPE_IOS;
                    } else if (platform_value == 1) {
                        platformType = PlatformType.PLAT_FORM_TYPE_ANDROID;
                    }
                    int app_log_level = cursor.getInt(cursor.getColumnIndex
                            (COLUMN_APP_LOG_LEVEL));
                    AppLogLevel applogLevel = null;
                    // Levels run from -1 for disabled up to 4 for max; a stored value outside -1
                    // to 4 leaves the level null.
                    if (app_log_level == -1) {
                        applogLevel = AppLogLevel.APP_LOG_LEVEL_DISABLED;
                    } else if (app_log_level == 0) {
                        applogLevel = AppLogLevel.APP_LOG_LEVEL_ERROR;
                    } else if (app_log_level == 1) {
                        applogLevel = AppLogLevel.APP_LOG_LEVEL_WARNING;
                    } else if (app_log_level == 2) {
                        applogLevel = AppLogLevel.APP_LOG_LEVEL_INFO;
                    } else if (app_log_level == 3) {
                        applogLevel = AppLogLevel.APP_LOG_LEVEL_DEBUG;
                    } else if (app_log_level == 4) {
                        applogLevel = AppLogLevel.APP_LOG_LEVEL_MAX;
                    }
                    List<StrStrPair> extra_pair = new ArrayList<>();
                    String rpt_msg_extra_info = cursor.getString(cursor.getColumnIndex
                            (COLUMN_EXTRA_INFO));
                    // A JSONException here is caught per row: extra_pair keeps the pairs parsed
                    // before it, and the record is still added.
                    try {
                        JSONObject jsonObject = new JSONObject(rpt_msg_extra_info);
                        JSONArray jary = jsonObject.getJSONArray("rpt_msg_extra_info");
                        for (int i = 0; i < jary.length(); i++) {
                            JSONObject temp = jary.getJSONObject(i);
                            // Each key of each array object becomes one pair, so {"k1":"v1"} gives
                            // ("k1","v1"); a non-string value is kept as its toString() text.
                            Iterator it = temp.keys();
                            while (it.hasNext()) {
                                String key = it.next().toString();
                                Object value = temp.get(key);
                                StrStrPair.Builder builder = new StrStrPair.Builder();
                                builder.str_key = key;
                                builder.str_value = value.toString();
                                extra_pair.add(builder.build());
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    AppLogRecord.Builder builder1 = new AppLogRecord.Builder();
                    builder1.str_device_id = cursor.getString(cursor.getColumnIndex
                            (COLUMN_DEVICE_ID));
                    builder1.str_device_info = cursor.getString(cursor.getColumnIndex
                            (COLUMN_DEVICE_INFO));
                    builder1.e_app_type = appType;
                    builder1.str_app_version = cursor.getString(cursor.getColumnIndex
                            (COLUMN_APP_VERSION));
                    builder1.str_build_version = cursor.getString(cursor.getColumnIndex
                            (COLUMN_BUILD_VERSION));
                    builder1.e_platform_type = platformType;
                    builder1.e_app_log_level = applogLevel;
                    builder1.str_uid = cursor.getString(cursor.getColumnIndex(COLUMN_UID));
                    builder1.str_file = cursor.getString(cursor.getColumnIndex(COLUMN_FILE));
                    builder1.str_func = cursor.getString(cursor.getColumnIndex(COLUMN_FUNC));
                    builder1.ui_line = cursor.getInt(cursor.getColumnIndex(COLUMN_LINE));
                    builder1.str_module = cursor.getString(cursor.getColumnIndex(COLUMN_MODULE));
                    builder1.str_msg = cursor.getString(cursor.getColumnIndex(COLUMN_MSG));
                    builder1.rpt_msg_extra_info = extra_pair;
                    builder1.d_log_time = cursor.getDouble(cursor.getColumnIndex
                            (COLUMN_CREATE_TIME));
                    builder1.str_thread = cursor.getString(cursor.getColumnIndex(COLUMN_THREAD));

                    // The catch below ends the whole read on any other exception, leaving only the
                    // records built so far.
                    lstLog.add(builder1.build());
                }
            }
        } catch (Exception e) {
            Logger.error(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Covers a null cursor or an exception thrown before the list was made, so callers never
        // get null.
        if (lstLog == null) {
            lstLog = new ArrayList<>();
        }

        return lstLog;
    }

    /**
     * Returns the number of rows removed, or -1 if the provider call throws.
     */
    public int deleteAll() {
        int result = -1;
        try {
            result = AppHelper.getContentResolver().delete(CONTENT_URI, null, null);
            Logger.info("Sam AppLogRecordDAO# deleteAll result[%s]", result);
        } catch (Exception e) {
            Logger.error(e);
        }
        return result;
    }


}
