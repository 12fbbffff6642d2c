/*
 * Queues report records in the "reportstat" table through a content provider: a blob payload, a
 * type, a priority, an insert time, and a sequence and tag kept in the extend1 and extend2
 * columns. Records go in one at a time or in bulk; they can be counted in total or by type, read
 * in pages in ascending _id order or all at once, and removed by an id list, all together or by
 * insert-time cutoff. Failures are logged through Logger and returned as -1, false, 0 or an empty
 * list rather than thrown.
 */
package com.alteza.common.module.storage.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.provider.GjjProvider;
import com.alteza.common.module.report.ReportRecord;
import com.alteza.common.toast.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class ReportStatStore {
    public static final String TABLE_NAME = "reportstat";

    /**
     * 上报的数据
     */
    public static final String COLUMN_DATA = "data";
    /**
     * 上报类型
     */
    public static final String COLUMN_TYPE = "type";
    public static final String COLUMN_PRIORITY = "priority";
    public static final String COLUMN_INSERT_TIME = "insert_time";
    public static final String COLUMN_EXTEND1 = "extend1";
    public static final String COLUMN_EXTEND2 = "extend2";

    /**
     * The AUTOINCREMENT _id keeps growing, which lets paging use a strict _id greater-than filter.
     * The column order here, _id, data, type, priority, insert_time, extend1, extend2, is what the
     * readers mean by cursor indexes 0 to 6.
     */
    public static final String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS " +
            TABLE_NAME + "(" +
            "_id" +
            " integer primary key AUTOINCREMENT," +
            COLUMN_DATA + " blob," +
            COLUMN_TYPE + " int, " +
            COLUMN_PRIORITY +
            " int," + COLUMN_INSERT_TIME + " long," + COLUMN_EXTEND1 + " int," +
            COLUMN_EXTEND2 + " text" +
            ")";

    public static final Uri CONTENT_URI = Uri.parse("content://" +
            GjjProvider.getAuthority(AppHelper.getContext()) + "/" + TABLE_NAME);

    private ReportStatStore() {
    }

    /**
     * Returns 1 when the resolver gives back a URI and -1 on null or on any exception; it is a
     * success flag, not the new row id.
     */
    public int add(ReportRecord record) {
        try {
            ContentValues values = new ContentValues();
            values.put(COLUMN_DATA, record.data);
            values.put(COLUMN_TYPE, record.type);
            values.put(COLUMN_PRIORITY, record.priority);
            values.put(COLUMN_INSERT_TIME, record.insertTime);
            // The sequence is stored in extend1 and the tag in extend2; the readers get them back
            // from cursor indexes 5 and 6.
            values.put(COLUMN_EXTEND1, record.sequence);
            values.put(COLUMN_EXTEND2, record.tag);

            Uri result = AppHelper.getContentResolver().insert(CONTENT_URI, values);
            Logger.debug("%s add result: %s", "ReportStat#", result);
            return result == null ? -1 : 1;
        } catch (Exception e) {
            Logger.error(e);
        }

        return -1;
    }

    /**
     * The caller builds each ContentValues with this class's column names. The result is true only
     * if bulkInsert reports exactly valueArray.length rows, and a null array throws inside the try
     * and yields false.
     */
    public boolean addReportList(ContentValues[] valueArray) {
        try {
            int result = AppHelper.getContentResolver().bulkInsert(CONTENT_URI, valueArray);
            Logger.debug("%s addReportList result: %s", "ReportStat#",result);
            return valueArray.length == result;
        } catch (Exception e) {
            Logger.error(e);
        }

        return false;
    }
    /**
     * Counts by loading a cursor over all rows; because a failure also returns 0, a caller cannot
     * tell it apart from an empty table.
     */
    public int count() {
        Cursor cursor = null;
        try {
            cursor = AppHelper.getContentResolver().query(
                    CONTENT_URI, null,
                    null, null,
                    null);
            return cursor.getCount();
        } catch (Exception e) {
            Logger.error(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return 0;
    }

    /**
     * The type goes into the selection as a literal number, so type 3 gives " type=3". getCount is
     * called twice, once for the log and once for the return.
     */
    public int countByType(int type) {
        Cursor cursor = null;
        try {
            StringBuilder whereBuilder = CommonUtils.getStringBuilder();
            whereBuilder.append(" ").append(COLUMN_TYPE).append('=').append(type);
            cursor = AppHelper.getContentResolver().query(
                    CONTENT_URI, null,
                    whereBuilder.toString(), null,
                    null);
            Logger.debug("%s countReport type[%s] result: %s", "ReportStat#", type,cursor.getCount());
            return cursor.getCount();
        } catch (Exception e) {
            Logger.error(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return 0;
    }

    /**
     * For startId 100, count 20 and type 2, the selection is " _id>100 and  type=2" and the sort
     * string is " _id asc limit 20 offset 0", with the limit carried inside the sort-order
     * argument. At most count rows with _id strictly above startId come back, so passing the last
     * returned id as the next startId continues the paging.
     */
    public List<ReportRecord> getReportListOnPage(long startId, int count, int type) {
        Cursor cursor = null;
        List<ReportRecord> reportRecordList = null;
        try {
            StringBuilder whereBuilder = CommonUtils.getStringBuilder();
            whereBuilder.append(" ").append("_id").append
                    ('>').append(startId).append(" and ").append(" ").append
                    (COLUMN_TYPE).append('=').append(type);

            StringBuilder orderBuilder = new StringBuilder();
            orderBuilder.append(" ").append("_id").append
                    (" asc limit ").append(count).append(" offset 0");

            cursor = AppHelper.getContentResolver().query(
                    CONTENT_URI, null,
                    whereBuilder.toString(), null,
                    orderBuilder.toString());

            // A null cursor and an empty result both leave the list null, and the return statement
            // replaces that with a new empty list.
            if (cursor == null || !cursor.moveToFirst()) {
                reportRecordList = null;
            } else {
                reportRecordList = new ArrayList<>(cursor.getCount());
                while (!cursor.isAfterLast()) {
                    //轮询所有的数据库的记录，封装成对象ReportRecord，加到list中去，返回list
                    long id = cursor.getLong(0);
                    byte[] data = cursor.getBlob(1);
                    int t = cursor.getInt(2);
                    int priority = cursor.getInt(3);
                    long insertTime = cursor.getLong(4);
                    int sequence = cursor.getInt(5);
                    String tag = cursor.getString(6);
                    reportRecordList.add(new ReportRecord(
                            id, data, t, priority, insertTime, sequence, tag));
                    cursor.moveToNext();
                }
                Logger.debug("%s getReportListOnPage type[%s] result: %s", "ReportStat#", type,cursor.getCount());
            }
        } catch (Exception e) {
            Logger.error(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return reportRecordList == null ? new ArrayList<ReportRecord>(0) : reportRecordList;
    }

    /**
     * Maps the rows the same way as the paged read, but with no filter and no sort order given; a
     * null cursor, no rows or a failure give an empty list.
     */
    public List<ReportRecord> getAllReports() {
        Cursor cursor = null;
        List<ReportRecord> reportRecordList = null;
        try {
            cursor = AppHelper.getContentResolver().query(
                    CONTENT_URI, null,
                    null, null,
                    null);

            if (cursor == null || !cursor.moveToFirst()) {
                reportRecordList = null;
            } else {
                reportRecordList = new ArrayList<>(cursor.getCount());
                while (!cursor.isAfterLast()) {
                    //轮询所有的数据库的记录，封装成对象ReportRecord，加到list中去，返回list
                    long id = cursor.getLong(0);
                    byte[] data = cursor.getBlob(1);
                    int t = cursor.getInt(2);
                    int priority = cursor.getInt(3);
                    long insertTime = cursor.getLong(4);
                    int sequence = cursor.getInt(5);
                    String tag = cursor.getString(6);
                    reportRecordList.add(new ReportRecord(
                            id, data, t, priority, insertTime, sequence, tag));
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

        return reportRecordList == null ? new ArrayList<ReportRecord>(0) : reportRecordList;
    }

    /**
     * idText is placed verbatim after "_id in ", so it must be a parenthesized, comma-separated
     * list such as "(3,5,9)". Returns the deleted count, or 0 on failure.
     */
    public int removeByIds(String idText) {
        int result = 0;
        try {
            result = AppHelper.getContentResolver().delete(CONTENT_URI,
                    "_id" + " in " + idText, null);
            Logger.debug("%s remove result: %d", "ReportStat#", result);
        } catch (Exception e) {
            Logger.error(e);
            result = 0;
        }

        return result;
    }

    /**
     * A null selection deletes every queued report; the result is the deleted count, or 0 if the
     * call throws.
     */
    public int removeAll() {
        int result = 0;
        try {
            result = AppHelper.getContentResolver().delete(
                    CONTENT_URI, null, null
            );
            Logger.debug("%s removeAll result: %d", "ReportStat#", result);
        } catch (Exception e) {
            Logger.error(e);
            result = 0;
        }
        return result;
    }

    /**
     * Deletes rows whose insert_time is strictly below expired: with a cutoff of 1000, a row
     * stamped 999 goes and one stamped 1000 stays. The cutoff must use the same units as the
     * insertTime values stored by add.
     */
    public int removeExpired(long expired) {
        int result = 0;
        try {
            StringBuilder builder = CommonUtils.getStringBuilder();
            builder.append(ReportStatStore.COLUMN_INSERT_TIME).append('<').append(expired);

            result = AppHelper.getContentResolver().delete(CONTENT_URI, builder.toString(), null);
            Logger.debug("%s removeExpiredData result: %d", "ReportStat#", result);
        } catch (Exception e) {
            Logger.warn("ReportStat#deleteExpireFail");
            Logger.error(e);
            result = 0;
        }
        return result;
    }
}
