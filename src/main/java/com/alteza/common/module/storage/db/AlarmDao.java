/*
 * Stores alarm items in the "alarm" table through the app's content provider URI, keying updates
 * and deletes on requestCode. saveAlarm first tries updateAlarm and inserts only when no row
 * changed, so repeated saves with the same requestCode rewrite existing rows instead of adding
 * more. getAllAlarms reads rows back by column position, which depends on the column order in
 * CREATE_TABLE_SQL. Failures are logged and reported as -1, or as null from getAllAlarms, instead
 * of being thrown.
 */
package com.alteza.common.module.storage.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.alarm.AlarmItem;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.provider.GjjProvider;
import com.alteza.common.toast.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class AlarmDao {

    public static final String TABLE_NAME = "alarm";

    public static final String COLUMN_UID = "uid";

    public static final String COLUMN_PID = "pid";

    public static final String COLUMN_ROWID = "rowid";

    public static final String COLUMN_TIME = "time";

    public static final String COLUMN_DESCRIPTION = "description";

    public static final String COLUMN_REQUEST_CODE = "requestCode";

    /**
     * Column order is _id, uid, pid, rowid, time, description, requestCode, which is positions 0
     * to 6 as read in getAllAlarms. The time is kept as text.
     */
    public static final String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "("
            + "_id integer primary key AUTOINCREMENT," + "uid text NOT NULL, pid text, rowid int, time text," + "description text," +
            "requestCode int)";

    /**
     * Evaluated once when the class initializes, so AppHelper's context must already be available
     * before this class is first used.
     */
    public static final Uri CONTENT_URI = Uri.parse("content://" + GjjProvider
            .getAuthority(AppHelper.getContext()) + "/" + TABLE_NAME);

    private AlarmDao() {
    }

    /**
     * Rewrites every row whose requestCode matches and returns how many changed, 0 when none did.
     * For requestCode 5 the selection is requestCode='5', with the value written inline, so no
     * selection arguments are passed.
     */
    public int updateAlarm(final AlarmItem item) {
        int result = -1;
        try {
            ContentValues values = toContentValues(item);
            StringBuilder builder = CommonUtils.getStringBuilder();
            builder.append("requestCode").append("=").append("'").append(item.requestCode)
                    .append("'");
            result = AppHelper.getContentResolver().update(CONTENT_URI, values, builder
                    .toString(), null);
            Logger.info("update alarm, %s, result[%s]", item, result);
        } catch (Exception e) {
            Logger.error(e);
            // An exception gives -1, which saveAlarm treats the same as no match.
            result = -1;
        }
        return result;
    }

    public int saveAlarm(AlarmItem alarm) {
        int ret = -1;
        try {
            int updateResult = updateAlarm(alarm);
            // For example, if update returns 0 because no row has this requestCode, the alarm is
            // inserted as a new row.
            if (updateResult > 0) {
                ret = 1;
            } else {
                ContentValues values = toContentValues(alarm);
                Uri result = AppHelper.getContentResolver().insert(CONTENT_URI, values);
                Logger.info("saveAlarm alarm = %s, result = %s", alarm, result);
                // A null Uri from the provider means the insert failed, and ret stays -1.
                if (result != null) {
                    ret = 1;
                }
            }
        } catch (Exception e) {
            Logger.error(e);
        }
        return ret;
    }

    /**
     * Returns null, not an empty list, when the table is empty, the cursor is null or the query
     * throws.
     */
    public List<AlarmItem> getAllAlarms() {
        List<AlarmItem> alarmItemList = null;
        Cursor cursor = null;
        try {
            cursor = AppHelper.getContentResolver().query(CONTENT_URI, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                alarmItemList = new ArrayList<>();
                while (!cursor.isAfterLast()) {
                    AlarmItem item = new AlarmItem();
                    item.alarmId = cursor.getInt(0);
                    item.userId = cursor.getString(1);
                    item.processId = cursor.getString(2);
                    item.rowId = cursor.getInt(3);
                    // Parses the text written by toContentValues back to a long. A non-numeric
                    // value throws, the catch logs it, and the list returned holds only the rows
                    // read before it.
                    item.triggerTime = Long.valueOf(cursor.getString(4));
                    item.description = cursor.getString(5);
                    item.requestCode = cursor.getInt(6);
                    Logger.info("alarm = %s", item);
                    alarmItemList.add(item);
                    cursor.moveToNext();
                }
            }
        } catch (Exception e) {
            Logger.error(e);
        } finally {
            if (cursor != null) {
                // Closed on every path, including after an exception.
                cursor.close();
            }
        }
        Logger.info("alarmList = %s", alarmItemList);
        return alarmItemList;
    }

    /**
     * Leaves out _id so the table assigns it, and stores triggerTime as its decimal string.
     */
    private ContentValues toContentValues(AlarmItem alarm) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_UID, alarm.userId);
        values.put(COLUMN_PID, alarm.processId);
        values.put(COLUMN_ROWID, alarm.rowId);
        values.put(COLUMN_TIME, String.valueOf(alarm.triggerTime));
        values.put(COLUMN_DESCRIPTION, alarm.description);
        values.put(COLUMN_REQUEST_CODE, alarm.requestCode);
        return values;
    }


    /**
     * Returns the number of rows removed, or -1 if the provider call throws.
     */
    public int deleteAll() {
        int result = -1;
        try {
            result = AppHelper.getContentResolver().delete(CONTENT_URI, null, null);
            Logger.info("delete all user, result[%s]", result);
        } catch (Exception e) {
            Logger.error(e);
            result = -1;
        }
        return result;
    }

    /**
     * Matches on requestCode only; the item's other fields do not affect which rows are removed.
     */
    public int deleteAlarm(AlarmItem alarm) {
        int result = -1;
        try {
            StringBuilder builder = CommonUtils.getStringBuilder();
            builder.append(COLUMN_REQUEST_CODE).append("=").append("'").append(alarm.requestCode)
                    .append("'");
            result = AppHelper.getContentResolver().delete(CONTENT_URI, builder.toString(), null);
            Logger.info("deleteAlarm result = %s", result);
        } catch (Exception e) {
            Logger.error(e);
            result = -1;
        }
        return result;
    }
}
