/*
 * Records app open and close sessions in a content provider table, with a status column that marks
 * each row's state. A session row is written once by save and later gets its close time from
 * updateCloseTime, which matches on session id. queryPending returns the rows with status 0.
 * updateStatus works on entries read back by the queries, because it relies on their _id values,
 * and deleteByStatus purges rows by status. All access goes through the ContentResolver at
 * CONTENT_URI, and each method logs exceptions and turns them into a -1 or null result.
 */
package com.alteza.common.module.storage.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.alteza.common.toast.AppHelper;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.count.CountOpenEntry;
import com.alteza.common.module.provider.GjjProvider;

import java.util.ArrayList;
import java.util.List;

public class CountOpenDao {

    public static final String TABLE_NAME = "countopen";
    public static final String COLUMN_DEVICE_ID = "device_id";
    public static final String COLUMN_UID = "uid";
    public static final String COLUMN_SESSION_ID = "session_id";
    public static final String COLUMN_OPEN_TIME = "open_time";
    public static final String COLUMN_CLOSE_TIME = "close_time";
    public static final String COLUMN_APP_NAME = "app_name";
    public static final String COLUMN_APP_VERSION = "app_version";
    public static final String COLUMN_PLATFORM = "platform";
    public static final String COLUMN_STATUS = "status";

    /**
     * Column order matters here. queryAll and queryPending read rows by fixed positions 0 to 9,
     * which assumes a null projection returns the columns in this declaration order with _id
     * first.
     */
    public static final String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "("
            + "_id integer primary key AUTOINCREMENT,"
            + COLUMN_DEVICE_ID + " text NOT NULL,"
            + COLUMN_UID + " text NOT NULL,"
            + COLUMN_SESSION_ID + " text NOT NULL,"
            + COLUMN_OPEN_TIME + " double,"
            + COLUMN_CLOSE_TIME + " double,"
            + COLUMN_APP_NAME + " text NOT NULL,"
            + COLUMN_APP_VERSION + " text NOT NULL,"
            + COLUMN_PLATFORM + " text NOT NULL,"
            + COLUMN_STATUS + " int)";

    /**
     * Built when the class is initialised, so AppHelper must already hold a context the first time
     * this class is touched.
     */
    public static final Uri CONTENT_URI = Uri.parse(
            "content://" + GjjProvider.getAuthority(AppHelper.getContext()) + "/" + TABLE_NAME);

    private CountOpenDao() {
    }

    /**
     * Maps every column except _id, which the table assigns through AUTOINCREMENT. The id field of
     * the entry is ignored here.
     */
    private ContentValues toContentValues(CountOpenEntry item) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_DEVICE_ID, item.deviceId);
        values.put(COLUMN_UID, item.uid);
        values.put(COLUMN_SESSION_ID, item.sessionId);
        values.put(COLUMN_OPEN_TIME, item.openTime);
        values.put(COLUMN_CLOSE_TIME, item.closeTime);
        values.put(COLUMN_APP_NAME, item.appName);
        values.put(COLUMN_APP_VERSION, item.appVersion);
        values.put(COLUMN_PLATFORM, item.platform);
        values.put(COLUMN_STATUS, item.status);
        return values;
    }

    /**
     * @return -1 failed, 1 success
     */
    public int save(CountOpenEntry countOpenEntry) {
        // -1 covers both a thrown exception and a null URI from the provider.
        int result = -1;
        try {
            ContentValues values = toContentValues(countOpenEntry);
            Uri uri = AppHelper.getContentResolver().insert(CONTENT_URI, values);
            Logger.debug("saveCountOpenEntry countOpenEntry = %s, result = %s", countOpenEntry, uri);
            if (uri != null) {
                result = 1;
            }
        } catch (Exception e) {
            Logger.error(e);
        }
        return result;
    }

    /**
     * @return updated item count, 0 if there is no session id, -1 error
     */
    public int updateCloseTime(CountOpenEntry countOpenEntry) {
        // Starts at 0, so a null entry or an empty session id skips the provider call and returns
        // 0.
        int result = 0;
        if (countOpenEntry != null && !TextUtils.isEmpty(countOpenEntry.sessionId)) {
            try {
                ContentValues values = new ContentValues();
                values.put(COLUMN_CLOSE_TIME, countOpenEntry.closeTime);
                // Only close_time changes. Every row sharing this session id is updated, and the
                // result is that row count.
                result = AppHelper.getContentResolver().update(
                        CONTENT_URI, values,
                        COLUMN_SESSION_ID + " = ?", new String[]{countOpenEntry.sessionId});
                Logger.debug("update countOpenEntry, %s, result[%s]", countOpenEntry, result);
            } catch (Exception e) {
                Logger.error(e);
                result = -1;
            }
        }
        return result;
    }

    public List<CountOpenEntry> queryAll() {
        Cursor cursor = null;
        List<CountOpenEntry> list = null;
        try {
            // Null projection, selection and sort order return every column of every row.
            cursor = AppHelper.getContentResolver().query(
                    CONTENT_URI, null, null, null, null);
            // list stays null when the cursor is null, has no rows, or an exception occurs, so
            // callers must handle a null return rather than an empty list.
            if (cursor != null && cursor.moveToFirst()) {
                list = new ArrayList<>();
                while (!cursor.isAfterLast()) {
                    CountOpenEntry countOpenEntry = new CountOpenEntry();
                    // Positional reads. Index 0 is the _id assigned by the table, and it is what
                    // updateStatus later uses to address the row.
                    countOpenEntry.id = cursor.getInt(0);
                    countOpenEntry.deviceId = cursor.getString(1);
                    countOpenEntry.uid = cursor.getString(2);
                    countOpenEntry.sessionId = cursor.getString(3);
                    countOpenEntry.openTime = cursor.getDouble(4);
                    countOpenEntry.closeTime = cursor.getDouble(5);
                    countOpenEntry.appName = cursor.getString(6);
                    countOpenEntry.appVersion = cursor.getString(7);
                    countOpenEntry.platform = cursor.getString(8);
                    countOpenEntry.status = cursor.getInt(9);
                    Logger.debug("countOpenEntry = %s", countOpenEntry);
                    list.add(countOpenEntry);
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
        Logger.debug("countOpenEntryList = %s", list);
        return list;
    }

    public List<CountOpenEntry> queryPending() {
        Cursor cursor = null;
        List<CountOpenEntry> list = null;
        // Only rows whose status equals 0 are selected. The value is bound as the string "0".
        final int status = 0;
        try {
            cursor = AppHelper.getContentResolver().query(
                    CONTENT_URI, null, COLUMN_STATUS + "=?", new String[]{"" + status}, null);
            // Same positional row mapping as queryAll, and the list likewise stays null on no rows
            // or on error.
            if (cursor != null && cursor.moveToFirst()) {
                list = new ArrayList<>();
                while (!cursor.isAfterLast()) {
                    CountOpenEntry countOpenEntry = new CountOpenEntry();
                    countOpenEntry.id = cursor.getInt(0);
                    countOpenEntry.deviceId = cursor.getString(1);
                    countOpenEntry.uid = cursor.getString(2);
                    countOpenEntry.sessionId = cursor.getString(3);
                    countOpenEntry.openTime = cursor.getDouble(4);
                    countOpenEntry.closeTime = cursor.getDouble(5);
                    countOpenEntry.appName = cursor.getString(6);
                    countOpenEntry.appVersion = cursor.getString(7);
                    countOpenEntry.platform = cursor.getString(8);
                    countOpenEntry.status = cursor.getInt(9);
                    Logger.debug("countOpenEntry = %s", countOpenEntry);
                    list.add(countOpenEntry);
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
        Logger.debug("countOpenEntryList = %s", list);
        return list;
    }

    /**
     * @return updated item count, 0 for an empty list, -1 error
     */
    public int updateStatus(List<CountOpenEntry> list, int status) {
        int result = 0;
        // A null or empty list returns 0 without calling the provider.
        if (list != null && list.size() != 0) {
            try {
                StringBuilder stringBuilder = CommonUtils.getStringBuilder();
                stringBuilder.append("(");
                // Builds a comma-separated id list with no trailing comma. For entries with ids 3,
                // 5 and 9, the clause becomes _id in (3,5,9).
                for (int i = 0; i < list.size(); i++) {
                    CountOpenEntry entry = list.get(i);
                    if (i != list.size() - 1) {
                        stringBuilder.append(entry.id).append(",");
                    } else {
                        stringBuilder.append(entry.id);
                    }
                }
                stringBuilder.append(")");
                ContentValues values = new ContentValues();
                values.put(COLUMN_STATUS, status);
                // Every listed row gets the same status. Ids not present in the table are skipped,
                // so the result can be less than list.size().
                result = AppHelper.getContentResolver().update(
                        CONTENT_URI, values, "_id in " + stringBuilder.toString(), null);
                Logger.debug("update countOpenEntries, %s, result[%s]", list, result);
            } catch (Exception e) {
                Logger.error(e);
                result = -1;
            }
        }
        return result;
    }

    /**
     * @return deleted item count or -1 error
     */
    public int deleteByStatus(int status) {
        int result;
        try {
            // status is an int, so it is written straight into the clause; a status of 1 gives
            // "status = 1".
            result = AppHelper.getContentResolver().delete(
                    CONTENT_URI, COLUMN_STATUS + " = " + status, null);
            Logger.debug("delete countOpenEntry, result[%s]", result);
        } catch (Exception e) {
            Logger.error(e);
            result = -1;
        }
        return result;
    }
}
