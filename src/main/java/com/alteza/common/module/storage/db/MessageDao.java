/*
 * Keeps push messages in a content provider table with their read state, title, content, type,
 * time and extra fields. toContentValues is the one mapping from PushMessage to a row, shared by
 * add, insertMessages and update. The two query methods map rows back by column name. Rows are
 * found by msg_id rather than by the auto-increment _id. The state column follows one convention:
 * the schema defaults it to 1, countUnread counts state 1, and markAsRead sets 2. Each method logs
 * exceptions and returns -1, 0, null or an empty list instead of throwing.
 */
package com.alteza.common.module.storage.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.alteza.common.toast.AppHelper;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.push.model.PushMessage;
import com.alteza.common.module.provider.GjjProvider;

import java.util.ArrayList;
import java.util.List;

public class MessageDao {

    public static final String TABLE_NAME = "message";
    public static final String COLUMN_MSG_ID = "msg_id";
    public static final String COLUMN_STATE = "state";
    public static final String COLUMN_TITLE = "title";
    public static final String COLUMN_CONTENT = "content";
    public static final String COLUMN_MSG_TYPE = "msg_type";
    public static final String COLUMN_TIME = "time";
    public static final String COLUMN_EXTEND1 = "extend1";
    public static final String COLUMN_EXTEND2 = "extend2";
    public static final String COLUMN_PID = "pid";

    /**
     * msg_id has no unique constraint, so several rows can share one id. Updates and deletes by
     * msg_id then touch all of them, while queryByMsgId returns only the first.
     */
    public static final String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "("
            + "_id integer primary key AUTOINCREMENT,"
            + COLUMN_MSG_ID + " int DEFAULT 0,"
            + COLUMN_STATE + " int DEFAULT 1,"
            + COLUMN_TITLE + " text,"
            + COLUMN_CONTENT + " text,"
            + COLUMN_MSG_TYPE + " int,"
            + COLUMN_TIME + " long,"
            + COLUMN_EXTEND1 + " int,"
            + COLUMN_EXTEND2 + " text,"
            + COLUMN_PID + " text)";

    /**
     * Built when the class is initialised, so AppHelper must already hold a context the first time
     * this class is touched.
     */
    public static final Uri CONTENT_URI = Uri.parse(
            "content://" + GjjProvider.getAuthority(AppHelper.getContext()) + "/" + TABLE_NAME);

    private MessageDao() {
    }

    /**
     * @return updated item count, -1 failed
     */
    public int update(PushMessage msg) {
        // Matches on the message's own msgId and rewrites every mapped column, msg_id included. A
        // result of 0 means no row had that id.
        int result;
        try {
            ContentValues values = toContentValues(msg);
            StringBuilder stringBuilder = CommonUtils.getStringBuilder();
            // msgId is placed into the clause directly, so msgId 42 gives msg_id=42.
            String where = stringBuilder.append(COLUMN_MSG_ID).append('=')
                    .append(msg.msgId).toString();
            result = AppHelper.getContentResolver().update(CONTENT_URI, values, where, null);
            Logger.debug("MessageDao updateMsg, %s, result[%s]", msg, result);
        } catch (Exception e) {
            Logger.error(e);
            result = -1;
        }
        return result;
    }

    /**
     * Maps every column except _id. readState goes to the state column that countUnread and
     * markAsRead rely on.
     */
    private ContentValues toContentValues(PushMessage msg) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_MSG_ID, msg.msgId);
        values.put(COLUMN_STATE, msg.readState);
        values.put(COLUMN_TITLE, msg.msgTitle);
        values.put(COLUMN_CONTENT, msg.msgContent);
        values.put(COLUMN_MSG_TYPE, msg.msgType);
        values.put(COLUMN_TIME, msg.time);
        values.put(COLUMN_EXTEND1, msg.extend1);
        values.put(COLUMN_EXTEND2, msg.extend2);
        values.put(COLUMN_PID, msg.pid);
        return values;
    }

    /**
     * @return -1 failed, 1 success
     */
    public int add(PushMessage msg) {
        // 1 only when the provider returns a row URI, otherwise -1.
        int result = -1;
        try {
            ContentValues values = toContentValues(msg);
            Uri uri = AppHelper.getContentResolver().insert(CONTENT_URI, values);
            Logger.debug("MessageDao addMsg, %s, result[%s]", msg, uri);
            if (uri != null) {
                result = 1;
            }
        } catch (Exception e) {
            Logger.error(e);
        }
        return result;
    }

    /**
     * @return -1 failed or empty list, otherwise inserted item count
     */
    public int insertMessages(List<PushMessage> messages) {
        Logger.debug("Sam addMsgs=" + messages);
        try {
            // A null or empty list falls through to the -1 at the end, the same value as a
            // failure.
            if (!CommonUtils.isEmpty(messages)) {
                int size = messages.size();
                // Each message becomes one ContentValues, so the provider receives the whole batch
                // in a single bulkInsert call. The return is the provider's inserted count.
                ContentValues[] valuesArray = new ContentValues[size];
                for (int i = 0; i < size; i++) {
                    valuesArray[i] = toContentValues(messages.get(i));
                }
                int result = AppHelper.getContentResolver().bulkInsert(CONTENT_URI, valuesArray);
                Logger.debug("MessageDao addMsgs, result[%s]", result);
                return result;
            }
        } catch (Exception e) {
            Logger.error(e);
        }
        return -1;
    }

    /**
     * @return 未读消息数
     */
    public int countUnread() {
        Cursor cursor = null;
        int result = 0;
        // State 1 is the unread value. It matches the schema default and is the value markAsRead
        // replaces.
        String[] selectionArgs = new String[]{
                String.valueOf(1)};
        try {
            cursor = AppHelper.getContentResolver().query(
                    CONTENT_URI, null, COLUMN_STATE + "=?",
                    selectionArgs, null);
            if (cursor != null) {
                // Counts the rows of the full result set rather than running a COUNT query. The
                // result is 0 on a null cursor or an exception.
                result = cursor.getCount();
            }
        } catch (Exception e) {
            Logger.error(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    public List<PushMessage> queryAll() {
        Cursor cursor = null;
        List<PushMessage> list = null;
        try {
            cursor = AppHelper.getContentResolver().query(
                    CONTENT_URI, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                // The list is sized to the row count. Each column is looked up by name, so this
                // mapping does not depend on the table's column order.
                list = new ArrayList<PushMessage>(cursor.getCount());
                while (!cursor.isAfterLast()) {
                    PushMessage message = new PushMessage();
                    message.msgId = cursor.getInt(cursor.getColumnIndex(COLUMN_MSG_ID));
                    message.readState = cursor.getInt(cursor.getColumnIndex(COLUMN_STATE));
                    message.msgTitle = cursor.getString(cursor.getColumnIndex(COLUMN_TITLE));
                    message.msgContent = cursor.getString(cursor.getColumnIndex(COLUMN_CONTENT));
                    message.msgType = cursor.getInt(cursor.getColumnIndex(COLUMN_MSG_TYPE));
                    message.time = cursor.getLong(cursor.getColumnIndex(COLUMN_TIME));
                    message.extend1 = cursor.getInt(cursor.getColumnIndex(COLUMN_EXTEND1));
                    message.extend2 = cursor.getString(cursor.getColumnIndex(COLUMN_EXTEND2));
                    message.pid = cursor.getString(cursor.getColumnIndex(COLUMN_PID));

                    list.add(message);
                    cursor.moveToNext();
                    Logger.debug("MessageDao getAllMsg, %s", message);
                }
            }
        } catch (Exception e) {
            Logger.error(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // Unlike queryByMsgId, this never returns null: no rows or an error yield an empty list.
        if (list == null) {
            list = new ArrayList<>(0);
        }
        Logger.debug("Sam addMsgs=" + list);
        return list;
    }

    public PushMessage queryByMsgId(int msgId) {
        Cursor cursor = null;
        PushMessage message = null;
        String[] selectionArgs = new String[]{
                String.valueOf(msgId)};
        try {
            cursor = AppHelper.getContentResolver().query(
                    CONTENT_URI, null, COLUMN_MSG_ID + "=?", selectionArgs, null);
            // Only the first matching row is mapped. message stays null when nothing matches or
            // the query throws.
            if (cursor != null && cursor.moveToFirst()) {
                message = new PushMessage();
                message.msgId = cursor.getInt(cursor.getColumnIndex(COLUMN_MSG_ID));
                message.readState = cursor.getInt(cursor.getColumnIndex(COLUMN_STATE));
                message.msgTitle = cursor.getString(cursor.getColumnIndex(COLUMN_TITLE));
                message.msgContent = cursor.getString(cursor.getColumnIndex(COLUMN_CONTENT));
                message.msgType = cursor.getInt(cursor.getColumnIndex(COLUMN_MSG_TYPE));
                message.time = cursor.getLong(cursor.getColumnIndex(COLUMN_TIME));
                message.extend1 = cursor.getInt(cursor.getColumnIndex(COLUMN_EXTEND1));
                message.extend2 = cursor.getString(cursor.getColumnIndex(COLUMN_EXTEND2));
                message.pid = cursor.getString(cursor.getColumnIndex(COLUMN_PID));
            }
        } catch (Exception e) {
            Logger.error(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        Logger.debug("MessageDao getMsg, %s", message);
        return message;
    }

    /**
     * @return deleted item count, -1 exception
     */
    public int deleteByMsgId(int msgId) {
        int result;
        try {
            // Removes every row with this msg_id. The result is that row count, or 0 if there is
            // none.
            String[] selectionArgs = new String[]{
                String.valueOf(msgId)};
            result = AppHelper.getContentResolver().delete(
                    CONTENT_URI, COLUMN_MSG_ID + "=?", selectionArgs);
            Logger.debug("MessageDao deleteMsg, result[%s]", result);
        } catch (Exception e) {
            Logger.error(e);
            result = -1;
        }
        return result;
    }

    /**
     * @return deleted item count, -1 failed
     */
    public int deleteAll() {
        int result = -1;
        try {
            // A null selection removes all rows. The result stays -1 only if the call throws.
            result = AppHelper.getContentResolver().delete(CONTENT_URI, null, null);
        } catch (Exception e) {
            Logger.error(e);
        }
        return result;
    }

    /**
     * @return updated item count, -1 failed
     */
    public int markAsRead(int msgId) {
        int result;
        try {
            ContentValues values = new ContentValues();
            // 2 is the read value, so countUnread, which counts state 1, no longer includes these
            // rows.
            values.put(COLUMN_STATE, 2);

            StringBuilder stringBuilder = CommonUtils.getStringBuilder();
            // Same direct msg_id= clause as update. The result counts every row carrying that
            // msg_id.
            String where = stringBuilder.append(COLUMN_MSG_ID).append('=')
                    .append(msgId).toString();
            result = AppHelper.getContentResolver().update(CONTENT_URI, values, where, null);
            Logger.debug("MessageDao updateMsg, %s, result[%s]", msgId, result);
        } catch (Exception e) {
            Logger.error(e);
            result = -1;
        }
        return result;
    }
}
