/*
 * Keeps typed preference records, each a key with an integer type code and a text value, in the
 * "sharedPreferences" table, and reaches that table only through a content-provider URI. Writes go
 * through the resolver's insert or bulkInsert, and reads turn cursor rows back into PrefRecord
 * objects. Every method catches any exception and prints it, so callers get a sentinel value
 * instead: false, -1, null or an empty list.
 */
package com.alteza.common.module.storage.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.alteza.common.preference.PrefRecord;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.provider.GjjProvider;
import com.alteza.common.toast.AppHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PreferenceStore {
    public static final String TABLE_NAME = "sharedPreferences";

    public static final String COLUMN_KEY = "key";
    public static final String COLUMN_TYPE = "type";
    public static final String COLUMN_VALUE = "value";

    /**
     * The key is the text primary key, so the schema allows at most one row per key, while type is
     * stored as int and value as text.
     */
    public static final String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS " +
            TABLE_NAME + "(" +
            COLUMN_KEY +
            " text primary key, " +
            COLUMN_TYPE +
            " int, " +
            COLUMN_VALUE +
            " text" + ")";

    /**
     * Built once, when the class is initialized, from the authority for the app context, so
     * AppHelper must already return a usable context by then; every method in this class targets
     * this one URI.
     */
    public static final Uri CONTENT_URI = Uri.parse("content://" +
            GjjProvider.getAuthority(AppHelper.getContext()) + "/" + TABLE_NAME);

    private PreferenceStore() {
    }

    /**
     * Returns true only when every entry was written. An empty map gives false, one entry goes
     * through save, and more entries go through one bulkInsert whose count must equal the map
     * size, so 3 entries with a count of 2 give false. A null map throws inside the try and also
     * yields false.
     */
    public boolean saveAll(Map<String, PrefRecord> map) {
        boolean result = false;
        try {
            int size = map.size();
            if (size == 0) {
                return false;
            }

            if (size == 1) {
                // specially for size == 1
                Map.Entry<String, PrefRecord> item = map.entrySet().iterator().next();
                return save(item.getKey(), item.getValue());
            } else {
                // The array is sized to the map, and i fills it in the entry set's iteration
                // order, so every slot is set before bulkInsert.
                ContentValues[] valueArray = new ContentValues[size];
                int i = 0;
                Set<Map.Entry<String, PrefRecord>> itemSet = map.entrySet();
                for (Map.Entry<String, PrefRecord> item : itemSet) {
                    PrefRecord record = item.getValue();
                    ContentValues values = new ContentValues();
                    values.put(COLUMN_KEY, item.getKey());
                    values.put(COLUMN_TYPE, record.type);
                    values.put(COLUMN_VALUE, record.value);
                    valueArray[i++] = values;
                }

                int count = AppHelper.getContentResolver().bulkInsert(CONTENT_URI, valueArray);
                result = map.size() == count;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Success means only that the resolver returned a non-null URI. A null record throws on
     * record.type, which is caught and reported as false.
     */
    public boolean save(String key, PrefRecord record) {
        boolean result = false;
        try {
            ContentValues values = new ContentValues();
            values.put(COLUMN_KEY, key);
            values.put(COLUMN_TYPE, record.type);
            values.put(COLUMN_VALUE, record.value);

            Uri returnedUri = AppHelper.getContentResolver().insert(CONTENT_URI, values);

            result = returnedUri != null;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Returns the row count reported by delete, or -1 if the call throws. The key goes in as a
     * bound argument, and String.valueOf turns a null key into the literal text "null".
     */
    public int remove(String key) {
        int result = -1;
        try {
            StringBuilder builder = CommonUtils.getStringBuilder();
            builder.append(COLUMN_KEY).append("=?");
            String where = builder.toString();

            result = AppHelper.getContentResolver().delete(CONTENT_URI, where,
                    new String[]{String.valueOf(key)});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Projects only type and value, so cursor index 0 is the type and 1 is the value. A record
     * comes back only when exactly one row matches; zero rows, a null cursor or any exception give
     * null, and the finally block closes the cursor on every path.
     */
    public PrefRecord get(String key) {
        Cursor cursor = null;
        try {
            PrefRecord record = null;

            StringBuilder builder = CommonUtils.getStringBuilder();
            builder.append(COLUMN_KEY).append("=?");
            String where = builder.toString();

            cursor = AppHelper.getContentResolver().query(CONTENT_URI, new
                            String[]{
                            COLUMN_TYPE, COLUMN_VALUE}, where, new String[]{String.valueOf(key)},
                    null);

            if (cursor.getCount() == 1 && cursor.moveToFirst()) {
                record = new PrefRecord();
                record.key = key;
                record.type = cursor.getInt(0);
                record.value = cursor.getString(1);
            }

            return record;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return null;
    }

    /**
     * A null selection deletes every row; the result is the deleted count, or -1 if the call
     * throws.
     */
    public int removeAll() {
        int result = -1;
        try {
            result = AppHelper.getContentResolver().delete(CONTENT_URI, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * With a null projection, indexes 0, 1 and 2 are read as key, type and value, which matches
     * the column order in CREATE_TABLE_SQL. An empty table or a failed query gives an empty list,
     * and if a row fails partway through, the records read before it are still returned.
     */
    public List<PrefRecord> getAll() {
        List<PrefRecord> list = new ArrayList<>();

        Cursor cursor = null;
        try {
            cursor = AppHelper.getContentResolver().query(CONTENT_URI, null, null, null, null);

            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    PrefRecord record = new PrefRecord();
                    record.key = cursor.getString(0);
                    record.type = cursor.getInt(1);
                    record.value = cursor.getString(2);
                    list.add(record);
                    cursor.moveToNext();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }
}
