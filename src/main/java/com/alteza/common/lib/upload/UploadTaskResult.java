/*
 * Collects the per-file progress of one upload task in two concurrent maps keyed by file URL.
 * uploadStat holds one STATUS_* value per file and drives the counting and completion queries.
 * resultMap holds sizes, codes and cancel flags in UploadFileResult entries that are created on
 * demand. The synchronized queries lock the instance while they scan, while the setters and
 * getStatus rely on the concurrent maps alone.
 */
package com.alteza.common.lib.upload;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 上传统计结果封装类
 */
public class UploadTaskResult implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Values stored in uploadStat: UPLOADING and PAUSED count as not done, only SUCCESS counts as
     * successful, and FAILED marks a file for getFailedFiles.
     */
    public static final int STATUS_UPLOADING = 1;
    public static final int STATUS_SUCCESS = 2;
    public static final int STATUS_FAILED = 3;
    public static final int STATUS_PAUSED = 4;

    /**
     * 任务id
     */
    public long taskId;

    /**
     * 所有文件上传是否完成
     */
    public boolean finished;
    
    /**
     * 每个文件的结果
     */
    public Map<String, UploadFileResult> resultMap = new ConcurrentHashMap<String, UploadFileResult>();

    /**
     * 每个文件的上传状态
     */
    public Map<String, Integer> uploadStat = new ConcurrentHashMap<String, Integer>();

    /**
     * Counts files that have a status entry, not resultMap entries.
     */
    public synchronized int getTotalCount() {
        return uploadStat.size();
    }
    
    public synchronized int getSuccessCount() {
        int sum = 0;
        Map<String, Integer> stats = this.uploadStat;
        for (String key : stats.keySet()) {
            // For example, the statuses SUCCESS, FAILED and SUCCESS give 2.
            sum = stats.get(key) == STATUS_SUCCESS ? ++sum : sum;
        }
        
        return sum;
    }


    /**
     * 获取上传失败的文件列表
     */
    public synchronized ArrayList<String> getFailedFiles() {
        ArrayList<String> failedFiles = new ArrayList<String>();
        Map<String, Integer> stats = this.uploadStat;
        for (String key : stats.keySet()) {
            if (stats.get(key) == STATUS_FAILED) {
                failedFiles.add(key);
            }
        }
        
        return failedFiles;
    }

    /**
     * 全部文件是否上传完
     */
    public synchronized boolean isAllDone() {
        // An empty map counts as done, and FAILED counts as finished just like SUCCESS.
        boolean status = true;
        Map<String, Integer> stats = this.uploadStat;
        for (String key : stats.keySet()) {
            int stat = stats.get(key);
            if (stat == STATUS_UPLOADING || stat == STATUS_PAUSED) {
                status = false;
                break;
            }
        }
        return status;
    }

    /**
     * 全部文件是否上传成功
     */
    public synchronized boolean isAllSuccess() {
        // An empty map also counts as all successful; the first status other than SUCCESS ends the
        // scan.
        boolean status = true;
        Map<String, Integer> stats = this.uploadStat;
        for (String key : stats.keySet()) {
            int stat = stats.get(key);
            if (stat != STATUS_SUCCESS) {
                status = false;
                break;
            }
        }
        return status;
    }

    /**
     * 获取指定文件的上传状态，没有记录时返回-1
     */
    public int getStatus(String fileUrl) {
        Integer status = uploadStat.get(fileUrl);
        return status == null ? -1 : status;
    }

    public UploadFileResult getFileResult(String fileUrl) {
        // Creates an empty entry for an unknown URL as a side effect; a null or empty URL returns
        // null.
        return ensureFileResult(fileUrl) ? resultMap.get(fileUrl) : null;
    }

    /**
     * Returns false only for a null or empty URL; otherwise it guarantees a resultMap entry, which
     * each setter below relies on before its get.
     */
    public boolean ensureFileResult(String fileUrl) {
        if (TextUtils.isEmpty(fileUrl)) {
            return false;
        }
        UploadFileResult result = resultMap.get(fileUrl);
        if (result == null) {
            result = new UploadFileResult();
            resultMap.put(fileUrl, result);
        }
        return true;
    }

    public void setFileSize(String fileUrl, int totalSize) {
        if (ensureFileResult(fileUrl)) {
            UploadFileResult result = resultMap.get(fileUrl);
            result.fileSize = totalSize;
        }
    }

    public void setUploadedSize(String fileUrl, int bytes) {
        if (ensureFileResult(fileUrl)) {
            UploadFileResult result = resultMap.get(fileUrl);
            result.uploadedSize = bytes;
        }
    }

    public void setStatusCode(String fileUrl, int code) {
        if (ensureFileResult(fileUrl)) {
            UploadFileResult result = resultMap.get(fileUrl);
            result.statusCode = code;
        }
    }

    public void setErrorCode(String fileUrl, int code) {
        if (ensureFileResult(fileUrl)) {
            UploadFileResult result = resultMap.get(fileUrl);
            result.errorCode = code;
        }
    }

    public void setCancel(String fileUrl, boolean isCancel) {
        if (ensureFileResult(fileUrl)) {
            UploadFileResult result = resultMap.get(fileUrl);
            result.isCancel = isCancel;
        }
    }

    public boolean isCancel(String fileUrl) {
        // Unlike the setters, this creates no entry, and an unknown URL reads as not cancelled.
        UploadFileResult result = resultMap.get(fileUrl);
        return result != null ? result.isCancel : false;
    }

    /**
     * A non-static inner class, so each entry holds a reference to its enclosing UploadTaskResult.
     */
    public class UploadFileResult implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * 正在上传的文件路径
         */
        public String uploadingFileUrl;

        /**
         * 文件大小
         */
        public int fileSize;

        /**
         * 已上传文件大小
         */
        public int uploadedSize;

        /**
         * 状态码
         */
        public int statusCode;

        /**
         * 错误码
         */
        public int errorCode;
        
        /**
         * Despite its name, the uploaded file's server URL: UploadImageOperation.onFinish stores it
         * here, and nothing stores an error text.
         */
        public String errorMessage;

        /**
         * 是否被取消
         */
        public boolean isCancel = false;

        @Override
        public String toString() {
            return "UploadFileResult [uploadingFileUrl=" + uploadingFileUrl + ", fileSize=" + fileSize + ", uploadedSize="
                    + uploadedSize + ", statusCode=" + statusCode + ", errorCode=" + errorCode + ", isCancel="
                    + isCancel + "]";
        }
    }

    @Override
    public String toString() {
        return "UploadTaskResult [taskId=" + taskId  + ", resultMap=" + resultMap
                + ", uploadStat=" + uploadStat + "]";
    }

    
}
