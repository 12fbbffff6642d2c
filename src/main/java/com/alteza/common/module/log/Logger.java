/*
 * Turns each public logging call into one call to write, with a level from LogConfigManager and
 * TAG (or the caller's tag in logWithTag). Throwables are turned into their stack-trace text
 * first. write asks LogConfigManager separately about logcat and about the file, and returns
 * before any formatting when both are off. File output goes through LogServiceConnector with the
 * calling class and method, which are found by walking the current stack.
 */
package com.alteza.common.module.log;

import android.util.Log;

/**
 * 日志输出入口
 * <p>
 * Levels follow LogConfigManager: a message reaches logcat when its level is enabled there, and is
 * written to the log file (through LogFileStatService) when the UI level allows it. Messages with
 * arguments are formatted with String.format; a message without arguments is used as it is.
 */
public final class Logger {

    /**
     * The tag for every entry except those from logWithTag, which uses the tag it is given.
     */
    private static final String TAG = "GjjLog";

    private Logger() {
    }

    public static boolean isEnabled() {
        return LogConfigManager.isVerboseLogging();
    }

    public static boolean isDebugEnabled() {
        return LogConfigManager.isLevelEnabled(LogConfigManager.LEVEL_DEBUG);
    }

    public static boolean isTestEnvironment() {
        return LogConfigManager.isDebugMode();
    }

    public static void verbose(String format, Object... args) {
        write(LogConfigManager.LEVEL_VERBOSE, TAG, format, args);
    }

    public static void debug(String format, Object... args) {
        write(LogConfigManager.LEVEL_DEBUG, TAG, format, args);
    }

    public static void d(String format, Object... args) {
        write(LogConfigManager.LEVEL_DEBUG, TAG, format, args);
    }

    public static void logDebug(String format, Object... args) {
        write(LogConfigManager.LEVEL_DEBUG, TAG, format, args);
    }

    public static void logDetail(String format, Object... args) {
        write(LogConfigManager.LEVEL_VERBOSE, TAG, format, args);
    }

    public static void info(String format, Object... args) {
        write(LogConfigManager.LEVEL_INFO, TAG, format, args);
    }

    public static void log(String format, Object... args) {
        write(LogConfigManager.LEVEL_INFO, TAG, format, args);
    }

    /**
     * No arguments are passed, so the message is used exactly as given and a '%' in it is never
     * treated as a format specifier.
     */
    public static void logWithTag(String tag, String message) {
        write(LogConfigManager.LEVEL_DEBUG, tag, message);
    }

    public static void warn(String format, Object... args) {
        write(LogConfigManager.LEVEL_WARN, TAG, format, args);
    }

    public static void error(String format, Object... args) {
        write(LogConfigManager.LEVEL_ERROR, TAG, format, args);
    }

    public static void error(Throwable t) {
        writeThrowable(LogConfigManager.LEVEL_ERROR, t);
    }

    public static void logError(Throwable t) {
        writeThrowable(LogConfigManager.LEVEL_ERROR, t);
    }

    public static void logException(Throwable t) {
        writeThrowable(LogConfigManager.LEVEL_ERROR, t);
    }

    /**
     * This overload logs at INFO, while error, logError and logException log the same stack trace
     * at ERROR.
     */
    public static void log(Throwable t) {
        writeThrowable(LogConfigManager.LEVEL_INFO, t);
    }

    public static void debug(Throwable t) {
        writeThrowable(LogConfigManager.LEVEL_DEBUG, t);
    }

    public static void trace(Throwable t) {
        writeThrowable(LogConfigManager.LEVEL_VERBOSE, t);
    }

    public static void logWarning(Throwable t) {
        writeThrowable(LogConfigManager.LEVEL_WARN, t);
    }

    /**
     * The stack trace is passed with no arguments, so a '%' inside an exception message is kept as
     * it is.
     */
    private static void writeThrowable(int level, Throwable t) {
        write(level, TAG, Log.getStackTraceString(t));
    }

    private static void write(int level, String tag, String format, Object... args) {
        // Logcat and file output are gated separately. For example, a level can go to the file
        // through the UI level while logcat is off for it.
        boolean toLogcat = LogConfigManager.isLevelEnabled(level);
        boolean toFile = LogConfigManager.isUiLevelEnabled(level);
        if (!toLogcat && !toFile) {
            return;
        }
        // The message is formatted once and the same text is used for both outputs.
        String message = format(format, args);
        if (toLogcat) {
            Log.println(toPriority(level), tag, message);
        }
        if (toFile) {
            // The caller is the frame above Logger in the current stack.
            StackTraceElement caller = findCaller();
            LogServiceConnector.getInstance().reportLog(level, tag, message,
                    caller != null ? caller.getClassName() : null,
                    caller != null ? caller.getMethodName() : null);
        }
    }

    /**
     * A null format becomes the text "null", and an empty or null argument array returns the
     * format untouched.
     */
    private static String format(String format, Object... args) {
        if (format == null) {
            return "null";
        }
        if (args == null || args.length == 0) {
            return format;
        }
        // If String.format rejects the pattern or the arguments, for example "a %d" with "x", the
        // format is kept and the arguments are appended after spaces, giving "a %d x".
        try {
            return String.format(format, args);
        } catch (RuntimeException e) {
            StringBuilder builder = new StringBuilder(format);
            for (Object arg : args) {
                builder.append(' ').append(arg);
            }
            return builder.toString();
        }
    }

    /**
     * Every frame whose class is Logger is skipped, so the result is the caller whether write was
     * reached through one Logger method or two. It returns null only if every frame belongs to
     * Logger, and write then reports a null class and method.
     */
    private static StackTraceElement findCaller() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        for (StackTraceElement element : stack) {
            if (!Logger.class.getName().equals(element.getClassName())) {
                return element;
            }
        }
        return null;
    }

    private static int toPriority(int level) {
        switch (level) {
            case LogConfigManager.LEVEL_VERBOSE:
                return Log.VERBOSE;
            case LogConfigManager.LEVEL_DEBUG:
                return Log.DEBUG;
            case LogConfigManager.LEVEL_INFO:
                return Log.INFO;
            case LogConfigManager.LEVEL_WARN:
                return Log.WARN;
            // Both LEVEL_ERROR and any level that is not listed map to Log.ERROR.
            default:
                return Log.ERROR;
        }
    }
}
