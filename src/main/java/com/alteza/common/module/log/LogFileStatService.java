/*
 * Receives log lines through the ILogService binder and appends them to the current log file on a
 * single background HandlerThread. Each writeLog call records the time on the calling binder
 * thread, then posts append to that thread, so lines are written one at a time in the order they
 * were posted. onCreate must run before any writeLog call, because it creates the handler that
 * writeLog posts to. onDestroy quits the thread.
 */
package com.alteza.common.module.log;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日志文件写入服务
 * <p>
 * Every process reports its log lines here through LogServiceConnector; one writer thread appends
 * them to today's file, so lines from different processes do not interleave inside a line.
 */
public class LogFileStatService extends Service {

    /**
     * Indexed by the level number. Index 0 is never read, because append only looks up levels from
     * 1 to 6. Any other level, such as 0 or 7, is printed as its number.
     */
    private static final String[] LEVEL_NAMES = {"", "V", "D", "I", "W", "E", "F"};

    private HandlerThread writerThread;
    private Handler writer;

    private final ILogService.Stub binder = new ILogService.Stub() {
        @Override
        public void writeLog(final int level, final String tag, final String message,
                             final String className, final String methodName) {
            // The time is taken before posting, so a line that waits in the writer's queue keeps
            // the moment it arrived rather than the moment it was written.
            final long time = System.currentTimeMillis();
            writer.post(new Runnable() {
                @Override
                public void run() {
                    append(time, level, tag, message, className, methodName);
                }
            });
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        writerThread = new HandlerThread("log-writer");
        writerThread.start();
        writer = new Handler(writerThread.getLooper());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        // quit drops any lines that were posted but not yet written.
        writerThread.quit();
        super.onDestroy();
    }

    private void append(long time, int level, String tag, String message, String className, String methodName) {
        // The file is looked up again for every line, so when LogFileHelper switches to a new
        // file, the next line goes there.
        File file = LogFileHelper.getCurrentLogFile();
        StringBuilder line = new StringBuilder();
        // The line is built as: time, space, level letter, slash, tag, space, class.method, colon,
        // space, message. For example, level 5, tag GjjLog, class a.B, method c and message hi
        // give "<time> W/GjjLog a.B.c: hi". A null class or method is written as "null".
        line.append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA).format(new Date(time)))
                .append(' ').append(level > 0 && level < LEVEL_NAMES.length ? LEVEL_NAMES[level] : String.valueOf(level))
                .append('/').append(tag)
                .append(' ').append(className).append('.').append(methodName)
                .append(": ").append(message).append('\n');
        FileWriter fileWriter = null;
        try {
            // The file is opened in append mode and closed after each line, so no handle stays
            // open between lines.
            fileWriter = new FileWriter(file, true);
            fileWriter.write(line.toString());
        } catch (IOException ignored) {
            // Nothing to report to: the log itself is what failed.
        } finally {
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
