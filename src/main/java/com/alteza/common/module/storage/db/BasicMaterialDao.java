/*
 * Keeps DBMaterialData records, each a version id and a content text, in the "basic_material"
 * table through the content provider: insert3 adds one row, getAll reads every row back and
 * deleteAll clears the table. Errors are logged and reported as -1, or as null from getAll,
 * instead of being thrown.
 */
package com.alteza.common.module.storage.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.alteza.common.module.log.Logger;
import com.alteza.common.module.provider.GjjProvider;
import com.alteza.common.toast.AppHelper;
import com.alteza.pm.biz.notebook.model.DBMaterialData;

import java.util.ArrayList;
import java.util.List;

public class BasicMaterialDao {

    public static final String TABLE_NAME = "basic_material";

    public static final String COLUMN_VERSION_ID = "version_id";

    public static final String COLUMN_CONTENT = "content";

    /**
     * Columns are _id, version_id and content at positions 0, 1 and 2, which getAll reads by
     * position; version_id is 0 when not supplied.
     */
    public static final String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "("
            + "_id integer primary key AUTOINCREMENT,"
            + COLUMN_VERSION_ID + " int DEFAULT 0,"
            + COLUMN_CONTENT + " text)";

    /**
     * Evaluated once when the class initializes, so AppHelper's context must be available before
     * this class is first used.
     */
    public static final Uri CONTENT_URI = Uri.parse("content://" + GjjProvider
            .getAuthority(AppHelper.getContext()) + "/" + TABLE_NAME);

    private BasicMaterialDao() {
    }

    /**
     * Always inserts a new row, so saving the same version_id twice leaves two rows. Returns 1
     * when the provider gives back a Uri, and -1 for a null result or an exception.
     */
    public int insert3(DBMaterialData data) {
        int result = -1;
        try {
            ContentValues values = toContentValues(data);
            Uri insertResult = AppHelper.getContentResolver().insert(CONTENT_URI, values);
            Logger.info("data = %s, insertResult = %s", data, insertResult);
            if (insertResult != null) {
                result = 1;
            }
        } catch (Exception e) {
            Logger.error(e);
        }
        return result;
    }

    public List<DBMaterialData> getAll() {
        List<DBMaterialData> basicMaterialList = null;
        Cursor cursor = null;
        try {
            cursor = AppHelper.getContentResolver().query(CONTENT_URI, null, null, null, null);
            // Returns null when the table is empty, the cursor is null or the query throws; an
            // exception mid-loop leaves the rows read so far.
            if (cursor != null && cursor.moveToFirst()) {
                basicMaterialList = new ArrayList<>();
                while (!cursor.isAfterLast()) {
                    DBMaterialData record = new DBMaterialData();
                    // Position 0 is _id, which is skipped; version_id and content come from
                    // positions 1 and 2.
                    record.version_id = cursor.getInt(1);
                    record.content = cursor.getString(2);
                    Logger.info("record = %s", record);
                    basicMaterialList.add(record);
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
        Logger.info("records = %s", basicMaterialList);
        return basicMaterialList;
    }

    /**
     * Leaves out _id so the table assigns it.
     */
    private ContentValues toContentValues(DBMaterialData data) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_VERSION_ID, data.version_id);
        values.put(COLUMN_CONTENT, data.content);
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
}
