/*
 * Uploads an image from memory after ImageCompressor has processed it. checkFileValid runs the
 * compression and hashes the output bytes. It sets md5, fileSize and statusCode from the result
 * and calls the callback's onReady. It also writes timing and size figures to UploadTaskStats
 * whether or not the check passes. buildPrepareReq and writeChunk then work from the bytes and
 * values kept there. getChunkSize and getProgress read fields of the kept result and return 0
 * until checkFileValid has run.
 */
package com.alteza.common.lib.upload;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alteza.common.lib.util.ImageCompressor;
import com.alteza.common.lib.util.Md5Util;
import com.alteza.common.module.log.Logger;

import gjj.upload.upload_api.PrepareReq;

import java.io.IOException;

public class MemoryUploadTask extends UploadRequest {

    private static final String logTag = "Upload#" + MemoryUploadTask.class.getSimpleName();

    /**
     * Kept after checkFileValid so getChunkSize and getProgress can read it later.
     */
    private ImageCompressor.CompressInfo result;
    /**
     * Compressed bytes that writeChunk copies from; null until checkFileValid runs or when
     * compression produced nothing.
     */
    private byte[] data;

    /**
     * Read once into the compressor's config when fetchData builds it, so setting it afterwards
     * does not reach that config.
     */
    public boolean cancelled = false;

    @Override
    protected boolean checkFileValid() {
        // needCheck is cleared whether the check passes or fails.
        needCheck = false;
        boolean checkResult = false;
        long startTime = SystemClock.elapsedRealtime();
        // fileId is the key for every UploadTaskStats call in this method.
        int callbackId = fileId;
        UploadTaskStats.startFile(callbackId);
        UploadTaskStats.recordStartCpu(callbackId);
        UploadTaskStats.recordStartMemory(callbackId);

        result = fetchData();
        // The measured span covers only fetchData, on the elapsedRealtime clock.
        int compressTime = (int) (SystemClock.elapsedRealtime() - startTime);
        UploadTaskStats.setCompressDuration(callbackId, compressTime);

        // result is never null here because fetchData returns the config it created; only its data
        // can be null.
        data = result.data;
        if (data != null) {
            String md5 = Md5Util.digestToHex(data);
            // md5, fileSize and statusCode change only when a non-empty digest exists, so a failed
            // check records the earlier values below.
            if (!TextUtils.isEmpty(md5)) {
                this.md5 = md5;
                UploadTaskStats.setMd5(callbackId, this.md5);
                fileSize = data.length;
                statusCode = result.statusCode;
                if (callback != null) {
                    callback.onReady(this, callbackId, fileUrl, fileSize);
                }
                checkResult = true;
            }
        }

        UploadTaskStats.setOriFileSize(callbackId, statusCode);
        UploadTaskStats.setFileBytes(callbackId, fileSize);
        UploadTaskStats.setCompressRateAndScale(callbackId, getChunkSize(), getProgress());

        return checkResult;
    }

    @Override
    protected void onComplete(boolean uploadSuccessed) {

    }

    /**
     * Compression runs on the calling thread. The same config object is returned, so the fields
     * later read from result are whatever compress left on it.
     */
    private ImageCompressor.CompressInfo fetchData() {
        ImageCompressor loader = new ImageCompressor();
        ImageCompressor.CompressInfo config = new ImageCompressor.CompressInfo();
        config.path = fileUrl;
        config.id = fileId;
        config.cancelled = cancelled;
        loader.compress(config);
        return config;
    }

    @Override
    protected int getChunkSize() {
        return result != null ? result.chunkSize : 0;
    }

    @Override
    protected float getProgress() {
        return result != null ? result.progress : 0;
    }

    @Override
    protected PrepareReq buildPrepareReq() {
        PrepareReq.Builder b = new PrepareReq.Builder();
        b.ui_app_id = appId;
        b.str_file_name = changeToJpgName(fileUrl); // 将输入的url改为jpg的后缀
        b.ui_file_size = fileSize;
        b.str_file_md5 = md5;
        b.b_is_private_data = isPaused;
        Logger.info("%s createPrepareReq appId:[%s], file:[%s], fileSize[%s], md5[%s]", logTag, appId, fileId, fileSize, md5);
        if (extend != null) {
            b.bt_extend = okio.ByteString.of(extend);
        }
        return b.build();
    }

    /**
     * Examples: "a/b.jpeg" becomes "a/b.jpg"; "a/b.png" stays as is; "a.d/file" is unchanged
     * because its last dot comes before the last slash; "photo" has no dot and is unchanged.
     */
    private String changeToJpgName(String oriUrl) {
        Logger.debug("oriUrl=" + oriUrl);
        if (!oriUrl.endsWith(".jpg")) {
            if (oriUrl.endsWith(".png")) {
                // png图不替换格式
                Logger.debug("png图不替换格式");
            } else {
                int pos = oriUrl.lastIndexOf(".");
                if (pos != -1 && pos > oriUrl.lastIndexOf("/")) {
                    oriUrl = oriUrl.substring(0, pos) + ".jpg";
                }
            }
        }
        return oriUrl;
    }

    @Override
    protected int writeChunk(byte[] buffer, int offset) throws IOException {
        if (callback != null) {
        }
        int length;
        // Copies at most buffer.length bytes. E.g. fileSize 1000, buffer 400 and offset 800 copy
        // 200 and return 200, while offset 1000 returns -1 to mark the end.
        if (offset < fileSize) {
            length = buffer.length;
            if (offset + length > fileSize) {
                length = fileSize - offset;
            }
            System.arraycopy(data, offset, buffer, 0, length);
        } else {
            length = -1;
        }
        return length;
    }

    /**
     * Returns the internal array itself, not a copy.
     */
    public byte[] getData() {
        return data;
    }

}
