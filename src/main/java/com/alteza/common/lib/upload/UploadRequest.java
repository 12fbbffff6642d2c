/*
 * Runs one file upload as a Runnable in two wire steps over the upload socket: a prepare request
 * that returns either a token and resume offset or an already stored URL, then an upload request
 * that declares the remaining byte count under that token. run drives the sequence and retries the
 * whole pair only when an exception is thrown. It reports the outcome once through
 * UploadListener.onError or onFinish, then calls onComplete. Subclasses supply the file check, the
 * PrepareReq body, chunking and progress. The public fields are the request's shared state:
 * callers set them before run, and the response handlers update them.
 */
package com.alteza.common.lib.upload;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.d.NetworkMonitor;
import com.alteza.common.lib.socket.PacketCodec;
import com.alteza.common.module.applog.AppLogManager;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.Result;
import com.alteza.common.module.net.request.ApiConstants.ErrorCode;
import com.alteza.common.module.net.operation.OperationHelper;
import com.squareup.wire.Wire;

import gjj.common.ExtendHeader;
import gjj.common.Header;
import gjj.monitor.monitor_api.AppLogLevel;
import gjj.upload.upload_api.ExtHeaderUpload;
import gjj.upload.upload_api.Ext_upload_api;
import gjj.upload.upload_api.PrepareReq;
import gjj.upload.upload_api.PrepareRsp;
import gjj.upload.upload_api.UploadRsp;

import java.io.IOException;
import java.util.Arrays;
import java.util.UUID;

public abstract class UploadRequest implements Runnable {

    private static final String TAG = "Upload#" + UploadRequest.class.getSimpleName();

    /**
     * Receives the outcome of run; from this class exactly one of onError or onFinish is invoked
     * per run, with fileId and fileUrl identifying the request.
     */
    public static interface UploadListener {
        public void onUploadProgress(UploadRequest request, int fileId, String fileUrl, int progress,
                int total);

        public void onReady(UploadRequest request, int fileId, String fileUrl, int total);

        public void onError(UploadRequest request, int fileId, Header header, String fileUrl, int errorCode);

        public void onFinish(UploadRequest request, int fileId, Header header, String fileUrl, String serverUrl);
    }

    /**
     * Random per instance, taken from a UUID hash; it keys the UploadTaskStats entries and is
     * passed in every callback and log line.
     */
    public final int fileId = UUID.randomUUID().hashCode();
    public int appId;
    public String fileUrl;
    public int fileSize;
    /**
     * Resume offset: set from the prepare response's ui_offset and subtracted from fileSize to
     * give the length declared in the upload request.
     */
    public int startPos;
    public String md5;
    /**
     * Set only by a prepare reply with code 0; it is carried in the upload request's extension
     * header.
     */
    public String token;
    public UploadListener callback;
    public long priority;
    public boolean isCancel;
    /**
     * Attempts left; run decrements it on every loop check, so the default 1 allows a single
     * attempt, and a second run on the same object makes none unless the field is reset.
     */
    public int retryCount = 1;
    public boolean needCheck = true; // 是否需要检查文件有效性
    /**
     * Cleared by handlePrepareResponse when the prepare reply carries an existing URL; run then
     * reports success without the upload step.
     */
    public boolean needUpload = true; // 是否需要上传(服务端文件已存在则不需要上传)
    public boolean isPaused = false;
    public boolean isService; // 是否走专用上传服务

    public int callbackId;
    public int compressType; // 压缩类型
    /**
     * Passed to OperationHelper.updateHeaderSeqId to build each outgoing request header with its
     * own command name and sequence number, so it is expected to be set before run.
     */
    public Header header; // 请求header
    public String serverUrl; // 上传完成后，服务端返回的地址
    public int statusCode;
    public byte[] extend; // 扩展信息

    /**
     * Local codes reported to onError in place of a server i_code: a failed file check, or
     * cancellation.
     */
    public static final int ERROR_CHECK_FAILED = -1201; // 校验失败
    public static final int ERROR_INTERNAL = -1202;
    public static final int ERROR_CANCELLED = -1203; // 手动取消

    @Override
    public void run() {
        Logger.log("%s start upload file [url:%s,file:%s], isCancel[%s], [reqNum:%s] network[%s]", TAG,
                fileUrl, fileId, isCancel, callbackId,
                NetworkMonitor.getInstance().refreshNetworkType());

        boolean isSuccess = false;
        int currentErrorType = ErrorCode.ERROR_UNKNOWN.getCode();

        // Without a network nothing is attempted: onError gets ERROR_NETWORK_UNAVAILABLE with a
        // null header, and onComplete is not called on this path.
        if (NetworkMonitor.getInstance().isNetworkAvailable()) {
            int tryCount = 0;
            // Holds the header of the latest response, which is handed to onError or onFinish
            // after the loop.
            Header failHeader = null;

            // Only exceptions lead to another pass; every other outcome leaves through break, so a
            // server error code ends the upload without a retry.
            while (!isCancel && retryCount-- > 0) {
                // Each request gets a fresh sequence number from PacketCodec, and the upload step
                // takes its own below.
                int seqId = PacketCodec.nextSeq();
                try {
                    // 0.校验文件有效性
                    if (needCheck && !checkFileValid()) {
                        // The file check runs again on every attempt; a failure stops retrying and
                        // reports ERROR_CHECK_FAILED.
                        currentErrorType = ERROR_CHECK_FAILED;
                        break;
                    }
                    tryCount++;

                    // 1. upload.Prepare
                    Logger.log("%s upload.Prepare [seq:%s,file:%s], tryCount[%s]", TAG, seqId, fileId,
                            tryCount);
                    UploadTaskStats.setRetry(fileId, tryCount);
                    UploadTaskStats.startUpload(this.fileId);
                    byte[] content = createPrepareProtocol(seqId);
                    Logger.log("123------------:%s upload.Prepare_A [seq:%s,file:%s], tryCount[%s], size[%s], md5[%s]", TAG, seqId, fileId,
                            tryCount, content.length, md5);
                    Result prepareResult = UploadResponseParser.newSocket().sendRequest(content, this, seqId, false);
                    UploadTaskStats.endPrepare(this.fileId);

                    // 2. upload.Prepare 解析返回值
                    failHeader = prepareResult.getHeader();
                    Logger.log("%s upload.Prepare [seq:%s,file:%s], rsp header[%s]", TAG, seqId, fileId,
                            failHeader);
                    // A response without a header becomes a TcpException, so it counts as a
                    // retryable failure with ERROR_UNKNOWN.
                    if (null == failHeader) {
                        throw new TcpException(ErrorCode.ERROR_UNKNOWN.getCode(), TAG
                                + "#run method#upload.Prepare null == rspHeader");
                    }
                    // Recorded before the response is judged, so a rejected prepare reports the
                    // server's i_code to onError.
                    currentErrorType = failHeader.i_code;
                    if (!handlePrepareResponse(prepareResult, seqId)) {
                        break;
                    } else if (!needUpload) {
                        isSuccess = true;
                        break;
                    } else if (isCancel) {
                        // 取消
                        currentErrorType = ERROR_CANCELLED;
                        break;
                    }
                    seqId = PacketCodec.nextSeq();

                    // 3. upload.Upload
                    Logger.log("%s upload.Upload [seq:%s,file:%s], tryCount[%s]", TAG, seqId, fileId,
                            tryCount);
                    UploadTaskStats.startPrepare(this.fileId);
                    content = createUploadProtocol(seqId);
                    Logger.log("123------------:%s upload.Upload_C [seq:%s,file:%s], tryCount[%s], size[%s], md5[%s]", TAG, seqId, fileId,
                            tryCount, content.length, md5);
                    Result uploadResult = UploadResponseParser.newSocket().sendRequest(content, this, seqId, true);
                    UploadTaskStats.endUpload(this.fileId);

                    // 4. upload.Upload 解析返回值
                    failHeader = uploadResult.getHeader();
                    Logger.log("%s upload.Upload [seq:%s,file:%s], rsp header[%s]", TAG, seqId, fileId,
                            failHeader);
                    if (null == failHeader) {
                        throw new TcpException(ErrorCode.ERROR_UNKNOWN.getCode(), TAG
                                + "#run method#upload.Upload null == rspHeader");
                    }
                    currentErrorType = failHeader.i_code;
                    // The upload reply decides the result, and the loop ends after it whatever it
                    // says.
                    isSuccess = handleUploadResponse(uploadResult, seqId);
                    UploadResponseParser.newSocket().invalidateChannels(md5);
                    break;
                } catch (TcpException e) {
                    // Only TcpException carries a code; other exceptions keep the code from the
                    // last step reached, and both kinds still allow another pass.
                    currentErrorType = e.getCode();
                    Logger.log(e);
                    Logger.log("%s upload fail..... [seq:%s,file:%s] exception[%s]", TAG, seqId,
                            fileId, e);
                    AppLogManager.getInstance()
                            .addLogRecord(AppLogLevel.APP_LOG_LEVEL_ERROR.getValue(), "上传失败",
                                    TAG + "#run method#" + e.toString());
                } catch (Exception e) {
                    Logger.log(e);
                    Logger.log("%s upload fail..... [seq:%s,file:%s] exception[%s]", TAG, seqId, fileId,
                            e);
                    AppLogManager.getInstance()
                            .addLogRecord(AppLogLevel.APP_LOG_LEVEL_ERROR.getValue(), "上传失败",
                                    TAG + "#run method#" + e.toString());
                }
            }

            if (!isSuccess) {
                // Cancellation overrides any recorded code, even when isCancel was set after the
                // last step had already failed.
                notifyError(failHeader, isCancel ? ERROR_CANCELLED : currentErrorType);
            } else {
                notifyFinish(failHeader);
            }
            // Runs once per run on the network path, after the listener has been notified.
            onComplete(isSuccess);
        } else {
            currentErrorType = ErrorCode.ERROR_NETWORK_UNAVAILABLE.getCode();

            notifyError(null, currentErrorType);
            AppLogManager.getInstance().addLogRecord(AppLogLevel.APP_LOG_LEVEL_ERROR.getValue(), "上传失败",
                    TAG + "#run method#" + "网络不可用");
        }
    }

    protected abstract void onComplete(boolean success);

    protected abstract boolean checkFileValid();

    protected abstract PrepareReq buildPrepareReq();

    /**
     * Accepts codes 0 and 102001 as success and parses PrepareRsp only when a non-empty body is
     * present. Code 0 stores the token and resume offset; 102001 stores the existing server URL
     * and skips the upload step. With 102001 but no body, needUpload stays true and run goes on to
     * upload.
     */
    protected boolean handlePrepareResponse(Result prepareResult, int seqId) throws IOException {
        int errCode = prepareResult.getHeader().i_code;
        boolean isSuccess = (errCode == 0 || errCode == 102001);
        if (isSuccess && null != prepareResult.getBody() && prepareResult.getBody().length > 0) {
            PrepareRsp prepareRsp = new Wire().parseFrom(prepareResult.getBody(), PrepareRsp.class);
            Logger.log("%s upload.Prepare [seq:%s,file:%s], rsp body[%s]", TAG, seqId, fileId,
                    prepareRsp);
            Logger.log("123------------:%s upload.Prepare_B [seq:%s,file:%s], md5[%s], (token = %s, url = %s, offset = %s)", TAG, seqId, fileId,
                    md5, prepareRsp.str_token, prepareRsp.str_exist_url, prepareRsp.ui_offset);
            if (errCode == 0) {
                // upload.Upload预备完成
                token = prepareRsp.str_token;
                startPos = prepareRsp.ui_offset;
                UploadTaskStats.setToken(fileId, token);
            } else {
                // 文件已存在，prepare接口直接返回，不需要执行upload.Upload
                serverUrl = prepareRsp.str_exist_url;
                needUpload = false;
            }
        }
        return isSuccess;
    }

    /**
     * Accepts the same success codes as prepare, and takes serverUrl from str_file_url only when a
     * body is present, so a success without a body leaves serverUrl as it was.
     */
    protected boolean handleUploadResponse(Result uploadResult, int seqId) throws IOException {
        int errCode = uploadResult.getHeader().i_code;
        boolean isSuccess = (errCode == 0 || errCode == 102001);
        if (isSuccess) {
            if (null != uploadResult.getBody()
                    && uploadResult.getBody().length > 0) {
                UploadRsp uploadRsp = new Wire().parseFrom(uploadResult.getBody(), UploadRsp.class);
                serverUrl = uploadRsp.str_file_url;
                Logger.log("%s upload.Upload [seq:%s,file:%s], rsp body[%s]", TAG, seqId, fileId,
                        uploadRsp);
                Logger.log("123------------:%s upload.Upload_D [seq:%s,file:%s], md5[%s], (url = %s)", TAG, seqId, fileId,
                        md5, uploadRsp.str_file_url);
                Logger.log("%s upload success..... [seq:%s,file:%s]", TAG, seqId, fileId);
            }
        } else {
            Logger.log("%s upload fail..... [seq:%s,file:%s]", TAG, seqId, fileId);
        }
        return isSuccess;
    }

    /**
     * Logs callbackId in the seq slot; with a null callback it only logs.
     */
    protected void notifyError(Header errHead, int type) {
        Logger.log("%s upload fail. [seq:%s,file:%s], errCode[%s]", TAG, callbackId, fileId, type);
        if (null != callback) {
            callback.onError(this, fileId, errHead, fileUrl, type);
        }
    }

    protected void notifyFinish(Header rspHead) {
        if (null != callback) {
            callback.onFinish(this, fileId, rspHead, fileUrl, serverUrl);
        }
    }

    /**
     * Chunking and progress hooks for subclasses; none of them is called within this class.
     */
    protected abstract int getChunkSize();

    protected abstract int writeChunk(byte[] buffer, int offset) throws Exception;

    protected abstract float getProgress();

    /**
     * Serializes the subclass's PrepareReq as the body and packs it behind an upload.Prepare
     * header that carries seqId.
     */
    protected byte[] createPrepareProtocol(int seqId) throws PacketException {
        PrepareReq prepareReq = buildPrepareReq();
        byte[] request = prepareReq.toByteArray();
        Header newHead = OperationHelper.updateHeaderSeqId(header,
                "upload.Prepare", seqId);
        byte[] content = PacketCodec.pack(newHead.toByteArray(), request);
        Logger.log("%s createPrepareProtocol [seq:%s,file:%s], header[%s]", TAG, newHead.ui_seq,
                fileId, PacketCodec.headerToString(newHead));
        return content;
    }

    /**
     * Builds only the header frame for upload.Upload: the token goes into an ExtHeaderUpload
     * extension, and the packet declares a length of fileSize minus startPos without including the
     * file bytes. Example: fileSize 1000 with a server offset of 400 declares 600 bytes.
     */
    protected byte[] createUploadProtocol(int seqId) throws PacketException {
        byte[] content;
        ExtHeaderUpload.Builder extHeaderUploadBuilder = new ExtHeaderUpload.Builder();
        extHeaderUploadBuilder.str_token = token;

        ExtendHeader.Builder extendBuilder = new ExtendHeader.Builder();
        extendBuilder.setExtension(Ext_upload_api.msg_ext_header_upload,
                extHeaderUploadBuilder.build());

        Header newHead = OperationHelper.updateHeaderSeqId(header,
                "upload.Upload", seqId, extendBuilder.build());
        int requestLength = fileSize - startPos;
        content = PacketCodec.packWithLength(newHead.toByteArray(), requestLength);
        Logger.log("%s createUploadProtocol [seq:%s,file:%s], header[%s], ext[%s]", TAG, newHead.ui_seq, fileId, PacketCodec.headerToString(newHead), extHeaderUploadBuilder);

        return content;
    }

    @Override
    public String toString() {
        return "UploadRequest [appId=" + appId + ", fileUrl=" + fileUrl + ", fileSize=" + fileSize
                + ", startPos=" + startPos + ", md5=" + md5 + ", token=" + token + ", callback="
                + callback + ", priority=" + priority + ", isCancel=" + isCancel + ", retryCount="
                + retryCount + ", callbackId=" + callbackId + ", compressType=" + compressType
                + ", header=" + header + ", serverUrl=" + serverUrl + ", extend="
                + Arrays.toString(extend) + "]";
    }
}
