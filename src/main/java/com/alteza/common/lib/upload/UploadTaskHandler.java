/*
 * Runs queued upload requests one after another on a single thread, each through a two-step
 * exchange. A Prepare packet is answered with a token and resume offset, or with an already
 * existing URL. An Upload packet then carries a length covering the remaining bytes. Network
 * availability is checked before each request, and losing it stops the loop. Every taken request
 * ends in onUploadFailed or onUploadSucceeded, then onComplete and the listener. Any failure also
 * destroys the handler, after which queued requests are reported failed and the listener's onStop
 * fires. Subclasses supply the transport through doSend.
 */
package com.alteza.common.lib.upload;

import android.text.TextUtils;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.d.NetworkMonitor;
import com.alteza.common.lib.socket.PacketCodec;
import com.alteza.common.module.config.PhotoUploadConfigs;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.Result;
import com.alteza.common.module.net.request.ApiConstants;
import com.alteza.common.module.net.operation.OperationHelper;
import com.squareup.wire.Wire;

import gjj.common.ExtendHeader;
import gjj.common.Header;
import gjj.upload.upload_api.ExtHeaderUpload;
import gjj.upload.upload_api.Ext_upload_api;
import gjj.upload.upload_api.PrepareReq;
import gjj.upload.upload_api.PrepareRsp;
import gjj.upload.upload_api.UploadRsp;

import java.util.Comparator;
import java.util.concurrent.PriorityBlockingQueue;

/**
 * 任务主处理器
 * 
 */
@Deprecated
public abstract class UploadTaskHandler implements Runnable {
  private static final String logTag = "Upload#" + UploadTaskHandler.class.getSimpleName();

  /**
   * Set only by destroy and checked before each request and each attempt; a later run call after
   * destroy only drains the queue.
   */
  private boolean stopped = false;
  private boolean running = false;

  private UploadListener listener;
  private PriorityBlockingQueue<UploadRequest> pendingTasks = new PriorityBlockingQueue<UploadRequest>(10,
      new Comparator<UploadRequest>() {
        @Override
        public int compare(UploadRequest lhs, UploadRequest rhs) {
          // Lower priority values are taken from the queue first.
          int result = 1;
          if (lhs.priority < rhs.priority) {
            result = -1;
          } else if (lhs.priority > rhs.priority) {
            result = 1;
          }
          return result;
        }
      });

  @Override
  public void run() {
    UploadTaskStats.startTask();

    running = true;
    // errorCode and header persist across requests, so the final drain reports the last values
    // seen.
    int errorCode = ApiConstants.ErrorCode.ERROR_UNKNOWN.getCode();
    Header header = null;
    boolean haveNetwork = true;
    UploadRequest requestInfo = null;
    while (!stopped) {
      requestInfo = null;
      haveNetwork = NetworkMonitor.getInstance().isNetworkAvailable();
      if (haveNetwork) {
        boolean uploadSuccessed = false;
        Logger.info("%s network[%s]", logTag, NetworkMonitor.getInstance().refreshNetworkType().getName());
        try {
          // Blocks until a request arrives; stopped is only checked again after this returns. If
          // take throws, requestInfo stays null and no callbacks run.
          requestInfo = pendingTasks.take();

          int tryCount = 0;
          // retryCount is decremented on every check, including the one that fails; e.g. 3 allows
          // three attempts and leaves it at -1.
          while (!stopped && !requestInfo.isCancel && (requestInfo.retryCount-- > 0)) {
            // 发送Prepare包
            Logger.info("%s upload.Prepare [seq:%s,file:%s], tryCount[%s]", logTag, requestInfo.callbackId,
                requestInfo.fileUrl, tryCount);
            UploadTaskStats.setRetry(requestInfo.fileId, tryCount);
            tryCount++;
            UploadTaskStats.startPrepare(requestInfo.fileId);
            Result result = doSend(createPrepareProtocol(requestInfo), requestInfo, true);
            UploadTaskStats.endPrepare(requestInfo.fileId);
            errorCode = result.getCode();
            header = result.getHeader();
            Logger.info("%s upload.Prepare [seq:%s,file:%s], result[%s]", logTag, requestInfo.callbackId,
                requestInfo.fileUrl, result);

            int rtn = -1;
            // A null header means no response arrived; sleep for the configured interval and try
            // again while attempts remain.
            if (header == null) {
              // 如果没有response就直接休眠进行重试
              Thread.sleep(PhotoUploadConfigs.getRetryInterval());
              continue;
            } else {
              rtn = result.getHeader().i_code;
            }

            // Any other code breaks out without retrying, leaving uploadSuccessed false.
            if (rtn == 0 || rtn == 102001 /* 文件已存在 */) {

              PrepareRsp prepare = new Wire().parseFrom(result.getBody(), PrepareRsp.class);
              Logger.info("%s upload.Prepare [seq:%s,file:%s], [%s]", logTag, requestInfo.callbackId, requestInfo.fileUrl, prepare);

              if (rtn == 0) {
                // 文件可以上传new
                requestInfo.token = prepare.str_token;
                // ui_offset is the resume point; e.g. fileSize 5000 and offset 2000 make
                // createUploadProtocol announce 3000 bytes.
                requestInfo.startPos = prepare.ui_offset;

                UploadTaskStats.setToken(requestInfo.fileId, requestInfo.token);
                // 发送Upload包
                Logger.info("%s upload.Upload [seq:%s,file:%s], tryCount[%s]", logTag, requestInfo.callbackId,
                    requestInfo.fileUrl, tryCount);
                UploadTaskStats.startUpload(requestInfo.fileId);
                result = doSend(createUploadProtocol(requestInfo), requestInfo, false);
                UploadTaskStats.endUpload(requestInfo.fileId);
                errorCode = result.getCode();
                header = result.getHeader();
                Logger.info("%s upload.Upload [seq:%s,file:%s], result[%s]", logTag, requestInfo.callbackId, requestInfo.fileUrl,
                    result);

                if (header == null) {
                  // 如果没有response就直接休眠进行重试
                  Thread.sleep(PhotoUploadConfigs.getRetryInterval());
                  // The retry restarts from Prepare, so a fresh token and offset are fetched.
                  continue;
                } else {
                  rtn = result.getHeader().i_code;
                }

                if (rtn == 0 || rtn == 102001 /* 文件已存在 */) {

                  UploadRsp upload = new Wire().parseFrom(result.getBody(), UploadRsp.class);
                  Logger.info("%s upload.Upload [seq:%s,file:%s], [%s]", logTag, requestInfo.callbackId, requestInfo.fileUrl, upload);
                  // 上传成功
                  if (uploadSuccessed = !TextUtils.isEmpty(upload.str_file_url)) {
                    Logger.info("%s upload success..... [seq:%s,file:%s]", logTag, requestInfo.callbackId, requestInfo.fileUrl);
                    requestInfo.serverUrl = upload.str_file_url;
                  } else {
                    Logger.info("%s upload fail, url is null. [seq:%s,file:%s]", logTag, requestInfo.callbackId, requestInfo.fileUrl);
                  }
                }
              } else {
                // 文件已存在,直接返回,正常回调，不需要上传
                requestInfo.serverUrl = prepare.str_exist_url;
                // For an existing file, no Upload packet is sent, and success depends only on the
                // returned URL being non-empty.
                uploadSuccessed = !TextUtils.isEmpty(prepare.str_exist_url);
              }
              // Any answered Prepare ends the attempt loop; only missing headers lead to retries.
              break;
              // end if (rtn == 0 || rtn == 102001)
            } else {
              break;
            }
          }
        } catch (Exception e) {
          Logger.log(e);
          Logger.error("%s upload process exception[%s]", logTag, e);
          errorCode = ApiConstants.ErrorCode.ERROR_UNKNOWN.getCode();
        } finally {
          if (requestInfo != null) {
            if (!uploadSuccessed) {
              // Cancellation overrides whatever code the last response gave.
              if (requestInfo.isCancel) {
                // upload cancelled
                errorCode = -1203;
              }
              Logger.info("%s upload fail. [seq:%s,file:%s], errCode[%s]", logTag, requestInfo.callbackId, requestInfo.fileUrl,
                  errorCode);
              onUploadFailed(requestInfo, header, errorCode);
              // One failed request stops the handler, so the remaining queue is failed by the
              // drain below.
              destroy();
            } else {
              onUploadSucceeded(requestInfo, header);
            }
            // Runs after either outcome, which lets a task such as FileUploadTask close its file.
            requestInfo.onComplete(uploadSuccessed);
            if (listener != null) {
              listener.onResult(requestInfo, uploadSuccessed);
            }
          }
        }

      } else {
        // 直接停掉上传
        destroy();
        errorCode = ApiConstants.ErrorCode.ERROR_NETWORK_UNAVAILABLE.getCode();
        break;
      }
    }

    // 清空队列，反馈给用户
    while (!pendingTasks.isEmpty()) {
      UploadRequest task = pendingTasks.poll();
      onUploadFailed(task, header, errorCode);
      if (listener != null) {
        listener.onResult(task, false);
      }
    }

    running = false;
    Logger.info("%s -----------------------------stop---------------------------", logTag);
    if (listener != null) {
      listener.onStop();
    }
  }

  private byte[] createPrepareProtocol(UploadRequest uploadInfo) throws PacketException {
    PrepareReq prepareReq = buildPrepareReq(uploadInfo);
    byte[] body = prepareReq.toByteArray();
    // The request's stored header is combined with the command name and a new sequence number from
    // PacketCodec.
    Header header = OperationHelper.updateHeaderSeqId(uploadInfo.header, "upload.Prepare", PacketCodec.nextSeq());
    byte[] protocol = PacketCodec.pack(header.toByteArray(), body);
    Logger.info("%s createPrepareProtocol [seq:%s,file:%s], header[%s]", logTag, uploadInfo.callbackId,
        uploadInfo.fileUrl, header);
    return protocol;
  }

  private byte[] createUploadProtocol(UploadRequest uploadInfo) throws PacketException {
    // 客户端上传header扩展
    ExtHeaderUpload.Builder exBuilder = new ExtHeaderUpload.Builder();
    // The token from the Prepare response travels in an extension header rather than in a body.
    exBuilder.str_token = uploadInfo.token;

    ExtendHeader.Builder exHeaderBuilder = new ExtendHeader.Builder();
    exHeaderBuilder.setExtension(Ext_upload_api.msg_ext_header_upload, exBuilder.build());

    Header header = OperationHelper.updateHeaderSeqId(uploadInfo.header, "upload.Upload", PacketCodec.nextSeq(),
        exHeaderBuilder.build());
    // Only the header bytes and a length are packed here; the length is the bytes left after
    // startPos.
    byte[] protocol = PacketCodec.packWithLength(header.toByteArray(), uploadInfo.fileSize - uploadInfo.startPos);
    Logger.info("%s createUploadProtocol [seq:%s,file:%s], header[%s]", logTag, uploadInfo.callbackId,
        uploadInfo.fileUrl, header);
    return protocol;
  }

  /**
   * run reads getCode, getHeader and getBody from the returned Result and treats a null header as
   * no response.
   */
  public abstract Result doSend(byte[] protocol, UploadRequest requestInfo, boolean isPrepare);

  /**
   * Unlike the MemoryUploadTask version, .png names are renamed too; e.g. "x.png" becomes "x.jpg".
   */
  private String changeToJpgName(String oriUrl) {
    if (!oriUrl.endsWith(".jpg")) {
      int pos = oriUrl.lastIndexOf(".");
      if (pos != -1 && pos > oriUrl.lastIndexOf("/")) {
        oriUrl = oriUrl.substring(0, pos) + ".jpg";
      }
    }
    return oriUrl;
  }

  private PrepareReq buildPrepareReq(UploadRequest uploadInfo) {
    PrepareReq.Builder b = new PrepareReq.Builder();
    b.ui_app_id = uploadInfo.appId;
    b.str_file_name = changeToJpgName(uploadInfo.fileUrl); // 将输入的url改为jpg的后缀
    b.ui_file_size = uploadInfo.fileSize;
    b.str_file_md5 = uploadInfo.md5;
    if (uploadInfo.extend != null) {
      b.bt_extend = okio.ByteString.of(uploadInfo.extend);
    }
    return b.build();
  }

  private void onUploadFailed(UploadRequest requestInfo, Header header, int errCode) {
    // Upload state 0 marks failure here and 1 marks success in onUploadSucceeded.
    UploadTaskStats.setUploadState(requestInfo.fileId, 0);
    UploadTaskStats.endFile(requestInfo.fileId);
    if (requestInfo.callback != null) {
      requestInfo.callback.onError(requestInfo, requestInfo.fileId, header, requestInfo.fileUrl, errCode);
    }
  }

  private void onUploadSucceeded(UploadRequest requestInfo, Header header) {
    UploadTaskStats.setUploadState(requestInfo.fileId, 1);
    UploadTaskStats.endFile(requestInfo.fileId);
    if (requestInfo.callback != null) {
      requestInfo.callback.onFinish(requestInfo, requestInfo.fileId, header, requestInfo.fileUrl, requestInfo.serverUrl);
    }
  }

  private void reportProgress(UploadRequest requestInfo) {
    if (requestInfo.callback != null) {
      // startPos, the server's resume offset, is reported as the progress.
      requestInfo.callback.onUploadProgress(requestInfo, requestInfo.fileId, requestInfo.fileUrl, requestInfo.fileSize,
          requestInfo.startPos);
    }
  }

  public void setListener(UploadListener listener) {
    this.listener = listener;
  }

  protected int getPendingCount() {
    return pendingTasks.size();
  }

  public void destroy() {
    // Only sets the flag; a send in progress completes and its result is still reported.
    stopped = true;
    Logger.debug("%s UploadHandlerOfSend destroy", "Upload#");
  }

  public boolean isDestroyed() {
    return stopped;
  }

  public boolean isRunning() {
    return running;
  }

  public synchronized void addTask(UploadRequest requestInfo) {
    // Adding wakes a take blocked in run.
    pendingTasks.add(requestInfo);
  }

}
