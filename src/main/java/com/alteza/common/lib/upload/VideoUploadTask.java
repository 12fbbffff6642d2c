/*
 * Uploads a video by re-encoding it at a lower bitrate and sending the result from memory.
 * checkFileValid reads the source, derives a bitrate divisor from its size, and encodes to a
 * timestamped temporary file through VideoProcessor. It then loads that file into fileData,
 * deletes it, and sets md5 and fileSize from the loaded bytes before notifying the callback.
 * writeChunk serves consecutive slices of fileData, and buildPrepareReq describes the same bytes.
 * Each step is recorded in UploadTaskStats under fileId, which keeps per-file data only after the
 * startFile call made here.
 */
package com.alteza.common.lib.upload;

import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.lib.util.Md5Util;
import com.alteza.common.module.log.Logger;
import com.alteza.common.toast.AppHelper;
import com.hw.videoprocessor.VideoProcessor;
import com.hw.videoprocessor.util.VideoProgressListener;

import gjj.upload.upload_api.PrepareReq;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VideoUploadTask extends UploadRequest {

    private static final String TAG = "Upload#" + VideoUploadTask.class.getSimpleName();
    /**
     * Encoded video held in memory; checkFileValid sets it, and writeChunk and getFileData read
     * it.
     */
    private byte[] fileData;

    @Override
    protected boolean checkFileValid() {
        needCheck = false;
        long start = SystemClock.elapsedRealtime();
        final int fid = fileId;
        UploadTaskStats.startFile(fid);
        UploadTaskStats.recordStartCpu(fid);
        UploadTaskStats.recordStartMemory(fid);
        byte[] srcData = readFileBytes(fileUrl);
        // A missing or unreadable source ends validation before any encoding.
        if (srcData == null) {
            return false;
        }
        // statusCode holds the source size in bytes here. Example for the divisor below:
        // 15,728,640 bytes give 15,728,639 / 7,340,032 + 1 = 3; exactly 7,340,032 bytes give 1,
        // and an empty file also gives 1 because -1 / 7340032 truncates to 0.
        statusCode = srcData.length;
        // one compression step for every started 7 MB of source video
        int compressRate = (statusCode - 1) / 7340032 + 1;
        Logger.info("%s 视频上传：compressRate=" + compressRate, TAG);
        File output = createOutputFile(fileUrl);
        String destPath = output.getPath();
        compressVideo(fileUrl, destPath, compressRate);
        int compressTime = (int) (SystemClock.elapsedRealtime() - start);
        UploadTaskStats.setCompressDuration(fid, compressTime);
        // If encoding failed and no output exists, fileData is null and validation fails below.
        fileData = readFileBytes(destPath);
        // The temporary output is removed at once, so from here on fileData is the only copy of
        // the encoded video.
        CommonUtils.deleteFile(destPath);
        String fileMd5;
        boolean valid;
        if (fileData != null && !TextUtils.isEmpty(fileMd5 = Md5Util.digestToHex(fileData))) {
            md5 = fileMd5;
            UploadTaskStats.setMd5(fid, md5);
            fileSize = fileData.length;

            // statusCode is set again from a second full read of the source before it is stored as
            // the original size.
            statusCode = readFileBytes(fileUrl).length;

            if (callback != null) {
                callback.onReady(this, fid, fileUrl, fileSize);
            }
            valid = true;
        } else {
            valid = false;
        }
        UploadTaskStats.setOriFileSize(fid, statusCode);
        UploadTaskStats.setFileBytes(fid, fileSize);
        Logger.info("%s 视频上传：path=" + fileUrl + " oriFileSize=" + statusCode
                + " uploadFileSize=" + fileSize, TAG);
        UploadTaskStats.setCompressRateAndScale(fid, compressRate, 1.0F);
        return valid;
    }


    @Override
    protected int getChunkSize() {
        return 0;
    }

    @Override
    protected int writeChunk(byte[] bytes, int totalSent) throws IOException {
        int length = -1;
        if (callback != null) {

        }
        // Copies the next slice starting at totalSent and returns its length, or -1 once totalSent
        // reaches fileSize. Example: fileSize 10,000, a 4,096-byte buffer and totalSent 8,192 give
        // a final slice of 1,808 bytes.
        if (totalSent < fileSize) {
            length = bytes.length;
            if (totalSent + length > fileSize) {
                length = fileSize - totalSent;
            }
            System.arraycopy(fileData, totalSent, bytes, 0, length);
        }

        return length;
    }

    @Override
    protected void onComplete(boolean isSuccess) {
    }

    @Override
    protected float getProgress() {
        return 0;
    }

    @Override
    protected PrepareReq buildPrepareReq() {
        PrepareReq.Builder builder = new PrepareReq.Builder();
        builder.ui_app_id = appId;
        // The file name sent is the full source path, while the size and md5 describe the encoded
        // bytes.
        builder.str_file_name = fileUrl;
        builder.ui_file_size = fileSize;
        builder.str_file_md5 = this.md5;
        builder.b_is_private_data = isPaused;
        Logger.debug("%s createPrepareReq appId:[%s], file:[%s], fileSize[%s], md5[%s]", TAG, appId, fileId, fileSize, this.md5);
        // The optional extra data is attached only when it is set.
        if (extend != null) {
            builder.bt_extend = okio.ByteString.of(extend);
        }

        return builder.build();
    }

    public byte[] getFileData() {
        return fileData;
    }

    public byte[] readFileBytes(String filename) {
        byte[] buffer = null;
        // Returns null when the file is missing or any read step throws; otherwise the whole file
        // is loaded into one array sized from the channel.
        if (new File(filename).exists()) {
            FileInputStream in = null;
            FileChannel channel = null;
            try {
                in = new FileInputStream(filename);
                channel = in.getChannel();
                ByteBuffer byteBuffer = ByteBuffer.allocate((int) channel.size());
                channel.read(byteBuffer);
                buffer = byteBuffer.array();
            } catch (Exception e) {
                // unreadable file: result stays null
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (channel != null) {
                    try {
                        channel.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return buffer;
    }

    public void compressVideo(String srcPath, String destPath, int compressRate) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(srcPath);
            // Missing width, height or bitrate metadata makes parseInt throw. The catch below
            // swallows it, the encoder never runs, and the caller's later read of the output path
            // gets null.
            int originWidth = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            int originHeight = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            Logger.info("%s 视频上传：originWidth=" + originWidth + " originHeight=" + originHeight, TAG);
            int originFlowRate = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
            int targetFlowRate = originFlowRate;
            // The target bitrate is the source bitrate divided by the rate; for 8,000,000 bps and
            // a rate of 3 it becomes 2,666,666.
            if (compressRate > 0) {
                targetFlowRate = originFlowRate / compressRate;
            }
            VideoProcessor.processor(AppHelper.getContext())
                    .input(srcPath)
                    .output(destPath)
                    .bitrate(targetFlowRate)
                    .progressListener(new VideoProgressListener() {
                        @Override
                        public void onProgress(float percent) {
                        }
                    }).process();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // Released in finally so the retriever is freed whether or not encoding succeeded.
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public File createOutputFile(String url) {
        // Uses a GjjVideo folder on external storage when it is mounted, otherwise the app cache
        // directory.
        File outputDirectory = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? new File(Environment.getExternalStorageDirectory(), "/GjjVideo/") : AppHelper.getContext().getCacheDir();
        String filePrefix = "VID_";
        String fileExtsnsion = "." + MimeTypeMap.getFileExtensionFromUrl(url);
        return createTimestampedFile(outputDirectory, filePrefix, fileExtsnsion);
    }

    /**
     * Builds the path only; missing parent directories are created but the file is not. Names take
     * the form prefix, then yyyyMMdd_HHmmss, then the extension, so two calls within the same
     * second return the same path.
     */
    public File createTimestampedFile(File parentDir, String prefix,
                                      String extension) {
        if (!parentDir.exists() || !parentDir.isDirectory()) {
            parentDir.mkdirs();
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        String datestr = sdf.format(new Date(System.currentTimeMillis()));

        String fileName = prefix;
        fileName = fileName + datestr + extension;
        File f = new File(parentDir, fileName);
        return f;
    }

}
