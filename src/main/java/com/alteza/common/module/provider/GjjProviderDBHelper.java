/*
 * Builds and upgrades the SQLite schema behind the provider: twelve tables, one for each table
 * name the provider's getType returns, grouped into six creation steps. A fresh database runs
 * every step in order in onCreate. onUpgrade chooses steps from the old version, and the oldest
 * databases are dropped and rebuilt. Each step uses CREATE TABLE IF NOT EXISTS, so running it on a
 * database that already has its tables changes nothing, and the steps are protected so subclasses
 * may override them.
 */
package com.alteza.common.module.provider;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.alteza.common.toast.AppHelper;
import com.alteza.common.preference.SpMigrator;

import java.util.ArrayList;
import java.util.List;

public class GjjProviderDBHelper
  extends SQLiteOpenHelper
{
  public static final String DB_NAME = "gjj_provider.db";
  /**
   * Used only by SpMigrator during an upgrade from version 1.
   */
  private Context context;
  
  /**
   * version is the schema version. SQLiteOpenHelper rejects values below 1 and calls onUpgrade
   * when the stored version is lower.
   */
  public GjjProviderDBHelper(Context context, int version)
  {
    super(context, "gjj_provider.db", null, version);
    this.context = context;
    Log.d("Quill", "GjjProviderDBHelper dbName=gjj_provider.db version=" + version);
  }
  
  @Override
  public void onCreate(SQLiteDatabase paramSQLiteDatabase)
  {
    // Runs only when the database has no schema yet; calling every step here gives a new install
    // the same tables that an upgraded one ends with.
    Log.d("Quill", "GjjProviderDBHelper onCreate");
    createV1Tables(paramSQLiteDatabase);
    createV2Tables(paramSQLiteDatabase);
    createV3Tables(paramSQLiteDatabase);
    createV4Tables(paramSQLiteDatabase);
    createV5Tables(paramSQLiteDatabase);
    createV6Tables(paramSQLiteDatabase);
  }
  
  // Downgrades keep the existing schema.
  @Override
  public void onDowngrade(SQLiteDatabase paramSQLiteDatabase, int paramInt1, int paramInt2) {}
  
  @Override
  public void onUpgrade(SQLiteDatabase paramSQLiteDatabase, int paramInt1, int paramInt2)
  {
    // Worked cases: old version 1 drops everything, rebuilds V1 and V2, migrates preferences, then
    // creates V3 to V6; old 5 only adds V3 to V6, skipping any that exist; old 9 adds V5 and V6;
    // old 11 or above changes nothing.
    Log.d("Quill", "GjjProviderDBHelper onUpgrade  oldVersion=" + paramInt1 + "  newVersion=" + paramInt2);
    if (paramInt1 == 1)
    {
      dropAllTables(paramSQLiteDatabase);
      createV1Tables(paramSQLiteDatabase);
      createV2Tables(paramSQLiteDatabase);
      // Runs after the V2 tables, sharedPreferences among them, exist; only a version-1 database
      // reaches this call.
      SpMigrator.migrate(this.context);
    }
    if (paramInt1 == 2)
    {
      dropAllTables(paramSQLiteDatabase);
      createV1Tables(paramSQLiteDatabase);
      createV2Tables(paramSQLiteDatabase);
    }
    // The thresholds are old versions, not step numbers, so every step from V3 on also runs for
    // versions 3 to 7; the IF NOT EXISTS clauses make those repeats harmless.
    if (paramInt1 <= 7) {
      createV3Tables(paramSQLiteDatabase);
    }
    if (paramInt1 <= 8) {
      createV4Tables(paramSQLiteDatabase);
    }
    if (paramInt1 <= 9) {
      createV5Tables(paramSQLiteDatabase);
    }
    if (paramInt1 <= 10) {
      createV6Tables(paramSQLiteDatabase);
    }
  }
  
  // Empties the open database as deleting its file meant to, subclass tables included.
  private void dropAllTables(SQLiteDatabase db)
  {
    List<String> tables = new ArrayList<String>();
    // Names starting with sqlite_ are SQLite's own tables, such as sqlite_sequence used by
    // AUTOINCREMENT, and android_metadata is the locale table Android keeps; both are left in
    // place.
    Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name NOT LIKE 'sqlite_%' AND name <> 'android_metadata'", null);
    try {
      while (cursor.moveToNext()) {
        tables.add(cursor.getString(0));
      }
    } finally {
      cursor.close();
    }
    // Names are gathered and the cursor is closed before any DROP runs, so the cursor never reads
    // sqlite_master while it changes.
    for (String table : tables) {
      db.execSQL("DROP TABLE IF EXISTS " + table);
    }
  }
  
  protected void createV1Tables(SQLiteDatabase db)
  {
    Log.d("Quill", "GjjProviderDBHelper onUpgradeV1");
    // expire_time defaults to the current local time when a row omits it.
    db.execSQL("CREATE TABLE IF NOT EXISTS cache(key text primary key, value blob, expire_time DATETIME DEFAULT (datetime('now', 'localtime')))");
    // _id is AUTOINCREMENT, so a provider insert without _id adds a new row, and CONFLICT_REPLACE
    // replaces a row only when an existing _id is given.
    db.execSQL("CREATE TABLE IF NOT EXISTS message(_id integer primary key AUTOINCREMENT,msg_id int DEFAULT 0,state int DEFAULT 1,title text,content text,msg_type int,time long,extend1 int,extend2 text,pid text)");
    db.execSQL("CREATE TABLE IF NOT EXISTS tracestat(_id integer primary key AUTOINCREMENT,data blob,priority int,insert_time long,extend1 int,extend2 text)");
    // With the composite key, a provider insert that repeats an existing taskId and key pair
    // replaces that pair's value.
    db.execSQL("CREATE TABLE IF NOT EXISTS upload_file(taskId long, key text, value text, PRIMARY KEY(taskId,key))");
    db.execSQL("CREATE TABLE IF NOT EXISTS upload_task(taskId long primary key, scene int NOT NULL, projectId text NOT NULL, constructId int NOT NULL, categoryId int NOT NULL, desc text,content blob, extend1 text, extend2 text)");
    db.execSQL("CREATE TABLE IF NOT EXISTS alarm(_id integer primary key AUTOINCREMENT,uid text NOT NULL, pid text, rowid int, time text,description text,requestCode int)");
  }
  
  protected void createV2Tables(SQLiteDatabase db)
  {
    Log.d("Quill", "GjjProviderDBHelper onUpgradeV2");
    // Keyed by key, so writing the same key through the provider overwrites the stored type and
    // value.
    db.execSQL("CREATE TABLE IF NOT EXISTS sharedPreferences(key text primary key, type int, value text)");
    db.execSQL("CREATE TABLE IF NOT EXISTS reportstat(_id integer primary key AUTOINCREMENT,data blob,type int, priority int,insert_time long,extend1 int,extend2 text)");
  }
  
  protected void createV3Tables(SQLiteDatabase db)
  {
    Log.d("Quill", "GjjProviderDBHelper onUpgradeV3");
    db.execSQL("CREATE TABLE IF NOT EXISTS applog(_id integer primary key autoincrement, str_device_id text, str_device_info text, e_app_type int, str_app_version text, str_build_version text, e_platform_type int, e_app_log_level int, str_uid text, str_file text, str_func text, ui_line int, str_module text, str_msg text, rpt_msg_extra_info text, ui_create_time int, str_thread text )");
  }
  
  protected void createV4Tables(SQLiteDatabase db)
  {
    Log.d("Quill", "GjjProviderDBHelper onUpgradeV4");
    db.execSQL("CREATE TABLE IF NOT EXISTS statistic(_id integer primary key AUTOINCREMENT,device_id text NOT NULL,session_id text NOT NULL,open_or_close_timestamp double,open_or_close_time text NOT NULL,open_or_close_flag int,uid text,app_name text NOT NULL,app_version text NOT NULL,platform text NOT NULL,status int)");
  }
  
  protected void createV5Tables(SQLiteDatabase db)
  {
    Log.d("Quill", "GjjProviderDBHelper onUpgradeV5");
    db.execSQL("CREATE TABLE IF NOT EXISTS verificationcode(_id integer primary key AUTOINCREMENT,phone text,time long)");
  }
  
  protected void createV6Tables(SQLiteDatabase db)
  {
    Log.d("Quill", "GjjProviderDBHelper onUpgradeV6");
    db.execSQL("CREATE TABLE IF NOT EXISTS countopen(_id integer primary key AUTOINCREMENT,device_id text NOT NULL,uid text NOT NULL,session_id text NOT NULL,open_time double,close_time double,app_name text NOT NULL,app_version text NOT NULL,platform text NOT NULL,status int)");
  }
}
