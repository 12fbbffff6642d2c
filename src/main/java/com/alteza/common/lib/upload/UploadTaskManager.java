/*
 * Single process-wide access point for stored upload tasks, backed by two DAOs from DaoFactory:
 * one for task rows and one for per-file rows. Lookups attach a task's file list through
 * UploadRecordManager, and deletions remove file rows before task rows.
 */
package com.alteza.common.lib.upload;

import com.alteza.common.module.storage.db.DaoFactory;
import com.alteza.common.module.storage.db.UploadFileDao;
import com.alteza.common.module.storage.db.UploadTaskDao;

public class UploadTaskManager {


    /**
     * Declared volatile so the double-checked creation in getInstance hands other threads a fully
     * built instance.
     */
    private static volatile UploadTaskManager instance = null;

    private final UploadTaskDao taskDao;
    private final UploadFileDao logDao;

    private UploadTaskManager() {
        taskDao = DaoFactory.getDao(UploadTaskDao.class);
        logDao = DaoFactory.getDao(UploadFileDao.class);
    }

    public static UploadTaskManager getInstance() {
        if (null == instance) {
            synchronized (UploadTaskManager.class) {
                if (null == instance) {
                    instance = new UploadTaskManager();
                }
            }
        }
        return instance;
    }

    /**
     * A null task is rejected with false without touching the database; otherwise the DAO's insert
     * result is returned.
     */
    public boolean saveTask(UploadTask task) {
        if (null == task) {
            return false;
        } else {
            return taskDao.insert(task);
        }
    }

    /**
     * 查询任务
     */
    public UploadTask getTask(int scene, String projectId) {
        // The file list is attached from UploadRecordManager by taskId; when no task matches, null
        // is returned and that lookup is skipped.
        UploadTask task = taskDao.queryByScene(scene, projectId);
        if (task != null) {
            task.fileUrlList = UploadRecordManager.getInstance().queryRecords(task.taskId);
        }
        return task;
    }

    /**
     * 查询任务，增加categoryId筛选
     */
    public UploadTask getTaskByCategory(int scene, String projectId, int categoryId) {
        UploadTask task = taskDao.queryByCategory(scene, projectId, categoryId);
        if (task != null) {
            task.fileUrlList = UploadRecordManager.getInstance().queryRecords(task.taskId);
        }
        return task;
    }

    /**
     * Returns the task-row count reported by the DAO; the file rows for the id are deleted first,
     * and their count is discarded.
     */
    public int deleteTask(long taskId) {
        logDao.deleteByTaskId(taskId);
        return taskDao.deleteByTaskId(taskId);
    }

    /**
     * clear upload task and upload log table
     */
    public void clearAll() {
        // delete upload log
        logDao.deleteAll();
        // delete upload task
        taskDao.deleteAll();
    }
}
