/*
 * Takes queued upload requests one at a time in priority order and runs each through network
 * check, file validation, and a Prepare then Upload exchange with the server. Sending is left to
 * the subclass's doSend, which returns a Result whose code, header and body decide whether an
 * attempt succeeded. The first failed request destroys the dispatcher, and the rest of the queue
 * is failed with that request's last error code and header. Each run holds a wake lock for its
 * whole length, then tears down the StreamPackageSplitter connection, closes the stats and calls
 * AppHelper.exit. Requests must be queued with addTask before run starts.
 */
package com.alteza.common.lib.upload;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.d.NetworkMonitor;
import com.alteza.common.lib.socket.PacketCodec;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.Result;
import com.alteza.common.module.net.request.ApiConstants;
import com.alteza.common.module.net.operation.OperationHelper;
import com.alteza.common.toast.AppHelper;
import com.squareup.wire.Wire;

import gjj.common.ExtendHeader;
import gjj.common.Header;
import gjj.upload.upload_api.ExtHeaderUpload;
import gjj.upload.upload_api.Ext_upload_api;
import gjj.upload.upload_api.PrepareReq;
import gjj.upload.upload_api.PrepareRsp;
import gjj.upload.upload_api.UploadAppId;
import gjj.upload.upload_api.UploadRsp;

import java.util.Comparator;
import java.util.concurrent.PriorityBlockingQueue;

/**
 * 上传任务分发
 *
 */
@Deprecated
public abstract class UploadDispatcher implements Runnable {

    private static final String TAG = "Upload#" + UploadDispatcher.class.getSimpleName();

    /**
     * 压缩失败
     */
    public static final int ERROR_COMPRESS_FAILED = -1201;
    /**
     * 任务取消
     */
    public static final int ERROR_CANCELLED = -1301;

    /**
     * Written by destroy from any thread and read before each task and each retry, so setting it
     * stops work at the next check without interrupting a doSend already in progress.
     */
    private volatile boolean destroyed = false;

    private PriorityBlockingQueue<UploadRequest> taskQueue;

    public UploadDispatcher() {
        // A lower priority value is polled first; equal priorities compare as 1, so no two
        // requests compare as equal.
        taskQueue = new PriorityBlockingQueue<>(10, new Comparator<UploadRequest>() {
            public int compare(UploadRequest lhs, UploadRequest rhs) {
                return compareByPriority(lhs, rhs);
            }

            public int compareByPriority(UploadRequest left, UploadRequest right) {
                return left.priority < right.priority ? -1 : 1;
            }
        });
    }

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        Logger.info("%s -----------------------------run---------------------------", TAG);
        boolean netunAvailable = false;
        boolean compressed = false;
        // Kept across tasks, so the drain loop at the end reports the last code seen, for example
        // ERROR_NETWORK_UNAVAILABLE after a network loss.
        int errorCode = ApiConstants.ErrorCode.ERROR_UNKNOWN.getCode();
        Header errorHeader = null;
        AppHelper.acquireWakeLock();
        PriorityBlockingQueue<UploadRequest> tasks = taskQueue;
        boolean result = false;
        while (!destroyed && !tasks.isEmpty()) {

            // The network is checked before polling, so on loss the task not yet polled stays
            // queued and gets the network error in the drain loop.
            netunAvailable = NetworkMonitor.getInstance().isNetworkAvailable();
            if (!netunAvailable) {
                UploadDispatcher.this.destroy();
                errorCode = ApiConstants.ErrorCode.ERROR_NETWORK_UNAVAILABLE.getCode();
                break;
            } else {
                Logger.info("%s network[%s]", TAG, NetworkMonitor.getInstance().refreshNetworkType().getName());
            }
            UploadRequest task = tasks.poll();
            long costStart = SystemClock.elapsedRealtime();

            int fileId = task.fileId;
            UploadTaskStats.startFile(fileId);
            UploadTaskStats.recordStartCpu(fileId);
            UploadTaskStats.recordStartMemory(fileId);

            Logger.info("%s start upload [seq:%s,file:%s]", TAG, task.callbackId, task.fileUrl);
            result = false;
            try {
                // A cancelled task skips validation and the send loop, leaving result false so the
                // finally block reports ERROR_CANCELLED.
                if (!task.isCancel) {
                    compressed = task.checkFileValid();
                    // Measures from just before the poll-time stats through checkFileValid and is
                    // recorded as the compress duration.
                    long time = SystemClock.elapsedRealtime() - costStart;
                    Logger.info("%s compress file [seq:%s,file:%s], result[%s]", TAG, task.callbackId,
                            task.fileUrl, compressed);
                    if (!compressed) {
                        errorCode = ERROR_COMPRESS_FAILED;
                    }
                    UploadTaskStats.setCompressDuration(fileId, (int) time);
                    UploadTaskStats.setOriFileSize(fileId, task.retryCount);
                    UploadTaskStats.setFileBytes(fileId, task.fileSize);
                    UploadTaskStats.setCompressRateAndScale(fileId, task.getChunkSize(), task.getProgress());
                } else {
                    compressed = false;
                }

                // Used only in log lines; the attempt limit comes from retryCount.
                int tryCount = 0;
                // The post-decrement spends one retry per attempt, including every continue: with
                // retryCount 3 the body runs at most three times and retryCount ends at -1.
                // Because the field belongs to the request, a retried request has fewer attempts
                // left.
                while (!destroyed && compressed && !task.isCancel && task.retryCount-- > 0) {

                    Logger.info("%s upload.Prepare [seq:%s,file:%s], tryCount[%s]", TAG,
                            task.callbackId, task.fileUrl, tryCount);
                    tryCount++;
                    UploadTaskStats.startPrepare(fileId);
                    Result prepareResult = doSend(createPrepareProtocol(task), task, true);
                    UploadTaskStats.endPrepare(fileId);

                    int code = prepareResult.getCode();
                    // errorCode and errorHeader are overwritten on every attempt, so a request
                    // that runs out of retries reports the last attempt's result.
                    errorCode = code;
                    errorHeader = prepareResult.getHeader();
                    Logger.info("%s upload.Prepare [seq:%s,file:%s], result[%s]", TAG,
                            task.callbackId, task.fileUrl, prepareResult);

                    if (code != 0) {
                        continue;
                    }
                    // Only header codes 0 and 102001 count as answers; a null header or any other
                    // code spends a retry.
                    if (prepareResult.getHeader() == null
                            || (prepareResult.getHeader().i_code != 0 &&
                            prepareResult.getHeader().i_code != 102001)) {
                        continue;
                    }

                    PrepareRsp rsp = new Wire().parseFrom(prepareResult.getBody(), PrepareRsp.class);
                    Logger.info("%s upload.Prepare [seq:%s,file:%s], [%s]", TAG, task.callbackId,
                            task.fileUrl, rsp);

                    // A non-zero code here can only be 102001, which needs no upload: the server's
                    // str_exist_url becomes the result. The loop breaks even if that URL is empty,
                    // so no retry follows.
                    int headerCode = prepareResult.getHeader().i_code;
                    if (headerCode != 0) {
                        task.serverUrl = rsp.str_exist_url;
                        if (!TextUtils.isEmpty(rsp.str_exist_url)) {
                            result = true;
                        } else {
                            result = false;
                        }
                        break;
                    }
                    // The token goes into the Upload header extension, and the offset sets the
                    // declared length: with fileSize 1000 and ui_offset 400, packWithLength
                    // declares 600 bytes.
                    task.token = rsp.str_token;
                    task.startPos = rsp.ui_offset;
                    Logger.info("%s upload.Upload [seq:%s,file:%s], tryCount[%s]", TAG,
                            task.callbackId, task.fileUrl, tryCount);

                    UploadTaskStats.startUpload(fileId);
                    Result uploadResult = doSend(createUploadProtocol(task), task, false);

                    UploadTaskStats.endUpload(fileId);

                    int uploadCode = uploadResult.getCode();
                    errorCode = uploadCode;
                    errorHeader = uploadResult.getHeader();
                    Logger.info("%s upload.Upload [seq:%s,file:%s], result[%s]", TAG, task.callbackId,
                            task.fileUrl, uploadResult);

                    if (uploadCode != 0) {
                        continue;
                    }
                    // Same acceptance rule as for Prepare: a null header, or a code other than 0
                    // or 102001, spends a retry.
                    if (uploadResult.getHeader() == null
                            || (uploadResult.getHeader().i_code != 0 &&
                            uploadResult.getHeader().i_code != 102001)) {
                        continue;
                    }
                    UploadRsp uploadRsp = new Wire().parseFrom(uploadResult.getBody(), UploadRsp.class);

                    Logger.info("%s upload.Upload [seq:%s,file:%s], [%s]", TAG, task.callbackId,
                            task.fileUrl, uploadRsp);
                    // Success depends only on a non-empty str_file_url. The break below runs
                    // either way, so an empty URL ends the attempts without a retry.
                    if (!TextUtils.isEmpty(uploadRsp.str_file_url)) {
                        result = true;
                    } else {
                        result = false;
                    }
                    if (result) {
                        Logger.info("%s upload success..... [seq:%s,file:%s]", TAG, task.callbackId,
                                task.fileUrl);
                        task.serverUrl = uploadRsp.str_file_url;
                    } else {
                        Logger.info("%s upload fail, url is null. [seq:%s,file:%s]", TAG,
                                task.callbackId, task.fileUrl);
                    }
                    break;
                }
            } catch (Exception e) {
                Logger.error(e);
                Logger.error("%s upload process exception[%s]", TAG, e);
                errorCode = ApiConstants.ErrorCode.ERROR_UNKNOWN.getCode();
            } finally {
                // Runs for every polled task, so stats are always closed and the callback fires
                // before onComplete. A single failed request destroys the dispatcher and blocks
                // all the remaining ones.
                UploadTaskStats.setUploadState(fileId, result ? 1 : 0);
                UploadTaskStats.endFile(fileId);
                if (!result) {
                    if (task.isCancel) {
                        errorCode = ERROR_CANCELLED;
                    }
                    Logger.info("%s upload fail. [seq:%s,file:%s], errCode[%s]", TAG, task.callbackId,
                            task.fileUrl, errorCode);
                    notifyError(task, errorHeader, errorCode);
                    UploadDispatcher.this.destroy();
                } else {
                    notifyFinish(task, errorHeader);
                }
                task.onComplete(result);
            }
        }

        // Leftover tasks reuse the last errorHeader and errorCode, so they get the same error as
        // the request that caused the stop.
        while (!tasks.isEmpty()) {
            notifyError(tasks.poll(), errorHeader, errorCode);
        }
        Logger.info("%s -----------------------------stop---------------------------", TAG);

        // The teardown runs after every run, whether it finished or stopped early. The wake lock
        // acquired at the start is released only after the stats are ended.
        StreamPackageSplitter.connect().disconnect();
        StreamPackageSplitter.connect().release();

        UploadTaskStats.endTask();

        AppHelper.releaseWakeLock();

        AppHelper.exit();
    }

    /**
     * 发送请求，并返回client端服务端的结果
     *
     * @param request 请求数据
     */
    public abstract Result doSend(final byte[] request, UploadRequest task, boolean prepare);

    /**
     * Copies task.header with command "upload.Prepare" and a fresh sequence number, then packs it
     * with the serialized PrepareReq as body.
     */
    private byte[] createPrepareProtocol(UploadRequest task) throws PacketException {
        PrepareReq req = buildPrepareReq(task);
        byte[] data = req.toByteArray();
        Header header = OperationHelper.updateHeaderSeqId(task.header, "upload.Prepare",
                PacketCodec.nextSeq());
        byte[] body = PacketCodec.pack(header.toByteArray(), data);
        Logger.info("%s createPrepareProtocol [seq:%s,file:%s], header[%s]", TAG, task.callbackId,
                task.fileUrl, header);
        return body;
    }

    /**
     * Packs only a header, carrying the Prepare token in an ExtHeaderUpload extension, plus the
     * byte count left from startPos to fileSize. The file bytes themselves are not part of this
     * packet.
     */
    private byte[] createUploadProtocol(UploadRequest task) throws PacketException {
        ExtHeaderUpload.Builder builder = new ExtHeaderUpload.Builder();
        builder.str_token = task.token;

        ExtendHeader.Builder extHeader = new ExtendHeader.Builder();
        extHeader.setExtension(Ext_upload_api.msg_ext_header_upload, builder.build());

        Header header = OperationHelper.updateHeaderSeqId(task.header, "upload.Upload",
                PacketCodec.nextSeq(), extHeader.build());
        byte[] body = PacketCodec.packWithLength(header.toByteArray(), task.fileSize - task.startPos);
        Logger.info("%s createUploadProtocol [seq:%s,file:%s], header[%s]", TAG, task.callbackId,
                task.fileUrl, header);
        return body;
    }

    /**
     * The watermark flag is set to 0 only for the photo-only app id; for other ids it stays as the
     * builder leaves it. Extend bytes are attached only when they are non-null.
     */
    private PrepareReq buildPrepareReq(UploadRequest task) {
        PrepareReq.Builder builder = new PrepareReq.Builder();
        builder.ui_app_id = task.appId;
        builder.str_file_name = task.fileUrl;
        builder.ui_file_size = task.fileSize;
        builder.str_file_md5 = task.md5;
        if (task.appId == UploadAppId.E_UPLOAD_APP_JUST_UPLOAD_PHOTO.getValue()) {
            builder.ui_watermark_flag = 0;
        }
        if (task.extend != null) {
            builder.bt_extend = okio.ByteString.of(task.extend);
        }
        return builder.build();
    }

    /**
     * Requests without a callback are dropped without any notice.
     */
    private void notifyError(UploadRequest task, Header header, int errorCode) {
        if (task.callback != null) {
            task.callback.onError(task, task.fileId, header, task.fileUrl, errorCode);
        }
    }

    private void notifyFinish(UploadRequest task, Header header) {
        if (task.callback != null) {
            task.callback.onFinish(task, task.fileId, header, task.fileUrl, task.serverUrl);
        }
    }

    /**
     * Reports startPos as the bytes done out of fileSize.
     */
    private void notifyProgress(final UploadRequest task) {
        if (task.callback != null) {
            task.callback.onUploadProgress(task, task.fileId, task.fileUrl, task.fileSize, task.startPos);
        }
    }

    /**
     * Destroying is one-way, since nothing in this class clears the flag.
     */
    public void destroy() {
        destroyed = true;
        Logger.info("%s UploadHandlerDispatcher destroy", TAG);
    }

    public synchronized void addTask(UploadRequest request) {
        taskQueue.add(request);
    }
}
