/*
 * Collects timing, size, CPU and memory figures for each file of an upload batch in one
 * process-wide set, keyed by file id. Any static call creates the set lazily, and at creation it
 * captures the process CPU time and Dalvik private dirty memory as baselines. endTask and reset
 * drop the set, so the next call starts a new one with fresh baselines. startFile must register an
 * id before the per-file setters and timers take effect; for unknown ids they do nothing.
 * Durations use SystemClock.elapsedRealtime, and the CPU and peak-memory samplers run only while
 * Logger is enabled.
 */
package com.alteza.common.lib.upload;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Debug;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;

import com.alteza.common.module.log.Logger;
import com.alteza.common.toast.AppHelper;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class UploadTaskStats {

    private static final String TAG = "UploadTaskStatistics";

    private static volatile UploadTaskStats instance;
    /**
     * Per-file records keyed by file id; getAllStats returns this live map itself.
     */
    private SparseArray<FileUploadStatistics> stats = new SparseArray<FileUploadStatistics>();
    private ActivityManager activityManager;

    /**
     * Process CPU time in clock ticks, summed from /proc/<pid>/stat when the set was created;
     * recordStartCpu copies it into each file record as the base for sampleCpuUsage.
     */
    private final long startCpuTime;
    /**
     * Dalvik private dirty memory in kB at creation; recordStartMemory copies it into file
     * records.
     */
    private final int startDalvikDirty;
    private long startTime;
    private long endTime;

    /**
     * Never returns null: the first call after reset or endTask builds a new set, so the null
     * checks in the public methods always pass and in effect create the instance.
     */
    private static UploadTaskStats getInstance() {
        if (instance == null) {
            synchronized (UploadTaskStats.class) {
                if (instance == null) {
                    instance = new UploadTaskStats();
                }
            }
        }

        return instance;
    }

    private UploadTaskStats() {
        this.activityManager = (ActivityManager) AppHelper.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        this.startCpuTime = readProcessCpuTime();
        this.startDalvikDirty = getDalvikPrivateDirty(this.activityManager);
    }

    /**
     * Marks the batch start; endTask and getElapsedTime measure from this value.
     */
    public static void startTask() {
        if (getInstance() != null) {
            instance.startTime = SystemClock.elapsedRealtime();
            Logger.info("%s ------------start Task Stat----------", TAG);
        }
    }

    public static void endTask() {
        if (getInstance() != null) {
            instance.endTime = SystemClock.elapsedRealtime();
            Logger.info("%s ---------------task execute time %sms-------", TAG, instance.endTime - instance.startTime);
            // Dropping the instance ends the batch and discards every per-file record, so getStat
            // and getAllStats afterwards see a new, empty set.
            instance = null;
        }

    }

    /**
     * Drops the statistics of an earlier batch; the next call starts a new set, with the CPU and
     * memory baselines read again.
     */
    public static void reset() {
        instance = null;
    }

    public static void startFile(int fileId) {
        if (getInstance() != null) {
            // A repeated id replaces the earlier record. time is wall-clock for reporting, while
            // the start and end fields use elapsedRealtime so durations are unaffected by clock
            // changes.
            FileUploadStatistics fileStats = new FileUploadStatistics();
            instance.stats.put(fileId, fileStats);
            fileStats.startFileTime = SystemClock.elapsedRealtime();
            fileStats.time = System.currentTimeMillis();
            fileStats.endFileTime = 0;
        }
    }

    public static void endFile(int fileId) {
        if (getInstance() != null) {
            FileUploadStatistics fileStats = instance.stats.get(fileId);
            if (fileStats != null) {
                fileStats.endFileTime = SystemClock.elapsedRealtime();
                Logger.info("%s upload file result %s", TAG, fileStats.toString());
            }
        }
    }

    public static void startPrepare(int fileId) {
        if (getInstance() != null) {
            FileUploadStatistics fileStats = instance.stats.get(fileId);
            if (fileStats != null) {
                // Clearing the end time marks the prepare phase as running until endPrepare fills
                // it in.
                fileStats.startPrepareTime = SystemClock.elapsedRealtime();
                fileStats.endPrepareTime = 0;
            }

        }
    }

    public static void endPrepare(int fileId) {
        if (getInstance() != null) {
            FileUploadStatistics stat = instance.stats.get(fileId);
            if (stat != null) {
                stat.endPrepareTime = SystemClock.elapsedRealtime();
            }
        }
    }

    public static void startUpload(int fileId) {
        if (getInstance() != null) {
            FileUploadStatistics stat = instance.stats.get(fileId);
            if (stat != null) {
                stat.startUploadTime = SystemClock.elapsedRealtime();
                stat.endUploadTime = 0;
            }

        }
    }

    public static void endUpload(int fileId) {
        if (getInstance() != null) {
            FileUploadStatistics stat = instance.stats.get(fileId);
            if (stat != null) {
                // The speed uses uploadFileSize, so setFileBytes must run before this call for the
                // rate to reflect the file; calcRate gives the unit.
                stat.endUploadTime = SystemClock.elapsedRealtime();
                stat.uploadSpeed = calcRate(stat.uploadFileSize, stat.endUploadTime - stat.startUploadTime);
            }
        }
    }

    public static void setResultCode(int fileId, int code) {
        if (getInstance() != null) {
            FileUploadStatistics stat = instance.stats.get(fileId);
            if (stat != null) {
                stat.connectDuration = code;
            }
        }
    }

    public static void setConnectDuration(int fileId, int duration) {
        if (getInstance() != null) {
            FileUploadStatistics stat = instance.stats.get(fileId);
            if (stat != null) {
                stat.connectDuration = duration;
            }
        }
    }

    public static void setUploadState(int fileId, int state) {
        if (getInstance() != null) {
            FileUploadStatistics stat = instance.stats.get(fileId);
            if (stat != null) {
                stat.uploadState = state;
            }
        }
    }

    public static void setCompressRateAndScale(int fileId, float compressRate, float scale) {
        if (getInstance() != null) {
            FileUploadStatistics stat = instance.stats.get(fileId);
            if (stat != null) {
                stat.compressRate = compressRate;
                stat.scale = scale;
            }
        }
    }

    public static void setCompressDuration(int fileId, int duration) {
        if (getInstance() != null) {
            FileUploadStatistics stat = instance.stats.get(fileId);
            if (stat != null) {
                stat.compressDuration = duration;
            }
        }
    }

    public static void setOriFileSize(int fileId, int size) {
        if (getInstance() != null) {
            FileUploadStatistics stat = instance.stats.get(fileId);
            if (stat != null) {
                stat.oriFileSize = size;
            }
        }
    }

    public static void setAfterScaleFileSize(int fileId, int size) {
        if (getInstance() != null) {
            FileUploadStatistics stat = instance.stats.get(fileId);
            if (stat != null) {
                stat.afterScaleFileSize = size;
            }
        }
    }

    public static void setFileBytes(int fileId, int bytes) {
        if (getInstance() != null) {
            FileUploadStatistics stat = instance.stats.get(fileId);
            if (stat != null) {
                stat.uploadFileSize = bytes;
            }
        }
    }

    public static void setRetry(int fileId, int retry) {
        if (getInstance() != null) {
            FileUploadStatistics stat = instance.stats.get(fileId);
            if (stat != null) {
                stat.retry = retry;
            }
        }
    }

    public static void setDimensions(int fileId, int width, int height) {
        if (getInstance() != null) {
            FileUploadStatistics stat = instance.stats.get(fileId);
            if (stat != null) {
                stat.oriWidth = width;
                stat.oriHeight = height;
            }
        }
    }

    public static void setTargetDimensions(int fileId, int width, int height) {
        if (getInstance() != null) {
            FileUploadStatistics stat = instance.stats.get(fileId);
            if (stat != null) {
                stat.compressWidth = width;
                stat.compressHeight = height;
            }
        }
    }

    public static void setMd5(int fileId, String md5) {
        if (getInstance() != null) {
            FileUploadStatistics stat = instance.stats.get(fileId);
            if (stat != null) {
                stat.md5 = md5;
            }
        }
    }

    public static void setToken(int fileId, String token) {
        if (getInstance() != null) {
            FileUploadStatistics stat = instance.stats.get(fileId);
            if (stat != null) {
                stat.token = token;
            }
        }
    }

    public static FileUploadStatistics getStat(int fileId) {
        // Returns null when the id was not registered through startFile in the current set.
        return getInstance() == null ? null : instance.stats.get(fileId);
    }

    public static void recordStartCpu(int fileId) {
        if (getInstance() != null) {
            FileUploadStatistics stat = instance.stats.get(fileId);
            if (stat != null) {
                // Uses the baseline taken when the set was created, not the CPU time at this call.
                stat.initCpu = getInstance().startCpuTime;
            }

        }
    }

    public static void sampleCpuUsage(int fileId) {
        if (getInstance() == null) {
            return;
        }
        // Sampling reads /proc and is skipped entirely when logging is off.
        if (!Logger.isEnabled()) {
            return;
        }
        FileUploadStatistics stat = instance.stats.get(fileId);
        if (stat != null) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int currentCpuListSize = stat.cpuList.size();
            float cpuUsage = 0.0F;
            // Throttle: a new sample is taken only if more than 500 ms have passed since the last
            // one, except that the first five samples are always taken.
            if (elapsedRealtime - stat.lastCpuSamplingTime > 500 || currentCpuListSize < 5) {
                stat.lastCpuSamplingTime = elapsedRealtime;
                // Process ticks since the baseline are divided by the system tick total from
                // readSystemCpuTime and rounded to two decimals; on Android O and later that total
                // is 0, so the ratio is 0.
                long quashCpuTimePerSecond = readProcessCpuTime() - stat.initCpu;
                long systemCpuTimePerSecond = readSystemCpuTime();
                cpuUsage = systemCpuTimePerSecond == 0 ? 0.0F
                        : formatFloat((double) quashCpuTimePerSecond / (double) systemCpuTimePerSecond, "#.00");
                // The stored value averages the new ratio with every entry already in the list.
                // Example: list [0.20, 0.40] and a new ratio of 0.60 give (0.60 + 0.20 + 0.40) / 3
                // = 0.40, which is appended.
                for (Float usage : stat.cpuList) {
                    cpuUsage += usage;
                }
                // The list keeps at most five entries: at five, the oldest entry is removed after
                // it has been counted in the sum, and then the new average is added.
                if (currentCpuListSize >= 5) {
                    stat.cpuList.remove(0);
                }
                stat.cpuList.add(cpuUsage / (currentCpuListSize + 1));
            }
        }
    }

    public static void recordStartMemory(int fileId) {
        if (getInstance() != null) {
            FileUploadStatistics stat = instance.stats.get(fileId);
            if (stat != null) {
                stat.initMemory = getInstance().startDalvikDirty;
            }

        }
    }

    public static void recordPeakMemory(int fileId) {
        if (getInstance() == null) {
            return;
        }
        if (!Logger.isEnabled()) {
            return;
        }
        FileUploadStatistics stat = instance.stats.get(fileId);
        if (stat != null) {
            // Keeps the highest Dalvik private dirty value seen across calls, in kB.
            int privateDirty = getDalvikPrivateDirty(instance.activityManager);
            int maxMemory = privateDirty;
            if (maxMemory > stat.maxMemory) {
                stat.maxMemory = maxMemory;
            }

        }
    }

    private static long readSystemCpuTime() {
        long cpuTime = 0;
        // From Android O on, this returns 0 without reading /proc/stat.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/stat")), 1000);
                String load = reader.readLine();
                reader.close();
                // The first line is the aggregate cpu line, whose label is followed by two spaces.
                // Splitting on one space therefore leaves an empty token at index 1, the counters
                // start at index 2, and the seven tick counters at indices 2 to 8 are summed.
                String[] toks = load.split(" ");
                if (toks.length > 8) {
                    long user = Long.parseLong(toks[2]);
                    long nice = Long.parseLong(toks[3]);
                    long system = Long.parseLong(toks[4]);
                    long idle = Long.parseLong(toks[6]);
                    long iowait = Long.parseLong(toks[5]);
                    long irq = Long.parseLong(toks[7]);
                    long softIrq = Long.parseLong(toks[8]);
                    cpuTime = user + nice + system + idle + iowait + irq + softIrq;
                }
            } catch (FileNotFoundException e) {
                Logger.logException(e);
            } catch (IOException e) {
                Logger.logException(e);
            }
        }
        return cpuTime;
    }

    private static long readProcessCpuTime() {
        long cpuTime = 0;
        String[] toks = null;
        BufferedReader reader = null;
        try {
            int pid = android.os.Process.myPid();
            reader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/" + pid + "/stat")), 1000);
            String load = reader.readLine();
            toks = load.split(" ");
        } catch (IOException ex) {
            Logger.logException(ex);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    Logger.logException(e);
                }
            }
        }
        // Indices 13 to 16 are the utime, stime, cutime and cstime fields of the stat line; after
        // a failed read or with a shorter line the result stays 0.
        if (toks != null && toks.length > 16) {
            long utime = Long.parseLong(toks[13]);
            long stime = Long.parseLong(toks[14]);
            long cutime = Long.parseLong(toks[15]);
            long cstime = Long.parseLong(toks[16]);
            cpuTime = utime + stime + cutime + cstime;
        }
        return cpuTime;
    }

    public static int getDalvikPrivateDirty(ActivityManager activityManager) {
        int memory = 0;
        if (activityManager != null) {
            Debug.MemoryInfo[] curMemory = activityManager.getProcessMemoryInfo(new int[]{android.os.Process.myPid()});
            // dalvikPrivateDirty is reported in kB; the result is 0 when no ActivityManager is
            // given or no info comes back.
            memory = curMemory != null && curMemory.length > 0 ? curMemory[0].dalvikPrivateDirty : 0;
        }
        return memory;
    }

    public static long readMemTotal() {
        String load = null;
        BufferedReader reader = null;
        try {
            // Only the first line is read; it holds the total memory as a label, a colon, the
            // value and the kB unit.
            reader = new BufferedReader(new FileReader("/proc/meminfo"), 8);
            load = reader.readLine();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        int ApartPosition = load.indexOf(":");
        int UnitPosition = load.indexOf('k');
        if (!TextUtils.isEmpty(load)) {
            if (load.contains(":")) {
                // value between the colon and the "kB" unit
                load = load.substring(ApartPosition + 1, UnitPosition).trim();
            }
        }

        // The returned number is the total in kB, as written in the file.
        return Integer.parseInt(load);
    }

    public static long getElapsedTime() {
        // Before startTask runs on the current set, startTime is 0 and this returns the full
        // elapsedRealtime.
        return getInstance() == null ? 0 : SystemClock.elapsedRealtime() - instance.startTime;
    }

    public static SparseArray<FileUploadStatistics> getAllStats() {
        return getInstance() == null ? null : instance.stats;
    }

    /**
     * The result is in KB per second, rounded to two decimals. Example: 2,048,000 bytes over 1000
     * ms give 1000 * 2048000 / 1024 / 1000 = 2000.00; a duration of 0 or less gives 0.
     */
    public static float calcRate(long bytes, long duration) {
        return duration <= 0 ? 0 : formatFloat(1000.0F * bytes / 1024 / duration, "#.00");
    }

    /**
     * US symbols keep the decimal separator as '.', so Float.parseFloat can read the formatted
     * text under locales that use a comma.
     */
    private static float formatFloat(double n, String pattern) {
        return Float.parseFloat(new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US)).format(n));
    }
}
