/*
 * Records app open and close events, with device, session, time, user, app and platform details,
 * in the "statistic" table, and tracks whether each has been sent through a status column where 0
 * means unsent. add converts an entry with toContentValues and inserts it. getUnsent reads the
 * status-0 rows and fills recordId from _id, and updateStatus matches rows by recordId, so the
 * entries it gets should come from getUnsent. deleteSent removes rows whose status is 1 or 2, and
 * failures are logged and returned as -1.
 */
package com.alteza.common.module.storage.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.provider.GjjProvider;
import com.alteza.common.module.statistics.StatisticEntry;
import com.alteza.common.toast.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class StatisticStore {

    // 数据表名字
    public static final String TABLE_NAME = "statistic";

    // 字段名
    /**
     * 设备id
     */
    public static final String COLUMN_DEVICE_ID = "device_id";
    /**
     * 会话id
     */
    public static final String COLUMN_SESSION_ID = "session_id";
    /**
     * 打开或关闭时间戳
     */
    public static final String COLUMN_OPEN_CLOSE_TIMESTAMP = "open_or_close_timestamp";
    /**
     * 打开或关闭时间（已转成字符类型）
     */
    public static final String COLUMN_OPEN_CLOSE_TIME = "open_or_close_time";
    /**
     * 打开或关闭标志
     */
    public static final String COLUMN_OPEN_CLOSE_FLAG = "open_or_close_flag";
    /**
     * 用户id
     */
    public static final String COLUMN_UID = "uid";
    /**
     * 应用名
     */
    public static final String COLUMN_APP_NAME = "app_name";
    /**
     * 客户端版本号
     */
    public static final String COLUMN_APP_VERSION = "app_version";
    public static final String COLUMN_PLATFORM = "platform";
    /**
     * 发送状态（0 表示未发送）
     */
    public static final String COLUMN_STATUS = "status";

    /**
     * The device id, session id, formatted time, app name, app version and platform are declared
     * NOT NULL, so the database rejects an entry with a null in any of them; uid and status may be
     * null.
     */
    public static final String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS " +
            TABLE_NAME + "(" +
            "_id" +
            " integer primary key AUTOINCREMENT," +
            COLUMN_DEVICE_ID + " text NOT NULL," +
            COLUMN_SESSION_ID + " text NOT NULL," +
            COLUMN_OPEN_CLOSE_TIMESTAMP + " double," +
            COLUMN_OPEN_CLOSE_TIME + " text NOT NULL," +
            COLUMN_OPEN_CLOSE_FLAG + " int," +
            COLUMN_UID + " text," +
            COLUMN_APP_NAME + " text NOT NULL," +
            COLUMN_APP_VERSION + " text NOT NULL," +
            COLUMN_PLATFORM + " text NOT NULL," +
            COLUMN_STATUS + " int" +
            ")";

    public static final Uri CONTENT_URI = Uri.parse("content://" +
            GjjProvider.getAuthority(AppHelper.getContext()) + "/" + TABLE_NAME);

    private StatisticStore() {
    }

    /**
     * Maps every column except _id, which the database assigns, so a new row gets a fresh id no
     * matter what the entry's recordId holds.
     */
    private ContentValues toContentValues(StatisticEntry statisticEntry) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_DEVICE_ID, statisticEntry.deviceId);
        values.put(COLUMN_SESSION_ID, statisticEntry.sessionId);
        values.put(COLUMN_OPEN_CLOSE_TIMESTAMP, statisticEntry.openOrCloseTimestamp);
        values.put(COLUMN_OPEN_CLOSE_TIME, statisticEntry.openOrCloseTime);
        values.put(COLUMN_OPEN_CLOSE_FLAG, statisticEntry.openOrCloseFlag);
        values.put(COLUMN_UID, statisticEntry.uid);
        values.put(COLUMN_APP_NAME, statisticEntry.appName);
        values.put(COLUMN_APP_VERSION, statisticEntry.appVersion);
        values.put(COLUMN_PLATFORM, statisticEntry.platform);
        values.put(COLUMN_STATUS, statisticEntry.status);
        return values;
    }

    /**
     * Returns 1 when the insert gives back a URI and -1 on null or on any exception.
     */
    public int add(StatisticEntry statisticEntry) {
        try {
            ContentValues values = toContentValues(statisticEntry);
            Uri result = AppHelper.getContentResolver().insert(CONTENT_URI, values);
            Logger.debug("saveStatisticEntry statisticEntry = %s, result = %s", statisticEntry, result);
            return result == null ? -1 : 1;
        } catch (Exception e) {
            Logger.error(e);
            return -1;
        }
    }

    /**
     * The status is bound as the argument "0". This returns null rather than an empty list when no
     * rows match, when the cursor is null or when the query fails, so callers must check for null.
     * Indexes 0 to 10 follow the column order in CREATE_TABLE_SQL.
     */
    public List<StatisticEntry> getUnsent() {
        Cursor cursor = null;
        List<StatisticEntry> statisticEntryList = null;
        try {
            cursor = AppHelper.getContentResolver().query(
                    CONTENT_URI, null,
                    COLUMN_STATUS + "=?", new String[]{"0"},
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                statisticEntryList = new ArrayList<>();
                while (!cursor.isAfterLast()) {
                    StatisticEntry statisticEntry = new StatisticEntry();
                    // The _id is read as an int into recordId, and updateStatus later uses it to
                    // find the same row.
                    statisticEntry.recordId = cursor.getInt(0);
                    statisticEntry.deviceId = cursor.getString(1);
                    statisticEntry.sessionId = cursor.getString(2);
                    statisticEntry.openOrCloseTimestamp = cursor.getDouble(3);
                    statisticEntry.openOrCloseTime = cursor.getString(4);
                    statisticEntry.openOrCloseFlag = cursor.getInt(5);
                    statisticEntry.uid = cursor.getString(6);
                    statisticEntry.appName = cursor.getString(7);
                    statisticEntry.appVersion = cursor.getString(8);
                    statisticEntry.platform = cursor.getString(9);
                    statisticEntry.status = cursor.getInt(10);
                    Logger.debug("statistic = %s", statisticEntry);
                    statisticEntryList.add(statisticEntry);
                    cursor.moveToNext();
                }
            }
        } catch (Exception e) {
            Logger.error(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        Logger.debug("statisticEntryList = %s", statisticEntryList);
        return statisticEntryList;
    }


    /**
     * Builds an id list from the entries, so recordIds 4, 7 and 9 give "_id in (4,7,9)". A null or
     * empty list returns 0 without touching the database; otherwise it returns the updated row
     * count, or -1 on an exception.
     */
    public int updateStatus(List<StatisticEntry> statisticEntryList, int status){
        int updatedRow = 0;
        if (statisticEntryList == null || statisticEntryList.size() == 0){
            return updatedRow;
        }
        try {
            StringBuilder builder = CommonUtils.getStringBuilder();
            builder.append("(");
            for(int i = 0; i < statisticEntryList.size(); i++){
                StatisticEntry statisticEntry = statisticEntryList.get(i);
                // Every id except the last is followed by a comma, so the list never ends in a
                // trailing separator.
                if(i != statisticEntryList.size() - 1){
                    builder.append(statisticEntry.recordId).append(",");
                }else{
                    builder.append(statisticEntry.recordId);
                }
            }
            builder.append(")");

            ContentValues statusValue = new ContentValues();
            statusValue.put(COLUMN_STATUS, status);
            updatedRow = AppHelper.getContentResolver().update(
                    CONTENT_URI, statusValue,
                    "_id" + " in " + builder.toString(), null);
            Logger.debug("update statisticEntries, %s, result[%s]", statisticEntryList, updatedRow);
            return updatedRow;
        } catch (Exception e) {
            Logger.error(e);
        }

        return -1;
    }

    /**
     * Deletes only rows whose status is 1 or 2, leaving unsent rows and any other status in place.
     * Returns the deleted count, or -1 on failure.
     */
    public int deleteSent() {
        int result = 0;
        try {
            result = AppHelper.getContentResolver().delete(CONTENT_URI,
                    COLUMN_STATUS + " = 2" + " or " + COLUMN_STATUS + " = 1", null);
            Logger.debug("delete already Send statisticEntry, result[%s]", result);
            return result;
        } catch (Exception e) {
            Logger.error(e);
        }

        return -1;
    }
}
