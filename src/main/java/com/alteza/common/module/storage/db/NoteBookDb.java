/*
 * Stores notebook records in two provider tables with the same four columns: a main table keyed by
 * server id, and a failed table keyed by server id or local _id. Both are reached only through the
 * content resolver at URIs built from the provider authority. On write, toContentValues turns each
 * record's content object into a JSON string; the query methods parse it back and read columns by
 * position 0 to 3. Saves try an update first and fall through to an insert when no row is touched.
 * The database methods log exceptions and return -1, or null for queries, instead of throwing.
 */
package com.alteza.common.module.storage.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.toast.AppHelper;
import com.alteza.common.module.provider.GjjProvider;
import com.alteza.pm.biz.data.JsonUtils;
import com.alteza.pm.biz.notebook.model.MaterialAttribute;
import com.alteza.pm.biz.notebook.model.MaterialData;
import com.alteza.pm.biz.notebook.model.NoteBook;
import com.alteza.pm.biz.notebook.model.NoteBookContent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 笔记表及提交失败的笔记表
 * 
 */
public class NoteBookDb {
	public static final String notebookTable = "notebook";
	public static final String failedTable = "notebook_failed";
	public static final String serverIdColumn = "serverid";
	public static final String uidColumn = "uid";
	public static final String contentColumn = "content";

	/**
	 * Both create statements produce the same columns in the same order: _id, serverid (0 when not
	 * set), uid, content; the query methods depend on this order when they read cursor columns by
	 * index.
	 */
	public static final String createNotebookSql = "CREATE TABLE IF NOT EXISTS " + notebookTable + "(" + "_id"
			+ " integer primary key" + " AUTOINCREMENT" + "," + serverIdColumn + " int DEFAULT 0" + "," + uidColumn + " text" + "," + contentColumn + " text" + ")";
	public static final String createFailedSql = "CREATE TABLE IF NOT EXISTS " + failedTable + "(" + "_id"
			+ " integer primary key" + " AUTOINCREMENT" + "," + serverIdColumn + " int DEFAULT 0" + "," + uidColumn + " text" + "," + contentColumn + " text" + ")";

	/**
	 * Both URIs are built once when the class loads, reading the provider authority from the
	 * application context at that moment, so that context must already exist before this class is
	 * first used.
	 */
	public static final Uri notebookUri = Uri.parse("content://" + GjjProvider.getAuthority(AppHelper.getContext()) + "/" + notebookTable);
	public static final Uri failedUri = Uri.parse("content://" + GjjProvider.getAuthority(AppHelper.getContext()) + "/" + failedTable);

	private NoteBookDb() {
	}

	/**
	 * 根据_id去更新
	 */
	public int updateByDbId(NoteBook data) {
		int result = -1;
		try {
			ContentValues cv = toContentValues(data);
			// Targets the failed table only, matching the row whose _id equals data.dbId; returns
			// the row count reported by the provider, or -1 when anything throws.
			StringBuilder where = CommonUtils.obtainStringBuilder().append("_id").append("='").append(data.dbId).append("'");
			result = AppHelper.getContentResolver().update(failedUri, cv, where.toString(), null);
			Logger.debug("data, %s, result[%s]", data, result);
		} catch (Exception e) {
			Logger.error(e);
			result = -1;
		}
		return result;
	}
	/**
	 * Upserts into the main table by serverid: if any row matches, the update count is returned;
	 * otherwise the row is inserted and 1 is returned, or -1 if the insert yields no URI. With
	 * serverid 0 the update matches every row whose serverid is still the default 0.
	 */
	public synchronized int saveByServerId(NoteBook data) {
		int result = -1;
		try {
			ContentValues cv = toContentValues(data);
			StringBuilder where = CommonUtils.obtainStringBuilder().append(serverIdColumn).append("='").append(data.serverid).append("'");
			int updateCount = AppHelper.getContentResolver().update(notebookUri, cv, where.toString(), null);
			Logger.debug("result = %s", updateCount);
			// A count of 0 means no row with this serverid exists yet, so a new row is inserted;
			// the generated _id is not copied back into data.
			if (updateCount <= 0) {
				// insert
				Uri insertResult = AppHelper.getContentResolver().insert(notebookUri, cv);
				Logger.debug("data = %s, insertResult = %s", data, insertResult);
				if (insertResult != null) {
					result = 1;
				}
			} else {
				result = updateCount;
			}
		} catch (Exception e) {
			Logger.error(e);
		}
		return result;
	}

	/**
	 * 先按serverId、再按_id更新失败表，没有更新到则插入
	 */
	public synchronized int save(NoteBook data) {
		int result = -1;
		try {
			ContentValues cv = toContentValues(data);
			// If serverid and dbId are both 0 or below, no update is tried and updatCount stays 0,
			// so the record is inserted as a new row; for example, serverid 0 with dbId 5 updates
			// the failed-table row whose _id is 5.
			int updatCount = 0;
			// if data.serverId > 0, 根据serverId更新
			if (data.serverid > 0) {
				Logger.debug("update data data.serverid > 0");
				StringBuilder where = CommonUtils.obtainStringBuilder().append(serverIdColumn).append("='").append(data.serverid).append("'");
				updatCount = AppHelper.getContentResolver().update(failedUri, cv, where.toString(), null);
			} else if (data.dbId > 0) {
				// 否则根据_id更新
				Logger.debug("update data data.dbId > 0");
				StringBuilder where = CommonUtils.obtainStringBuilder().append("_id").append("='").append(data.dbId).append("'");
				updatCount = AppHelper.getContentResolver().update(failedUri, cv, where.toString(), null);
			}
			// Zero rows updated, whether from no match or from having no usable key, leads to an
			// insert into the failed table; result becomes 1 only if the provider returns a URI.
			if (updatCount == 0) {
				Logger.debug("insert data");
				Uri insertResult = AppHelper.getContentResolver().insert(failedUri, cv);
				Logger.debug("data = %s, result = %s", data, insertResult);
				if (insertResult != null) {
					result = 1;
				}
			} else {
				result = updatCount;
			}
		} catch (Exception e) {
			Logger.error(e);
		}
		return result;
	}

	/**
	 * Returns every main-table row whose uid equals the argument, or null when nothing matches,
	 * the cursor is null or an exception occurs, so callers must test for null rather than for an
	 * empty list. String.valueOf turns a null uid into the text "null", which is then bound as the
	 * argument.
	 */
	public synchronized List<NoteBook> queryByUid(String uid) {
		List<NoteBook> records = null;
		Cursor cur = null;
		try {
			StringBuilder whereClause = CommonUtils.obtainStringBuilder().append(uidColumn).append("=?");
			cur = AppHelper.getContentResolver().query(notebookUri, null, whereClause.toString(), new String[]{String.valueOf(uid)}, null);
			if (cur != null && cur.moveToFirst()) {
				records = new ArrayList<NoteBook>();
				while (!cur.isAfterLast()) {
					NoteBook result = new NoteBook();
					// Columns are read by position, relying on the table layout: 0 is _id, 1
					// serverid, 2 uid, 3 the content JSON.
					result.dbId = cur.getInt(0);
					result.serverid = cur.getInt(1);
					result.uid = cur.getString(2);
					// The stored JSON is turned back into a NoteBookContent through JsonUtils, the
					// reverse of the serialization in toContentValues.
					result.content = (NoteBookContent) JsonUtils.fromJson(cur.getString(3), NoteBookContent.class);

					Logger.debug("record = %s", result);
					records.add(result);
					cur.moveToNext();
				}
			}
		} catch (Exception e) {
			Logger.error(e);
		} finally {
			// Closing in finally releases the cursor even when reading a row throws.
			if (cur != null) {
				cur.close();
			}
		}
		Logger.debug("records = %s", records);
		return records;
	}

	/**
	 * Same as queryByUid but reads the failed table, with the same null-for-empty result and the
	 * same positional column reads.
	 */
	public synchronized List<NoteBook> queryFailedByUid(String uid) {
		List<NoteBook> records = null;
		Cursor cur = null;
		try {
			StringBuilder whereClause = CommonUtils.obtainStringBuilder().append(uidColumn).append("=?");
			cur = AppHelper.getContentResolver().query(failedUri, null, whereClause.toString(), new String[]{String.valueOf(uid)}, null);
			if (cur != null && cur.moveToFirst()) {
				records = new ArrayList<NoteBook>();
				while (!cur.isAfterLast()) {
					NoteBook result = new NoteBook();
					result.dbId = cur.getInt(0);
					result.serverid = cur.getInt(1);
					result.uid = cur.getString(2);
					result.content = (NoteBookContent) JsonUtils.fromJson(cur.getString(3), NoteBookContent.class);

					Logger.debug("record = %s", result);
					records.add(result);
					cur.moveToNext();
				}
			}
		} catch (Exception e) {
			Logger.error(e);
		} finally {
			if (cur != null) {
				cur.close();
			}
		}
		Logger.debug("records = %s", records);
		return records;
	}

	/**
	 * Parses a JSON array of objects, each holding a name and a param array of spec/uint pairs,
	 * into MaterialData items; for example, [{"name":"a","param":[{"spec":"s","uint":"u"}]}]
	 * yields one item with one attribute. Null or empty input gives an empty list, and on a
	 * malformed element the catch keeps the items added before it.
	 */
	public static ArrayList<MaterialData> parseMaterialData(String materialData) {

		ArrayList<MaterialData> list = new ArrayList<MaterialData>();
		MaterialData data = null;
		MaterialAttribute att = null;
		if (!TextUtils.isEmpty(materialData)) {
			Logger.debug("str2MaterialData str = " + materialData);
			try {
				JSONArray array = new JSONArray(materialData);
				for (int i = 0; i < array.length(); i++) {
					data = new MaterialData();
					JSONObject obj = array.getJSONObject(i);
					data.name = obj.getString("name");
					JSONArray ar = obj.getJSONArray("param");
					for (int ii = 0; ii < ar.length(); ii++) {
						att = new MaterialAttribute();
						// obj is reused for the param entry, since name and param have already
						// been taken from the outer object.
						obj = ar.getJSONObject(ii);
						att.spec = obj.getString("spec");
						att.uint = obj.getString("uint");
						data.param.add(att);
					}
					list.add(data);
				}
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
		return list;
	}

	/**
	 * Puts only serverid, uid and content (as JSON); _id is never set, so inserts get a new
	 * autoincrement id and updates leave _id as it was.
	 */
	private ContentValues toContentValues(NoteBook data) {
		ContentValues cv = new ContentValues();
		cv.put(serverIdColumn, data.serverid);
		cv.put(uidColumn, data.uid);
		cv.put(contentColumn, JsonUtils.toJson(data.content));
		return cv;
	}

	/**
	 * Clears the main table only and returns the deleted count, or -1 on error.
	 */
	public synchronized int deleteAll() {
		int result = -1;
		try {
			result = AppHelper.getContentResolver().delete(notebookUri, null, null);
			Logger.debug("delete all user, result[%s]", result);
		} catch (Exception e) {
			Logger.error(e);
			result = -1;
		}
		return result;
	}
	/**
	 * Clears the failed table only and returns the deleted count, or -1 on error.
	 */
	public synchronized int deleteAllFailed() {
		int result = -1;
		try {
			result = AppHelper.getContentResolver().delete(failedUri, null, null);
			Logger.debug("delete all user, result[%s]", result);
		} catch (Exception e) {
			Logger.error(e);
			result = -1;
		}
		return result;
	}

	/**
	 * 根据serverId删除
	 */
	public synchronized int deleteByServerId(NoteBook notebook) {
		int result = -1;
		try {
			// Deletes from the main table only; a serverid of 0 matches every row still holding
			// the default.
			StringBuilder where = CommonUtils.obtainStringBuilder().append(serverIdColumn).append("='").append(notebook.serverid).append("'");
			result = AppHelper.getContentResolver().delete(notebookUri, where.toString(), null);
			Logger.debug("result = %s", result);
		} catch (Exception e) {
			Logger.error(e);
			result = -1;
		}
		return result;
	}
	/**
	 * 根据_id删除
	 */
	public synchronized int deleteByDbId(NoteBook notebook) {
		int result = -1;
		try {
			// Deletes from the failed table only, matching the local _id.
			StringBuilder where = CommonUtils.obtainStringBuilder().append("_id").append("='").append(notebook.dbId).append("'");
			result = AppHelper.getContentResolver().delete(failedUri, where.toString(), null);
			Logger.debug("result = %s", result);
		} catch (Exception e) {
			Logger.error(e);
			result = -1;
		}
		return result;
	}

}
