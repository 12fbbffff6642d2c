package com.alteza.common.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.alteza.common.module.log.Logger;
import com.alteza.common.module.storage.db.DaoFactory;
import com.alteza.common.module.storage.db.PreferenceStore;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Moves the preferences that old versions kept in the platform's default SharedPreferences file
 * into the provider's sharedPreferences table (see DbSharedPreferences), then empties the old
 * file.
 */
public final class SpMigrator {

    private SpMigrator() {
    }

    /**
     * Runs on its own thread: it is called while the provider's database is being upgraded, and
     * the store writes through that same provider, which can only serve them once the upgrade is
     * over.
     */
    public static void migrate(final Context context) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                migrateNow(context);
            }
        }, "SpMigrator").start();
    }

    @SuppressWarnings("unchecked")
    static void migrateNow(Context context) {
        SharedPreferences old = PreferenceManager.getDefaultSharedPreferences(context);
        Map<String, ?> values = old.getAll();
        if (values.isEmpty()) {
            return;
        }
        Map<String, PrefRecord> records = new HashMap<>();
        for (Map.Entry<String, ?> entry : values.entrySet()) {
            Object value = entry.getValue();
            int type;
            String text;
            if (value instanceof String) {
                type = PrefRecord.TYPE_STRING;
                text = (String) value;
            } else if (value instanceof Integer) {
                type = PrefRecord.TYPE_INT;
                text = value.toString();
            } else if (value instanceof Long) {
                type = PrefRecord.TYPE_LONG;
                text = value.toString();
            } else if (value instanceof Float) {
                type = PrefRecord.TYPE_FLOAT;
                text = value.toString();
            } else if (value instanceof Boolean) {
                type = PrefRecord.TYPE_BOOLEAN;
                text = value.toString();
            } else if (value instanceof Set) {
                type = PrefRecord.TYPE_STRING_SET;
                text = DbSharedPreferences.fromSet((Set<String>) value);
            } else {
                continue;
            }
            records.put(entry.getKey(), new PrefRecord(entry.getKey(), type, text));
        }
        boolean saved = DaoFactory.getDao(PreferenceStore.class).saveAll(records);
        Logger.info("SpMigrator migrated %s preferences, result %s", records.size(), saved);
        if (saved) {
            old.edit().clear().commit();
        }
    }
}
