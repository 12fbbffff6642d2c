/*
 * Supplies an upload from a local file path held in fileUrl. checkFileValid opens the file for
 * reading, computes its MD5 and records md5 and fileSize; writeChunk then fills a buffer from a
 * given offset; onComplete closes the file. checkFileValid must run before writeChunk, because
 * randomAccessFile stays null until it succeeds in opening the file.
 */
package com.alteza.common.lib.upload;

import android.text.TextUtils;

import com.alteza.common.lib.util.Md5Util;
import com.alteza.common.module.log.Logger;

import gjj.upload.upload_api.PrepareReq;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * 本地文件上传实现
 *
 */
public class LocalFileUploadTask extends UploadRequest {

    private RandomAccessFile randomAccessFile = null;

    @Override
    protected boolean checkFileValid() {
        try {
            File file = new File(fileUrl);
            // The file is opened before hashing, so a missing or unreadable path throws here and
            // the method returns false.
            randomAccessFile = new RandomAccessFile(file, "r");
            String fileDigest = Md5Util.fileDigest(file);
            if(!TextUtils.isEmpty(fileDigest)){
                md5 = fileDigest;
                // The length is cast to int, so a file longer than Integer.MAX_VALUE bytes does
                // not keep its true size.
                fileSize = (int) randomAccessFile.length();
                return true;
            }
        } catch (Exception e) {
            Logger.debug(e);
        }
        return false;
    }

    @Override
    protected int writeChunk(byte[] buffer, int startPos) throws IOException {
        if (callback != null) {
            // The progress callback gets the request's startPos field, not the startPos argument
            // of this call.
            this.callback.onUploadProgress(this, fileId, fileUrl, fileSize, this.startPos);
        }
        int readSize = -1;
        // 读取文件片段
        if (startPos < this.fileSize) {
            // With a 1024-byte buffer and fileSize 3000, reads at 0, 1024 and 2048 return up to
            // 1024, 1024 and 952 bytes; at 3000 the method returns -1, which ends the caller's
            // send loop.
            randomAccessFile.seek(startPos);
            readSize = randomAccessFile.read(buffer);
        }
        return readSize;
    }

    @Override
    protected void onComplete(boolean success) {
        if (randomAccessFile != null) {
            try {
                randomAccessFile.close();
            } catch (IOException e) {
                Logger.debug(e);
            }
            // Clearing the field makes a second onComplete call do nothing.
            randomAccessFile = null;
        }
    }

    @Override
    protected int getChunkSize() {
        return 0;
    }

    @Override
    protected float getProgress() {
        return 0;
    }

    @Override
    protected PrepareReq buildPrepareReq() {
        return null;
    }
}
