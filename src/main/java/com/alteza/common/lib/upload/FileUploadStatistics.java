/*
 * Plain serializable holder for one file's upload metrics: phase timestamps, original, scaled and
 * uploaded sizes, compression results, speed, connect time, state, CPU and memory samples, retry
 * count, MD5 and token. Every field is public and mutable, so callers fill it in directly, and
 * toString renders all of them on one line for logging.
 */
package com.alteza.common.lib.upload;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 单个文件的上传统计。
 */
public class FileUploadStatistics implements Serializable {

    private static final long SERIAL_VERSION_UID = 1L;

    public long startFileTime;//开始时间
    public long startPrepareTime;//prepare请求开始时间
    public long endPrepareTime; //前置请求结束时间
    public long startUploadTime;//开始上传时间
    public long endUploadTime; //上传结束时间
    public long endFileTime;//结束时间
    public long time;//开始上传的时刻（毫秒，墙上时间），上报时使用

    /**
     * Sizes are int, so they can hold at most Integer.MAX_VALUE bytes, about 2 GiB.
     */
    public int oriFileSize;//本地原始文件大小
    public int oriWidth;//本地原始文件宽
    public int oriHeight;//本地原始文件高

    public int afterScaleFileSize;//缩放后文件大小
    public int uploadFileSize;//上传文件大小

    public float scale;//缩放率
    public float compressRate;//压缩率
    public int compressDuration;//压缩的时间
    public int compressWidth;//压缩后文件宽
    public int compressHeight;//压缩后文件高

    public float uploadSpeed;//上传的速度

    public int connectDuration;//连接建立的时间

    public int uploadState;//上传的状态

    public long initCpu;//初始化CPU
    /**
     * Created eagerly, so appending a sample or calling toString never meets a null list on a new
     * object; ArrayList is itself Serializable, so the object can still be serialized.
     */
    public ArrayList<Float> cpuList = new ArrayList<>();// 采样到的cpu
    public long lastCpuSamplingTime;// cpu最后一次采样时间
    public long lastMemSamplingTime;// 内存统计最后一次采样时间
    public int initMemory;//初始化内存
    public int maxMemory;//最大内存

    public int retry;

    //文件信息
    public String md5;
    public String token;


    @Override
    public String toString() {
        // Most labels carry an "m" prefix or a shortened name, such as mOriW for oriWidth, so log
        // readers must map them back; cpuList prints through ArrayList.toString as a bracketed
        // list, for example [12.5, 30.0].
        return "FileUploadStatistics [" +
                "mStartFileTime=" + startFileTime +
                ", mStartPrepareTime=" + startPrepareTime +
                ", mEndPrepareTime=" + endPrepareTime +
                ", mStartUploadTime=" + startUploadTime +
                ", mEndUploadTime=" + endUploadTime +
                ", mEndFileTime=" + endFileTime +
                ", time=" + time +
                ", mOriFileSize=" + oriFileSize +
                ", mOriW=" + oriWidth +
                ", mOriH=" + oriHeight +
                ", mAfterScaleFileSize=" + afterScaleFileSize +
                ", mUploadFileSize=" + uploadFileSize +
                ", mScale=" + scale +
                ", mCompressRate=" + compressRate +
                ", mCompressDuration=" + compressDuration +
                ", mCompressW=" + compressWidth +
                ", mCompressH=" + compressHeight +
                ", mUploadSpeed=" + uploadSpeed +
                ", mLastCPUSamplingTime=" + lastCpuSamplingTime +
                ", mConnectDuration=" + connectDuration +
                ", mUploadState=" + uploadState +
                ", mInitCPU=" + initCpu +
                ", mCPUList=" + cpuList +
                ", mLastMemSamplingTime=" + lastMemSamplingTime +
                ", mInitMemory=" + initMemory +
                ", mMaxMemory=" + maxMemory +
                ", retry=" + retry +
                ", md5=" + md5 +
                ", token=" + token +
                "]";
    }
}
