/*
 * Exposes a fixed set of SQLite tables through a ContentProvider, with one URI path per table
 * under a single authority read from resources. onCreate builds the static matcher before it asks
 * the subclass for its SQLiteOpenHelper. Every query, insert, update and delete first passes its
 * Uri to getType, which turns the matched code into a table name or throws
 * IllegalArgumentException. Writes are passed through filterValues, and inserts replace rows that
 * clash on a key.
 */
package com.alteza.common.module.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.util.Log;

import com.alteza.app.R;
import com.alteza.common.module.log.Logger;

import java.util.Map;

public abstract class GjjProvider
  extends ContentProvider
{
  /**
   * Match codes, one per table path; their values only need to differ, and getType maps each one
   * back to the table name registered for it in initUriMatcher.
   */
  private static final int CODE_ALARM = 102;
  private static final int CODE_APPLOG = 103;
  private static final int CODE_CACHE = 1;
  private static final int CODE_COUNT_OPEN = 106;
  private static final int CODE_MESSAGE = 2;
  private static final int CODE_REPORTSTAT = 101;
  private static final int CODE_SHARED_PREFERENCES = 100;
  private static final int CODE_STATISTIC = 104;
  private static final int CODE_TRACESTAT = 3;
  private static final int CODE_UPLOAD_FILE = 4;
  private static final int CODE_UPLOAD_TASK = 5;
  private static final int CODE_VERIFICATION_CODE = 105;
  /**
   * Cached once per process by getAuthority and shared by every instance, so the first value
   * resolved is the one kept.
   */
  protected static String authority;
  /**
   * Static and rebuilt by initUriMatcher; getType depends on it, so no data call works before
   * onCreate has run.
   */
  protected static UriMatcher uriMatcher;
  /**
   * Set in onCreate from the subclass's createDbHelper; every data method opens its database
   * through it.
   */
  private SQLiteOpenHelper dbHelper;
  
  /**
   * Reads the authority lazily from the provider_authority string resource; later calls return the
   * cached value whatever context they pass.
   */
  public static String getAuthority(Context context)
  {
    if (authority == null) {
      authority = context.getString(R.string.provider_authority);
    }
    return authority;
  }
  
  /**
   * Supplied by the subclass and called once per onCreate with the application context; the helper
   * it returns decides the schema that the table names from getType must exist in.
   */
  protected abstract SQLiteOpenHelper createDbHelper(Context context);
  
  @Override
  public int delete(Uri paramUri, String paramString, String[] paramArrayOfString)
  {
    // Returns the number of rows removed; a null selection removes every row of the table, as
    // SQLiteDatabase.delete does.
    SQLiteDatabase db = this.dbHelper.getWritableDatabase();
    String tableName = getType(paramUri);
    return db.delete(tableName, paramString, paramArrayOfString);
  }
  
  @Override
  public String getType(Uri paramUri)
  {
    // The returned string is a table name, not a MIME type, and every data method uses it that
    // way; a Uri with an extra segment such as .../cache/5 is not registered and falls into the
    // default branch.
    switch (uriMatcher.match(paramUri))
    {
    default: 
      throw new IllegalArgumentException("Uri:" + paramUri);
    case CODE_CACHE: 
      return "cache";
    case CODE_MESSAGE: 
      return "message";
    case CODE_TRACESTAT: 
      return "tracestat";
    case CODE_UPLOAD_FILE: 
      return "upload_file";
    case CODE_UPLOAD_TASK: 
      return "upload_task";
    case CODE_SHARED_PREFERENCES: 
      return "sharedPreferences";
    case CODE_REPORTSTAT: 
      return "reportstat";
    case CODE_ALARM: 
      return "alarm";
    case CODE_APPLOG: 
      return "applog";
    case CODE_STATISTIC: 
      return "statistic";
    case CODE_VERIFICATION_CODE: 
      return "verificationcode";
    case CODE_COUNT_OPEN: 
      return "countopen";
    }
  }
  
  @Override
  public Uri insert(Uri paramUri, ContentValues paramContentValues)
  {
    Uri result = null;
    SQLiteDatabase db = this.dbHelper.getWritableDatabase();
    String tableName = getType(paramUri);
    paramContentValues = filterValues(paramContentValues);
    Logger.info("insert table name is %s", new Object[] { tableName });
    // CONFLICT_REPLACE removes any existing row that clashes on a primary key or unique column
    // before inserting, so inserting key "a" into cache twice leaves one row holding the second
    // value.
    long rowId = db.insertWithOnConflict(tableName, null, paramContentValues, SQLiteDatabase.CONFLICT_REPLACE);
    if (rowId == -1L)
    {
      Logger.info("GjjProvider# insert fail", new Object[0]);
    }
    // On success the new row id is appended to the request Uri, so .../message with id 7 gives
    // .../message/7; on failure null is returned.
    return rowId != -1L ? Uri.withAppendedPath(paramUri, String.valueOf(rowId)) : result;
  }
  
  @Override
  public int bulkInsert(Uri paramUri, ContentValues[] paramArrayOfContentValues)
  {
    int noneInserted = 0;
    SQLiteDatabase db = this.dbHelper.getWritableDatabase();
    // All inserts share one transaction, which is committed only if every row succeeds.
    db.beginTransaction();
    try
    {
      // A null array throws here, inside the try, so the finally block still ends the transaction;
      // an empty array commits nothing and returns 0.
      int count = paramArrayOfContentValues.length;
      String tableName = getType(paramUri);
      for (int i = 0; i < count; i++)
      {
        // a single failed insert rolls back the whole batch
        if (db.insertWithOnConflict(tableName, null, filterValues(paramArrayOfContentValues[i]), SQLiteDatabase.CONFLICT_REPLACE) < 0L) {
          // Returning before setTransactionSuccessful makes endTransaction roll back, and the
          // caller sees 0 even though earlier rows had been written inside the transaction.
          return noneInserted;
        }
      }
      db.setTransactionSuccessful();
    }
    finally
    {
      db.endTransaction();
    }
    return paramArrayOfContentValues.length;
  }
  
  @Override
  public boolean onCreate()
  {
    // The matcher must exist before any call reaches getType, so it is built before the helper.
    initUriMatcher(getAuthority(getContext()));
    Log.d("Quill", "GjjProvider onCreate");
    this.dbHelper = createDbHelper(getContext().getApplicationContext());
    return true;
  }
  
  /**
   * Public, so it can be called again with another authority; the last call replaces the matcher
   * for every instance.
   */
  public void initUriMatcher(String authority)
  {
    // NO_MATCH is returned for any unregistered path. The matcher is static, so each onCreate
    // rebuilds it.
    uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    uriMatcher.addURI(authority, "cache", CODE_CACHE);
    uriMatcher.addURI(authority, "message", CODE_MESSAGE);
    uriMatcher.addURI(authority, "tracestat", CODE_TRACESTAT);
    uriMatcher.addURI(authority, "upload_file", CODE_UPLOAD_FILE);
    uriMatcher.addURI(authority, "upload_task", CODE_UPLOAD_TASK);
    uriMatcher.addURI(authority, "sharedPreferences", CODE_SHARED_PREFERENCES);
    uriMatcher.addURI(authority, "reportstat", CODE_REPORTSTAT);
    uriMatcher.addURI(authority, "alarm", CODE_ALARM);
    uriMatcher.addURI(authority, "applog", CODE_APPLOG);
    uriMatcher.addURI(authority, "statistic", CODE_STATISTIC);
    uriMatcher.addURI(authority, "verificationcode", CODE_VERIFICATION_CODE);
    uriMatcher.addURI(authority, "countopen", CODE_COUNT_OPEN);
  }
  
  @Override
  public Cursor query(Uri paramUri, String[] paramArrayOfString1, String paramString1, String[] paramArrayOfString2, String paramString2)
  {
    SQLiteDatabase db = this.dbHelper.getReadableDatabase();
    String tableName = getType(paramUri);
    // No grouping or having clause is applied; the projection, selection and sort order pass
    // straight through, and a null projection returns all columns.
    return db.query(tableName, paramArrayOfString1, paramString1, paramArrayOfString2, null, null, paramString2);
  }
  
  @Override
  public int update(Uri paramUri, ContentValues paramContentValues, String paramString, String[] paramArrayOfString)
  {
    SQLiteDatabase db = this.dbHelper.getWritableDatabase();
    // Null entries are dropped, so passing title "x" with state null updates only title and leaves
    // state as it was instead of setting it to NULL.
    paramContentValues = filterValues(paramContentValues);
    String tableName = getType(paramUri);
    return db.update(tableName, paramContentValues, paramString, paramArrayOfString);
  }
  
  // Copies only the non-null values of the types ContentValues can store.
  private static ContentValues filterValues(ContentValues values)
  {
    // Null passes through unchanged, which leaves the SQLite call to decide what an absent value
    // set means.
    if (values == null) {
      return null;
    }
    ContentValues filtered = new ContentValues();
    for (Map.Entry<String, Object> entry : values.valueSet())
    {
      // A value of a type not checked below is dropped silently instead of failing the write.
      Object value = entry.getValue();
      if (value != null)
      {
        String key = entry.getKey();
        if ((value instanceof Boolean)) {
          filtered.put(key, (Boolean)value);
        } else if ((value instanceof Byte)) {
          filtered.put(key, (Byte)value);
        } else if ((value instanceof byte[])) {
          filtered.put(key, (byte[])value);
        } else if ((value instanceof Double)) {
          filtered.put(key, (Double)value);
        } else if ((value instanceof Float)) {
          filtered.put(key, (Float)value);
        } else if ((value instanceof Integer)) {
          filtered.put(key, (Integer)value);
        } else if ((value instanceof Long)) {
          filtered.put(key, (Long)value);
        } else if ((value instanceof Short)) {
          filtered.put(key, (Short)value);
        } else if ((value instanceof String)) {
          filtered.put(key, (String)value);
        }
      }
    }
    return filtered;
  }
}
