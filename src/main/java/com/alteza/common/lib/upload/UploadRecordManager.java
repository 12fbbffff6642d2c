/*
 * Lazily created, process-wide singleton around UploadFileDao that inserts one or many
 * UploadFileRecords, lists a task's records and deletes one record by task id and key.
 */
package com.alteza.common.lib.upload;

import com.alteza.common.module.storage.db.DaoFactory;
import com.alteza.common.module.storage.db.UploadFileDao;

import java.util.ArrayList;

/**
 * 上传记录的管理
 */
public class UploadRecordManager {

    /**
     * volatile is needed for the double-checked locking in getInstance, so another thread cannot
     * see a partly built instance.
     */
    private static volatile UploadRecordManager instance = null;
    private final UploadFileDao recordDao;

    private UploadRecordManager() {
        recordDao = DaoFactory.getDao(UploadFileDao.class);
    }

    public static UploadRecordManager getInstance() {
        if (instance == null) {
            synchronized (UploadRecordManager.class) {
                if (instance == null) {
                    instance = new UploadRecordManager();
                }
            }
        }
        return instance;
    }

    /**
     * 插入上传记录
     *
     * @param record
     *            UploadFileRecord
     * @return 是否插入成功
     */
    public boolean insertRecord(UploadFileRecord record) {
        // A null record returns false without touching the DAO; otherwise the DAO's result is
        // passed through.
        if (record == null) {
            return false;
        }
        return recordDao.insert(record);
    }

    /**
     * 插入上传记录
     *
     * @param records
     *            多条记录
     * @return 是否插入成功
     */
    public boolean insertRecords(ArrayList<UploadFileRecord> records) {
        // Only null is rejected here; an empty list still goes to the DAO.
        if (records == null) {
            return false;
        }
        return recordDao.insertList(records);
    }

    /**
     * 查询文件上传记录
     *
     * @param taskId
     *            任务Id
     * @return 该任务的上传记录
     */
    public ArrayList<UploadFileRecord> queryRecords(long taskId) {
        return recordDao.queryByTaskId(taskId);
    }
    
    /**
     * 删除上传记录
     *
     * @param record
     *            UploadFileRecord
     */
    public int deleteRecord(UploadFileRecord record) {
        // The record must not be null; rows are matched on taskId and key only, so value plays no
        // part.
        return recordDao.deleteItem(record.taskId, record.key);
    }


}
