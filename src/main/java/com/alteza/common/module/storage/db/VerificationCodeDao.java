/*
 * Records verification-code events as rows holding a phone number and a time, and counts the rows
 * inside a trailing window. insert adds a row, and countRecent and countRecentByPhone compare
 * stored times against the current epoch second minus a window. Inserted times must therefore be
 * epoch seconds for the counts to be correct.
 */
package com.alteza.common.module.storage.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;

import com.alteza.common.module.log.Logger;
import com.alteza.common.module.provider.GjjProvider;
import com.alteza.common.toast.AppHelper;

/**
 * 验证码记录
 */
public class VerificationCodeDao {
    public static final String TABLE_NAME   = "verificationcode";
    public static final String COLUMN_PHONE = "phone";
    public static final String COLUMN_TIME  = "time";

    public static final String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS " +
            TABLE_NAME + '(' +
            BaseColumns._ID + " integer primary key AUTOINCREMENT," +
            COLUMN_PHONE + " text," +
            COLUMN_TIME + " long" +
            ')';

    public static final Uri CONTENT_URI = Uri.parse("content://"
            + GjjProvider.getAuthority(AppHelper.getContext()) + '/' + TABLE_NAME);

    private VerificationCodeDao() {
    }

    private ContentValues buildValues(String phone, long time) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_PHONE, phone);
        values.put(COLUMN_TIME, time);
        return values;
    }

    /**
     * Returns 1 when the provider gives back a Uri and -1 otherwise, including after a caught
     * exception.
     */
    public int insert(String phone, long time) {
        int result = -1;
        try {
            ContentValues values = buildValues(phone, time);
            Uri uri = AppHelper.getContentResolver().insert(CONTENT_URI, values);
            if (uri != null) {
                result = 1;
            }
        } catch (Exception e) {
            Logger.error(e);
        }
        return result;
    }

    public int countRecent(long seconds) {
        int result = 0;
        Cursor cursor = null;
        try {
            // The cutoff is in epoch seconds: with now at 1,000,000 s and seconds at 60 it is
            // 999,940, and only rows with a later time are counted.
            final long time = System.currentTimeMillis() / 1000 - seconds;
            cursor = AppHelper.getContentResolver().query(
                    CONTENT_URI,
                    null,
                    "time>?",
                    new String[]{
                            String.valueOf(time)
                    },
                    null);
            // The result is the cursor's row count. A null cursor or an exception leaves 0, which
            // looks the same as having no recent rows.
            if (cursor != null) {
                result = cursor.getCount();
            }
        } catch (Exception e) {
            Logger.error(e);
            result = 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    public int countRecentByPhone(long seconds, String phone) {
        int result = 0;
        Cursor cursor = null;
        try {
            // Uses the same window as countRecent, narrowed to one phone, so rows for other
            // numbers in the window are not counted.
            final long time = System.currentTimeMillis() / 1000 - seconds;
            cursor = AppHelper.getContentResolver().query(
                    CONTENT_URI,
                    null,
                    "time>? and phone=?",
                    new String[]{
                            String.valueOf(time),
                            phone
                    },
                    null);
            if (cursor != null) {
                result = cursor.getCount();
            }
        } catch (Exception e) {
            Logger.error(e);
            result = 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }
}
