/*
 * Static helpers that read system figures for the monitor: the core count from /sys, cumulative
 * CPU ticks for the whole system and for one process from /proc, a process's PSS memory and this
 * app's processes through ActivityManager, and this app's byte count through TrafficStats.
 * FxService calls them once per pass and turns differences between passes into rates. Each reader
 * logs any exception and falls back to a default (1 core, 0 ticks, 0 KB or the list gathered so
 * far) instead of throwing.
 */
package com.alteza.common.module.test;

import android.app.ActivityManager;
import android.net.TrafficStats;
import android.os.Debug;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.toast.AppHelper;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class SystemStats
{

    // Total CPU time when the class was loaded, so sampled values stay small enough for float.
    private static final long TOTAL_CPU_BASE = readTotalCpuTime();

    public static int cpuCount()
    {
        try
        {
            // Get directory containing CPU info
            int cpuCount = 1;
            File dir = new File("/sys/devices/system/cpu/");
            // Filter to only list the devices we care about
            File[] files = dir.listFiles(new FileFilter()
            {
                public boolean accept(File pathname)
                {
                    // Check if filename is "cpu", followed by a single digit
                    // number
                    if (Pattern.matches("cpu[0-9]", pathname.getName()))
                    {
                        return true;
                    }
                    return false;
                }
            });
            if (files != null)
            {
                cpuCount = files.length;
            }

            // Return the number of cores (virtual CPU devices)
            return cpuCount;
        }
        catch (Exception e)
        {
            Logger.error(e);
        }

        return 1;
    }

    public static long readTotalCpuTime()
    {
        long total = 0;
        RandomAccessFile reader = null;
        try
        {
            reader = new RandomAccessFile("/proc/stat", "r");
            String line = reader.readLine();
            // The first line of /proc/stat is "cpu" followed by two spaces, so splitting on one
            // space leaves an empty token at index 1 and the tick counts start at index 2: user,
            // nice, system, idle, iowait, irq, softirq.
            String[] toks = line.split(" ");
            long idle = Long.parseLong(toks[5]);
            // The sum covers indexes 2 to 8, idle included, giving the total elapsed ticks that a
            // process's share is measured against.
            long cpu = Long.parseLong(toks[2]) + Long.parseLong(toks[3]) + Long.parseLong(toks[4])
                    + Long.parseLong(toks[6]) + Long.parseLong(toks[5]) + Long.parseLong(toks[7]) + Long.parseLong(toks[8]);
            total = cpu;
        }
        catch (Exception ex)
        {
            Logger.error(ex);
        }
        finally
        {
            if (reader != null)
            {
                try
                {
                    reader.close();
                }
                catch (IOException e)
                {
                    Logger.error(e);
                }
            }
        }

        return total;
    }

    public static long readProcessCpuTime(int pid)
    {
        long total = 0;
        RandomAccessFile reader = null;
        try
        {
            String path = "/proc/" + pid + "/stat";
            reader = new RandomAccessFile(path, "r");

            StringBuilder sb = CommonUtils.getStringBuilder();
            sb.setLength(0);
            String line;
            while ((line = reader.readLine()) != null)
            {
                sb.append(line).append('\n');
            }

            // In /proc/<pid>/stat the zero-based tokens 13 to 16 are utime, stime, cutime and
            // cstime; counting by spaces holds only while the command name in parentheses contains
            // no space.
            String[] toks = sb.toString().split(" ");
            long utime = Long.parseLong(toks[13]);
            long stime = Long.parseLong(toks[14]);
            long cutime = Long.parseLong(toks[15]);
            long cstime = Long.parseLong(toks[16]);
            total = utime + stime + cutime + cstime;
        }
        catch (Exception ex)
        {
            Logger.error(ex);
        }
        finally
        {
            if (reader != null)
            {
                try
                {
                    reader.close();
                }
                catch (IOException e)
                {
                    Logger.error(e);
                }
            }
        }

        return total;
    }

    /**
     * @param pid
     * @return {进程CPU时间, 系统总CPU时间}
     */
    public static float[] sampleCpuUsage(int pid, int cpuCount)
    {
        // Only differences between two calls matter: FxService divides the change in process ticks
        // by the change in total ticks.
        final float toalCpuTime = readTotalCpuTime() - TOTAL_CPU_BASE;

        final float procCpuTime = readProcessCpuTime(pid);

        return new float[] { procCpuTime, toalCpuTime };
    }

    /**
     * @param pid
     * @param manager
     * @return 进程PSS内存(KB)
     */
    public static int readProcessPss(int pid, ActivityManager manager)
    {
        int pss = 0;
        int[] pids = { pid };
        try
        {
            // One pid in yields a one-element array, so index 0 belongs to this process.
            Debug.MemoryInfo[] memInfos = manager.getProcessMemoryInfo(pids);
            memInfos[0].getTotalSharedDirty();
            pss = memInfos[0].getTotalPss();
        }
        catch (Exception e)
        {
            Logger.error(e);
        }

        return pss;
    }

    public static ArrayList<ProcessData> listAppProcesses(ActivityManager activityManager)
    {
        ArrayList<ProcessData> result = new ArrayList<ProcessData>(3);
        try
        {
            List<ActivityManager.RunningAppProcessInfo> list = activityManager.getRunningAppProcesses();

            String packageName = AppHelper.getAppPackageName();
            String testProcessName = packageName + ":test"; // 去除监听进程

            for (ActivityManager.RunningAppProcessInfo pinfo : list)
            {
                String pn = pinfo.processName;
                if (pn != null && pn.contains(packageName) && !pn.equals(testProcessName))
                {

                    ProcessData processData = new ProcessData();
                    processData.pid = pinfo.pid;
                    // A name like pkg:push becomes push, while the main process, having no colon,
                    // is named ui.
                    String[] ss = pn.split(":");
                    if (ss.length > 1)
                    {
                        processData.processName = ss[1];
                    }
                    else
                    {
                        processData.processName = "ui";
                    }

                    result.add(processData);
                }

            }
        }
        catch (Exception e)
        {
            Logger.error(e);
        }

        return result;
    }

    public static float totalTrafficBytes()
    {
        // Sums bytes sent and received by this app's uid as counted by TrafficStats; FxService
        // subtracts the value it read at start-up.
        int uid = android.os.Process.myUid();
        long netUploadTraffice = TrafficStats.getUidTxBytes(uid);
        long netDownloadTraffice = TrafficStats.getUidRxBytes(uid);

        return netUploadTraffice + netDownloadTraffice;
    }
}
