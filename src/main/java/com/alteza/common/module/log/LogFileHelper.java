package com.alteza.common.module.log;

import com.alteza.common.toast.AppHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 日志文件的位置与打包
 * <p>
 * One file per day, named "yyyyMMdd.log", in the "log" folder under the app's fix path. The zip
 * of a day's file is written beside it as "yyyyMMdd.zip".
 */
public final class LogFileHelper {

    static final String LOG_SUFFIX = ".log";
    static final String ZIP_SUFFIX = ".zip";

    private LogFileHelper() {
    }

    public static String getLogDirPath() {
        return AppHelper.getFixPath() + "log/";
    }

    /**
     * Today's log file; the folder is created when missing, the file itself is not.
     */
    public static File getCurrentLogFile() {
        File dir = new File(getLogDirPath());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String name = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date()) + LOG_SUFFIX;
        return new File(dir, name);
    }

    /**
     * Paths of every log file in the folder, or null when the folder cannot be listed.
     */
    public static String[] getLogFilePaths() {
        File[] files = new File(getLogDirPath()).listFiles();
        if (files == null) {
            return null;
        }
        List<String> paths = new ArrayList<>();
        for (File file : files) {
            if (file.isFile() && file.getName().endsWith(LOG_SUFFIX)) {
                paths.add(file.getPath());
            }
        }
        return paths.toArray(new String[paths.size()]);
    }

    /**
     * Zips the log file named fileTime (without ".log") and returns the zip, or null when that log
     * file is missing or cannot be packed.
     */
    public static File getZipFile(String fileTime) {
        File logFile = new File(getLogDirPath(), fileTime + LOG_SUFFIX);
        if (!logFile.exists()) {
            return null;
        }
        File zipFile = new File(getLogDirPath(), fileTime + ZIP_SUFFIX);
        ZipOutputStream out = null;
        InputStream in = null;
        try {
            out = new ZipOutputStream(new FileOutputStream(zipFile));
            out.putNextEntry(new ZipEntry(logFile.getName()));
            in = new FileInputStream(logFile);
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            out.closeEntry();
        } catch (IOException e) {
            zipFile.delete();
            return null;
        } finally {
            close(in);
            close(out);
        }
        return zipFile;
    }

    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
