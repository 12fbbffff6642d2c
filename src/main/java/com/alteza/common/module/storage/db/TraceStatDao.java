/*
 * Persists trace records in a tracestat table reached through the app's content provider rather
 * than a direct database handle. CREATE_TABLE_SQL defines the schema, and CONTENT_URI routes every
 * insert, query and delete through AppHelper's ContentResolver. Each method catches its own
 * exceptions, logs them and returns a sentinel instead of throwing. Rows are written whole by
 * insert, read back in bulk by queryAll, and removed by id list, by age or all at once. queryAll's
 * positional reads depend on the column order that CREATE_TABLE_SQL declares.
 */
package com.alteza.common.module.storage.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.report.TraceStat;
import com.alteza.common.module.provider.GjjProvider;
import com.alteza.common.toast.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class TraceStatDao {

    public static final String TABLE_NAME = "tracestat";
    public static final String COLUMN_DATA = "data";
    public static final String COLUMN_PRIORITY = "priority";
    public static final String COLUMN_INSERT_TIME = "insert_time";
    public static final String COLUMN_EXTEND1 = "extend1";
    public static final String COLUMN_EXTEND2 = "extend2";

    /**
     * _id is AUTOINCREMENT, so ids are not reused after deletes and the ids queryAll returns can
     * be passed to deleteByIds. The column order here is the order queryAll reads by index.
     */
    public static final String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS " +
            TABLE_NAME + '(' +
            BaseColumns._ID + " integer primary key AUTOINCREMENT," +
            COLUMN_DATA + " blob," +
            COLUMN_PRIORITY + " int," +
            COLUMN_INSERT_TIME + " long," +
            COLUMN_EXTEND1 + " int," +
            COLUMN_EXTEND2 + " text" +
            ')';

    /**
     * Built once when the class loads, so the provider authority must be resolvable from
     * AppHelper's context before this class is first used.
     */
    public static final Uri CONTENT_URI = Uri.parse("content://"
            + GjjProvider.getAuthority(AppHelper.getContext()) + '/' + TABLE_NAME);


    private TraceStatDao() {
    }

    /**
     * 添加TraceStat数据
     * @return 1=ok;-1=ng
     */
    public int insert(TraceStat traceStat) {
        int result         = -1;
        try {
            ContentValues values = new ContentValues();
            values.put(COLUMN_DATA, traceStat.data);
            values.put(COLUMN_PRIORITY, traceStat.priority);
            values.put(COLUMN_INSERT_TIME, traceStat.insertTime);
            values.put(COLUMN_EXTEND1, traceStat.extend1);
            values.put(COLUMN_EXTEND2, traceStat.extend2);
            // A null Uri means the provider did not store the row, and only a non-null one sets
            // result to 1.
            Uri uri = AppHelper.getContentResolver().insert(CONTENT_URI, values);
            Logger.debug("%s result: %s", "TraceStat#", uri);
            if (uri != null) {
                result = 1;
            }
        } catch (Exception e) {
            Logger.error(e);
        }
        return result;
    }

    /**
     * 获取所有TraceStat数据
     * @return never null; on error, the rows read so far
     */
    public List<TraceStat> queryAll() {
        List<TraceStat> history = null;
        Cursor cursor = null;
        try {
            // A null projection asks for every column, which is why the reads below use indexes 0
            // to 5 in schema order.
            cursor = AppHelper.getContentResolver().query(CONTENT_URI, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                history = new ArrayList<TraceStat>(cursor.getCount());
                while (!cursor.isAfterLast()) {
                    long iId = cursor.getLong(0);
                    byte[] data = cursor.getBlob(1);
                    int priority = cursor.getInt(2);
                    long insertTime = cursor.getLong(3);
                    int extend1 = cursor.getInt(4);
                    String extend2 = cursor.getString(5);
                    history.add(new TraceStat(iId, data, priority, insertTime, extend1, extend2));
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
        // An empty table, a null cursor or a failure before the first row each give a new empty
        // list.
        return history == null ? new ArrayList<TraceStat>(0) : history;
    }

    /**
     * 根据所传ID删除相关TraceStat数据
     * @param ids 数据ID,例如("1","3","5")
     * @return 0==no operation,other means ok
     */
    public int deleteByIds(String ids) {
        int result = 0;
        try {
            // ids is spliced into the SQL as written, so it must carry its own parentheses:
            // "(1,3,5)" becomes "_id in (1,3,5)".
            result = AppHelper.getContentResolver().delete(CONTENT_URI, BaseColumns._ID + " in " + ids, null);
            Logger.debug("%s result: %d", "TraceStat#", result);
        } catch (Exception e) {
            Logger.error(e);
            result = 0;
        }
        return result;
    }

    /**
     * 删除所有TraceStat数据
     */
    public int deleteAll() {
        int result = 0;
        try {
            // A null selection matches every row. The return is the provider's count of removed
            // rows, or 0 on error.
            result = AppHelper.getContentResolver().delete(CONTENT_URI, null, null);
            Logger.debug("%s result: %d", "TraceStat#", result);
        } catch (Exception e) {
            Logger.error(e);
            result = 0;
        }
        return result;
    }

    /**
     * 删除超时数据
     * @return 0==no operation,other means ok
     */
    public int deleteExpired(long expireTime) {
        int result = 0;
        try {
            StringBuilder sb = CommonUtils.newStringBuilder();
            // The comparison is strictly less-than: with expireTime 1000, a row inserted at 999 is
            // removed and one at 1000 is kept. expireTime must use the same unit as insertTime.
            sb.append(COLUMN_INSERT_TIME).append('<').append(expireTime);
            result = AppHelper.getContentResolver().delete(CONTENT_URI, sb.toString(), null);
            Logger.debug("%s result: %d", "TraceStat#", result);
        } catch (Exception e) {
            Logger.error("TraceStat#deleteExpireFail");
            Logger.error(e);
            result = 0;
        }
        return result;
    }
}
