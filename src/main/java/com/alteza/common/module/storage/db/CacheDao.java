/*
 * Stores byte-array cache entries in a content provider table, one row per encoded key, each with
 * an expiry value. Writes, reads and deletes all go through the app's ContentResolver against
 * CONTENT_URI. Every key-based method passes the key through CommonUtils.encodeKey, so a value
 * written by setCache is found again by getCache and deleteCache. Each method catches any
 * exception, logs it and reports failure through its return value (false, -1 or null) instead of
 * throwing.
 */
package com.alteza.common.module.storage.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.alteza.common.toast.AppHelper;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.cache.CacheEntry;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.provider.GjjProvider;

public class CacheDao {

    public static final String TABLE_NAME = "cache";
    public static final String COLUMN_KEY = "key";
    public static final String COLUMN_VALUE = "value";
    public static final String COLUMN_EXPIRE_TIME = "expire_time";
    /**
     * Key is the primary key, so each encoded key maps to at most one row. expire_time falls back
     * to the database's local current time when an insert leaves it out.
     */
    public static final String CREATE_TABLE_SQL =
            "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "("
                    + COLUMN_KEY + " text primary key, "
                    + COLUMN_VALUE + " blob, "
                    + COLUMN_EXPIRE_TIME + " DATETIME DEFAULT (datetime('now', 'localtime'))" // 默认为当前数据库时间
                    + ")";

    /**
     * Built when the class is initialised, so AppHelper must already hold a context the first time
     * this class is touched.
     */
    public static final Uri CONTENT_URI = Uri.parse(
            "content://" + GjjProvider.getAuthority(AppHelper.getContext()) + "/" + TABLE_NAME);

    private CacheDao() {
    }

    /**
     * Returns true only when the provider hands back a row URI. deleteExpiredCache compares
     * expire_time against System.currentTimeMillis() / 1000, so it treats expireTime as epoch
     * seconds.
     */
    public boolean setCache(String key, byte[] data, long expireTime) {
        boolean result;
        try {
            ContentValues values = new ContentValues();
            values.put(COLUMN_KEY, CommonUtils.encodeKey(key));
            values.put(COLUMN_VALUE, data);
            values.put(COLUMN_EXPIRE_TIME, expireTime);
            Uri uri = AppHelper.getContentResolver().insert(CONTENT_URI, values);
            Logger.debug("CacheDAO# setCache result: %s", uri);
            result = uri != null;
        } catch (Exception e) {
            Logger.error(e);
            result = false;
        }
        return result;
    }

    /**
     * @return deleted item count or -1 error
     */
    public int deleteCache(String key) {
        // Stays -1 if building the selection or the delete throws. Otherwise it holds the
        // provider's row count, which is 0 when the key is absent.
        int result = -1;
        try {
            StringBuilder stringBuilder = CommonUtils.getStringBuilder();
            String where = stringBuilder.append(COLUMN_KEY).append("=?").toString();
            result = AppHelper.getContentResolver().delete(CONTENT_URI, where,
                    new String[]{CommonUtils.encodeKey(key)});
            Logger.debug("CacheDAO# deleteCache result: %s", result);
        } catch (Exception e) {
            Logger.error(e);
        }
        return result;
    }

    public CacheEntry getCache(String key) {
        Cursor cursor = null;
        try {
            key = CommonUtils.encodeKey(key);
            cursor = AppHelper.getContentResolver().query(
                    CONTENT_URI, new String[]{COLUMN_VALUE, COLUMN_EXPIRE_TIME},
                    COLUMN_KEY + "=?", new String[]{key}, null);
            // Only the first matching row is read, by position: 0 is value and 1 is expire_time,
            // following the projection above. No row, or any exception, leads to the null return
            // at the end.
            if (cursor.moveToFirst() && !cursor.isAfterLast()) {
                int index = 0;
                byte[] value = cursor.getBlob(index++);
                long expireTime = cursor.getLong(index++);
                return new CacheEntry(value, expireTime, 1);
            }
        } catch (Exception e) {
            Logger.error(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * @return clear item count or -1 error
     */
    public int deleteExpiredCache() {
        // If currentTimeMillis returns 5000123, the clause becomes expire_time<5000, so every row
        // whose stored value is below the current epoch second is removed.
        int result = -1;
        try {
            StringBuilder stringBuilder = CommonUtils.getStringBuilder();
            String where = stringBuilder.append(COLUMN_EXPIRE_TIME).append('<').
                    append(System.currentTimeMillis() / 1000).toString();
            result = AppHelper.getContentResolver().delete(CONTENT_URI, where, null);
        } catch (Exception e) {
            Logger.error(e);
        }
        return result;
    }

    /**
     * @return clear item count or -1 error
     */
    public int clearCache() {
        int result = -1;
        try {
            // A null selection deletes every row in the table.
            result = AppHelper.getContentResolver().delete(CONTENT_URI, null, null);
        } catch (Exception e) {
            Logger.error(e);
        }
        return result;
    }
}
