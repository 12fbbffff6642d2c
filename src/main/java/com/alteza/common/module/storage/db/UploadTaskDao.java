/*
 * Stores upload task rows in an upload_task table behind the content provider, with one row per
 * taskId. insert writes a whole task. queryByScene and queryByCategory look a task up by scene and
 * project, the second also by category, and return only the first match, filling only this table's
 * columns. The delete methods remove tasks by scene and project, by id, or all together. Each
 * method reaches the data only through AppHelper's ContentResolver on CONTENT_URI and maps
 * exceptions to a logged false, -1 or null.
 */
package com.alteza.common.module.storage.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.alteza.common.lib.upload.UploadTask;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.provider.GjjProvider;
import com.alteza.common.toast.AppHelper;

public class UploadTaskDao {

    public static final String TABLE_NAME = "upload_task";
    public static final String COLUMN_TASK_ID = "taskId";
    public static final String COLUMN_SCENE = "scene";
    public static final String COLUMN_PROJECT_ID = "projectId";
    public static final String COLUMN_CONSTRUCT_ID = "constructId";
    public static final String COLUMN_CATEGORY_ID = "categoryId";
    public static final String COLUMN_DESC = "desc";
    public static final String COLUMN_CONTENT = "content";
    public static final String COLUMN_EXTEND1 = "extend1";
    public static final String COLUMN_EXTEND2 = "extend2";

    /**
     * taskId is the primary key, allowing one row per id. scene, projectId, constructId and
     * categoryId are NOT NULL, so a task without a projectId cannot be stored. The two query
     * methods read these nine columns by position in this order.
     */
    public static final String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS " +
            TABLE_NAME + '(' +
            COLUMN_TASK_ID + " long primary key, " +
            COLUMN_SCENE + " int NOT NULL, " +
            COLUMN_PROJECT_ID + " text NOT NULL, " +
            COLUMN_CONSTRUCT_ID + " int NOT NULL, " +
            COLUMN_CATEGORY_ID + " int NOT NULL, " +
            COLUMN_DESC + " text," +
            COLUMN_CONTENT + " blob, " +
            COLUMN_EXTEND1 + " text, " +
            COLUMN_EXTEND2 + " text" +
            ')';

    /**
     * Built once at class load from the provider authority, so AppHelper's context must be
     * reachable before this class is first used.
     */
    public static final Uri CONTENT_URI = Uri.parse("content://"
            + GjjProvider.getAuthority(AppHelper.getContext()) + '/' + TABLE_NAME);

    private UploadTaskDao() {
    }

    /**
     * 存储一个上传任务
     */
    public boolean insert(UploadTask uploadTask) {
        boolean result = true;
        try {
            ContentValues values = new ContentValues();
            values.put(COLUMN_TASK_ID, uploadTask.taskId);
            values.put(COLUMN_SCENE, uploadTask.scene);
            values.put(COLUMN_PROJECT_ID, uploadTask.projectId);
            values.put(COLUMN_CONSTRUCT_ID, uploadTask.constructId);
            values.put(COLUMN_CATEGORY_ID, uploadTask.categoryId);
            values.put(COLUMN_DESC, uploadTask.desc);
            values.put(COLUMN_CONTENT, uploadTask.content);
            values.put(COLUMN_EXTEND1, uploadTask.extend1);
            values.put(COLUMN_EXTEND2, uploadTask.extend2);

            Uri uri = AppHelper.getContentResolver().insert(CONTENT_URI, values);
            Logger.debug("UploadTaskDAO# addUploadTask, taskId[%s], result:[%s]", uploadTask.taskId, uri);
            // Any failure, whether a null Uri or a caught exception, ends as false.
            result = uri != null;
        } catch (Exception e) {
            Logger.error(e);
            result = false;
        }
        return result;
    }

    /**
     * 根据上传任务场景和项目Id删除任务
     * @param scene 场景
     * @param projectId 工程Id
     * @return -1 means error
     */
    public int deleteByScene(int scene, String projectId) {
        int result = -1;
        try {
            StringBuilder sb = CommonUtils.newStringBuilder();
            // scene is quoted into the SQL while projectId is bound, so scene 2 gives "scene='2'
            // AND projectId=?". String.valueOf turns a null projectId into the text "null" rather
            // than failing.
            sb.append(COLUMN_SCENE).append("=").append('\'').append(scene).append('\'').append(" AND ")
                    .append(COLUMN_PROJECT_ID).append("=?");
            result = AppHelper.getContentResolver().delete(CONTENT_URI, sb.toString(),
                    new String[]{String.valueOf(projectId)});
            Logger.debug("UploadTaskDAO# deleteUploadTask result: %s", result);
        } catch (Exception e) {
            Logger.error(e);
        }
        return result;
    }

    /**
     * 根据上传任务ID删除任务
     * @return -1 means error
     */
    public int deleteByTaskId(long taskId) {
        int result = -1;
        try {
            StringBuilder sb = CommonUtils.newStringBuilder();
            sb.append(COLUMN_TASK_ID).append("=").append('\'').append(taskId).append('\'');
            // Returns the provider's count of removed rows, which is 0 when no task has this id
            // and -1 only after a caught exception.
            result = AppHelper.getContentResolver().delete(CONTENT_URI, sb.toString(), null);
            Logger.debug("UploadTaskDAO# deleteUploadTask, taskId[%s], result:[%s]", taskId, result);
        } catch (Exception e) {
            Logger.error(e);
        }
        return result;
    }

    /**
     * 根据场景和项目ID条件获取上传任务，不查询任务下文件信息
     * @param scene 场景
     * @param projectId 项目ID
     * @return null if not found or on error
     */
    public UploadTask queryByScene(int scene, String projectId) {
        UploadTask uploadTask = null;
        Cursor cursor = null;
        try {
            StringBuilder sb = CommonUtils.newStringBuilder();
            sb.append(COLUMN_SCENE).append("=").append('\'').append(scene).append('\'').append(" AND ")
                    .append(COLUMN_PROJECT_ID).append("=?").append(" ");
            // Several tasks can share a scene and projectId, and only the row the cursor places
            // first is returned.
            cursor = AppHelper.getContentResolver().query(CONTENT_URI, null, sb.toString(),
                    new String[]{String.valueOf(projectId)}, null);
            // A null cursor throws here, and the catch turns that into null, the same result as no
            // match.
            if (cursor.moveToFirst()) {
                uploadTask = new UploadTask();
                // Positions 0 to 8 follow CREATE_TABLE_SQL's column order because the projection
                // is null.
                uploadTask.taskId = cursor.getLong(0);
                uploadTask.scene = cursor.getInt(1);
                uploadTask.projectId = cursor.getString(2);
                uploadTask.constructId = cursor.getInt(3);
                uploadTask.categoryId = cursor.getInt(4);
                uploadTask.desc = cursor.getString(5);
                uploadTask.content = cursor.getBlob(6);
                uploadTask.extend1 = cursor.getString(7);
                uploadTask.extend2 = cursor.getString(8);
                Logger.debug("UploadTaskDAO# queryUploadTask result: %s", uploadTask);
            } else {
                uploadTask = null;
            }
        } catch (Exception e) {
            Logger.error(e);
            uploadTask = null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return uploadTask;
    }

    /**
     * 根据场景和项目ID,分类条件获取上传任务，不查询任务下文件信息
     * @param scene 场景
     * @param projectId 项目ID
     * @return null if not found or on error
     */
    public UploadTask queryByCategory(int scene, String projectId, int categoryId) {
        UploadTask uploadTask = null;
        Cursor cursor = null;
        try {
            StringBuilder sb = CommonUtils.newStringBuilder();
            // Same filter as queryByScene plus an equality on categoryId: scene 2 with category 5
            // gives "scene='2' AND projectId=? AND categoryId='5' ".
            sb.append(COLUMN_SCENE).append("=").append('\'').append(scene).append('\'').append(" AND ")
                    .append(COLUMN_PROJECT_ID).append("=?").append(" AND ")
                    .append(COLUMN_CATEGORY_ID).append("=").append('\'').append(categoryId).append('\'').append(" ");
            cursor = AppHelper.getContentResolver().query(CONTENT_URI, null, sb.toString(),
                    new String[]{String.valueOf(projectId)}, null);
            if (cursor.moveToFirst()) {
                uploadTask = new UploadTask();
                uploadTask.taskId = cursor.getLong(0);
                uploadTask.scene = cursor.getInt(1);
                uploadTask.projectId = cursor.getString(2);
                uploadTask.constructId = cursor.getInt(3);
                uploadTask.categoryId = cursor.getInt(4);
                uploadTask.desc = cursor.getString(5);
                uploadTask.content = cursor.getBlob(6);
                uploadTask.extend1 = cursor.getString(7);
                uploadTask.extend2 = cursor.getString(8);
                Logger.debug("UploadTaskDAO# queryUploadTask result: %s", uploadTask);
            } else {
                uploadTask = null;
            }
        } catch (Exception e) {
            Logger.error(e);
            uploadTask = null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return uploadTask;
    }

    /**
     * 删除所有任务项
     * @return -1 means error
     */
    public int deleteAll() {
        int result = -1;
        try {
            // Removes every task row in one call, and -1 is returned only on a caught exception.
            result = AppHelper.getContentResolver().delete(CONTENT_URI, null, null);
            Logger.debug("UploadTaskDAO# deleteAll result[%s]", result);
        } catch (Exception e) {
            Logger.error(e);
        }
        return result;
    }

}
