/*
 * Keeps key/value pairs for upload tasks in an upload_file table behind the content provider, with
 * one row per (taskId, key) pair as the composite primary key enforces. Records go in singly
 * through insert or together through one bulkInsert in insertList. update changes their value,
 * queryByTaskId reads them back per task, and the delete methods remove them by pair, by task or
 * all at once. Every call goes through AppHelper's ContentResolver on CONTENT_URI and turns
 * exceptions into a logged sentinel: false for the inserts, -1 for update and the deletes, and
 * null for the query.
 */
package com.alteza.common.module.storage.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.alteza.common.lib.upload.UploadFileRecord;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.provider.GjjProvider;
import com.alteza.common.toast.AppHelper;

import java.util.ArrayList;

public class UploadFileDao {

    public static final String TABLE_NAME = "upload_file";
    public static final String COLUMN_TASK_ID = "taskId";
    public static final String COLUMN_KEY = "key";
    public static final String COLUMN_VALUE = "value";

    /**
     * There is no _id column, so rows are addressed only by taskId and key. queryByTaskId reads
     * them back by position in this column order.
     */
    public static final String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS " +
            TABLE_NAME + '(' +
            COLUMN_TASK_ID + " long, " +
            COLUMN_KEY + " text, " +
            COLUMN_VALUE + " text, " +
            "PRIMARY KEY(" + COLUMN_TASK_ID + ',' + COLUMN_KEY + ')' +
            ')';

    /**
     * Built once when the class loads from the provider authority, so AppHelper's context must be
     * available before this class is first used.
     */
    public static final Uri CONTENT_URI = Uri.parse("content://"
            + GjjProvider.getAuthority(AppHelper.getContext()) + '/' + TABLE_NAME);

    private UploadFileDao() {
   }

    /**
     * 存储一个上传文件的引用
     */
    public boolean insert(UploadFileRecord uploadFile) {
        boolean result = true;
        try {
            ContentValues values = new ContentValues();
            // The key is stored as given, since ContentValues binds it. Only deleteItem, which
            // writes the key into the SQL text, escapes it there, so queryByTaskId hands back keys
            // that update and deleteItem match.
            String key = uploadFile.key;
            values.put(COLUMN_TASK_ID, uploadFile.taskId);
            values.put(COLUMN_KEY, key);
            values.put(COLUMN_VALUE, uploadFile.value);
            Uri uri = AppHelper.getContentResolver().insert(CONTENT_URI, values);
            Logger.debug("UploadFileDAO# addUploadFile result: %s", uri);
            // Success is judged only by the provider returning a Uri.
            result = uri != null;
        } catch (Exception e) {
            Logger.error(e);
            result = false;
        }
        return result;
    }

    /**
     * 存储多个上传文件
     */
    public boolean insertList(ArrayList<UploadFileRecord> uploadFileList) {
        boolean result;
        try {
            // One ContentValues is built per record, in list order. A null list throws here and
            // the result ends as false.
            ContentValues[] values = new ContentValues[uploadFileList.size()];
            for (int i = 0; i < values.length; i++) {
                UploadFileRecord uploadFile = uploadFileList.get(i);
                String key = uploadFile.key;
                ContentValues value = new ContentValues();
                value.put(COLUMN_TASK_ID, uploadFile.taskId);
                value.put(COLUMN_KEY, key);
                value.put(COLUMN_VALUE, uploadFile.value);
                values[i] = value;
            }
            int r = AppHelper.getContentResolver().bulkInsert(CONTENT_URI, values);
            Logger.debug("UploadFileDAO# addUploadFileList result: %s", r);
            // True only when the provider reports every record inserted: with 3 records and a
            // reported count of 2, the result is false.
            result = uploadFileList.size() == r;
        } catch (Exception e) {
            Logger.error(e);
            result = false;
        }
        return result;
    }

    /**
     * 更新一个上传文件记录的value
     * @return -1 means error
     */
    public int update(UploadFileRecord uf) {
        int result = -1;
        try {
            ContentValues values = new ContentValues();
            values.put(COLUMN_VALUE, uf.value);
            StringBuilder sb = CommonUtils.newStringBuilder();
            // taskId and key go in as bound arguments. The return is the number of rows changed,
            // which is 0 when no pair matches.
            sb.append(COLUMN_TASK_ID).append("=?").append(" AND ")
                    .append(COLUMN_KEY).append("=? ");
            result = AppHelper.getContentResolver().update(CONTENT_URI, values,
                    sb.toString(),
                    new String[]{String.valueOf(uf.taskId), uf.key});
            Logger.debug("UploadFileDAO# updateUploadFile, record[%s], result[%s]", uf, result);
        } catch (Exception e) {
            Logger.error(e);
            result = -1;
        }
        return result;
    }

    /**
     * 删除一个上传文件
     * @return -1 means error
     */
    public int deleteItem(long taskId, String key) {
        int result = -1;
        try {
            StringBuilder sb = CommonUtils.newStringBuilder();
            // taskId is written as a quoted literal, so taskId 7 yields taskId='7', and the key is
            // passed through CommonUtils.escapeString before it is quoted.
            sb.append(COLUMN_TASK_ID).append("=").append('\'').append(taskId).append('\'').append(" AND ")
                    .append(COLUMN_KEY).append("=").append('\'').append(CommonUtils.escapeString(key)).append('\'');
            // Returns the number of rows removed, so 0 means no matching pair and -1 remains only
            // when an exception was caught.
            result = AppHelper.getContentResolver().delete(CONTENT_URI, sb.toString(), null);
            Logger.debug("UploadFileDAO# deleteUploadFile result: %s", result);
        } catch (Exception e) {
            Logger.error(e);
        }
        return result;
    }

    /**
     * 根据上传任务ID删除数据表中的上传文件
     */
    public int deleteByTaskId(long taskId) {
        int result = -1;
        try {
            StringBuilder sb = CommonUtils.newStringBuilder();
            sb.append(COLUMN_TASK_ID).append("=").append('\'').append(taskId).append('\'');
            result = AppHelper.getContentResolver().delete(CONTENT_URI, sb.toString(), null);
            Logger.debug("UploadFileDAO# deleteUploadTaskItems, taskId[%s], result:[%s]", taskId, result);
        } catch (Exception e) {
            Logger.error(e);
        }
        return result;
    }

    /**
     * 根据上传任务ID查询数据表中的上传文件
     * @return null means error
     */
    public ArrayList<UploadFileRecord> queryByTaskId(long taskId) {
        ArrayList<UploadFileRecord> uploadFileList = null;
        Cursor cursor = null;
        try {
            StringBuilder sb = CommonUtils.newStringBuilder();
            sb.append(COLUMN_TASK_ID).append("=").append('\'').append(taskId).append('\'');
            // A task with no files yields an empty list. null comes back only through the catch
            // below, which also covers the provider returning no cursor.
            cursor = AppHelper.getContentResolver().query(CONTENT_URI, null, sb.toString(), null, null);
            uploadFileList = new ArrayList<UploadFileRecord>();
            while (cursor.moveToNext()) {
                UploadFileRecord uf = new UploadFileRecord();
                // Columns are read by position 0 to 2, matching CREATE_TABLE_SQL's order.
                uf.taskId = cursor.getLong(0);
                uf.key = cursor.getString(1);
                uf.value = cursor.getString(2);
                uploadFileList.add(uf);
            }
            Logger.debug("UploadFileDAO# queryUploadFile taskId[%s], size[%s] ", taskId, uploadFileList.size());
        } catch (Exception e) {
            Logger.error(e);
            uploadFileList = null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return uploadFileList;
    }

    /**
     * 删除所有上传文件
     */
    public int deleteAll() {
        int result = -1;
        try {
            // Clears the files of every task in one call; deleteByTaskId is the per-task form.
            result = AppHelper.getContentResolver().delete(CONTENT_URI, null, null);
            Logger.debug("UploadFileDAO# deleteAll result[%s]", result);
        } catch (Exception e) {
            Logger.error(e);
        }
        return result;
    }

}
