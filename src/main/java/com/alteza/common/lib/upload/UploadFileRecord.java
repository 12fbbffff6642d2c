/*
 * Key and value row tied to a task id, stored and looked up through UploadRecordManager; the
 * two-argument constructor leaves value null.
 */
package com.alteza.common.lib.upload;

/**
 * 上传文件记录
 *
 */
public class UploadFileRecord {

    public long taskId;// 任务id
    public String key;
    public String value;

    public UploadFileRecord() {
        super();
    }

    public UploadFileRecord(long taskId, String key) {
        super();
        this.taskId = taskId;
        this.key = key;
    }

    @Override
    public String toString() {
        return "UploadFileRecord [taskId=" + taskId + ", key=" + key + ", value=" + value + "]";
    }
}
