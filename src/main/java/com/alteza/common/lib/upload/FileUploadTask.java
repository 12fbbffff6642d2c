/*
 * Uploads a file straight from disk. checkFileValid opens it read-only and records its size and
 * MD5. buildPrepareReq copies those values into the prepare request. writeChunk reads from the
 * handle opened there, and onComplete closes that handle.
 */
package com.alteza.common.lib.upload;

import android.text.TextUtils;

import com.alteza.common.lib.util.Md5Util;
import com.alteza.common.module.log.Logger;

import gjj.upload.upload_api.PrepareReq;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

public class FileUploadTask extends UploadRequest {

  /**
   * Opened by checkFileValid, read by writeChunk and closed in onComplete; stays null when opening
   * fails, which makes writeChunk return -1 at once.
   */
  private RandomAccessFile file = null;

  @Override
  protected boolean checkFileValid() {
    try {
      File f = new File(fileUrl);
      file = new RandomAccessFile(f, "r");
      // The long length is narrowed to int to fit fileSize.
      fileSize = (int) file.length();

      String md5 = Md5Util.digestStream(new FileInputStream(f));
      // A null or empty digest counts as invalid, even though the handle may already be open.
      if (!TextUtils.isEmpty(md5)) {
        this.md5 = md5;
        return true;
      }
    } catch (Exception e) {
      Logger.log(e);
    }
    return false;
  }

  @Override
  protected PrepareReq buildPrepareReq() {
    PrepareReq.Builder b = new PrepareReq.Builder();
    b.ui_app_id = appId;
    b.str_file_name = fileUrl;
    b.ui_file_size = fileSize;
    b.str_file_md5 = md5;
    Logger.debug("upload log file[%s], uploadFileSize[%s], md5[%s]", fileUrl, fileSize, md5);
    if (extend != null) {
      b.bt_extend = okio.ByteString.of(extend);
    }
    return b.build();
  }

  @Override
  protected void onComplete(boolean uploadSuccessed) {
    if (file != null) {
      try {
        file.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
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
  protected int writeChunk(byte[] buffer, int offset) throws Exception {
    // Progress is reported before reading, so the offset passed is the count of bytes already
    // handed out.
    if (callback != null) {
      callback.onUploadProgress(this, fileId, fileUrl, fileSize, offset);
    }
    int readed = -1; // end of file
    // Returns -1 once offset reaches fileSize; e.g. fileSize 1000 and offset 1000 gives -1, while
    // offset 800 seeks there and reads up to buffer.length bytes, so the count can fall short near
    // the end.
    if (file != null && offset < fileSize) {
      file.seek(offset);
      readed = file.read(buffer);
    }
    return readed;
  }

}
