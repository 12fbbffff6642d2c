/*
 * Writes through the app's DAOs and AppHelper preferences and reads the values back, checking that
 * the provider-backed tables keep them. It also queries the provider directly with paths it does
 * not know, and builds a version 2 database by hand to check the upgrade. The tests share no setup
 * or teardown; each writes its own data, and the upgrade test deletes the database file first.
 */
package com.alteza.common.module.provider;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.alteza.common.module.storage.db.BasicMaterialDao;
import com.alteza.common.module.storage.db.DaoFactory;
import com.alteza.common.module.storage.db.NoteBookDb;
import com.alteza.common.module.storage.db.UserInfoDb;
import com.alteza.common.module.user.PMUserInfo;
import com.alteza.common.toast.AppHelper;
import com.alteza.pm.biz.notebook.model.DBMaterialData;
import com.alteza.pm.biz.notebook.model.NoteBook;
import com.alteza.pm.module.db.provider.PmDatabaseHelper;

import gjj.pm_app.pm_app_api.PmAppGetUserInfoRsp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The app's content provider (GjjPMProvider, registered under provider_authority): the PM tables
 * userinfo, notebook, notebook_failed and basic_material, as the app's DAOs use them, and the
 * sharedPreferences table behind AppHelper.getPreferences().
 */
@RunWith(RobolectricTestRunner.class)
public class GjjPMProviderTest {

    @Test
    public void pmTablesKeepWhatTheAppStores() {
        PMUserInfo user = new PMUserInfo();
        user.uid = "1001";
        user.nickName = "王工";
        user.authToken = "token";
        user.expireTime = Integer.MAX_VALUE;
        user.extraBytes = new PmAppGetUserInfoRsp.Builder().build().toByteArray();
        user.amount = 12.5;
        // Setting the user writes the userinfo row that UserInfoDb.getUser reads back below.
        AppHelper.getUserManager().setUser(user, false);
        PMUserInfo stored = DaoFactory.getDao(UserInfoDb.class).getUser();
        assertEquals("1001", stored.uid);
        assertEquals("王工", stored.nickName);
        assertEquals(12.5, stored.amount, 0);
        // The protobuf bytes must come back unchanged, byte for byte.
        assertArrayEquals(user.extraBytes, stored.extraBytes);

        NoteBookDb notes = DaoFactory.getDao(NoteBookDb.class);
        // Both saves use server id 5, so the second replaces the first: one row holding the later
        // title.
        notes.saveByServerId(note(5, "水电进场"));
        notes.saveByServerId(note(5, "水电验收"));
        List<NoteBook> saved = notes.queryByUid("1001");
        assertEquals(1, saved.size());
        assertEquals("水电验收", saved.get(0).content.title);
        // A note saved with save() and server id 0 is read back through queryFailedByUid.
        notes.save(note(0, "未同步的笔记"));
        assertEquals("未同步的笔记", notes.queryFailedByUid("1001").get(0).content.title);

        BasicMaterialDao materials = DaoFactory.getDao(BasicMaterialDao.class);
        // insert3 reports one inserted row, and the stored version id reads back as 3.
        assertEquals(1, materials.insert3(new DBMaterialData(3, "[{\"name\":\"水泥\",\"param\":[]}]")));
        assertEquals(3, materials.getAll().get(0).version_id);
    }

    @Test
    public void appliedPreferenceReadsBackTheLastValueAtOnce() {
        SharedPreferences prefs = AppHelper.getPreferences();
        // Twenty apply() calls are made in a row without waiting. The read right after must
        // already give the last value, 20.
        for (int i = 1; i <= 20; i++) {
            prefs.edit().putInt("pref_key_count", i).apply();
        }
        assertEquals(20, prefs.getInt("pref_key_count", 0));
    }

    @Test
    public void unknownPathsAreRejected() {
        ContentResolver resolver = AppHelper.getContentResolver();
        String base = "content://" + GjjProvider.getAuthority(AppHelper.getContext()) + "/";
        // getType for a known table path returns the table name.
        assertEquals("basic_material", resolver.getType(Uri.parse(base + "basic_material")));
        // An unknown table and a path with a row id on a known table must both be refused with
        // IllegalArgumentException.
        for (String path : new String[]{"projects", "notebook/3"}) {
            try {
                resolver.query(Uri.parse(base + path), null, null, null, null);
                fail(path + " accepted");
            } catch (IllegalArgumentException expected) {
                // the provider knows only its tables
            }
        }
    }

    @Test
    public void upgradeFromVersion2KeepsWhatIsStoredAfterIt() {
        Context context = AppHelper.getContext();
        // Deleting the file first makes openOrCreateDatabase start from an empty database.
        context.deleteDatabase(GjjProviderDBHelper.DB_NAME);
        // an install still at database version 2
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(GjjProviderDBHelper.DB_NAME), null);
        GjjProviderDBHelper helper = new PmDatabaseHelper(context);
        // The v1 and v2 tables plus version 2 make up the state of an install still at that
        // version.
        helper.createV1Tables(old);
        helper.createV2Tables(old);
        old.setVersion(2);
        old.close();

        ContentValues pref = new ContentValues();
        pref.put("key", "pref_key_aid");
        pref.put("value", "a1");
        // getWritableDatabase upgrades from version 2 before the preference row is inserted.
        helper.getWritableDatabase().insert("sharedPreferences", null, pref);
        helper.close();
        // A second helper opens the upgraded database, and the row written after the upgrade must
        // still be there.
        Cursor stored = new PmDatabaseHelper(context).getReadableDatabase().query("sharedPreferences", null, null, null, null, null, null);
        assertEquals(1, stored.getCount());
        stored.close();
    }

    /**
     * Builds a note for user 1001 with a fixed time and the given server id and title.
     */
    private static NoteBook note(int serverId, String title) {
        NoteBook note = new NoteBook();
        note.serverid = serverId;
        note.uid = "1001";
        note.content.title = title;
        note.content.time = 1_700_000_000L;
        return note;
    }
}
