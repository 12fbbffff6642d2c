/*
 * Holds process-wide application state in one static instance: the Application, the process type,
 * debug and paused flags, the user manager, a wake lock, a lazily created preferences store and
 * one reused Toast. init must run before most static methods, because they read sInstance without
 * a null check; isInitialized is the only one that tolerates a missing instance. The toast,
 * wake-lock and exit helpers all act on that shared instance. exit ends the process after running
 * polling tasks and, when a ":test" process is alive, starting FxService. getProcessType(Context)
 * classifies the current process by name and needs no instance, so its result can be passed to
 * init.
 */
package com.alteza.common.toast;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.widget.Toast;

import com.alteza.common.preference.DbSharedPreferences;
import com.alteza.common.lib.task.DelayUtils;
import com.alteza.common.lib.util.SuccessUiRunnableFactory;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.report.PollingThread;
import com.alteza.common.module.test.FxService;
import com.alteza.common.module.user.AbstractUserManager;
import com.alteza.resources.AppConstants;

import java.io.File;
import java.util.List;

public class AppHelper {

    // 主流程
    public static final int PROCESS_MAIN = 0;

    // core 流程
    public static final int PROCESS_CORE = 1;

    // 上传流程
    public static final int PROCESS_UPLOAD = 2;

    // test 流程
    public static final int PROCESS_TEST = 3;

    // 未知流程
    public static final int PROCESS_UNKNOWN = -1;


    /**
     * Replaced by every init call, and read directly by the static accessors below.
     */
    private static AppHelper sInstance;

    private Application application;
    private boolean debugEnabled = false;
    private boolean paused = false;

    private AbstractUserManager netHandler;
    private PowerManager.WakeLock wakeLock;
    private SharedPreferences preferences = null;
    /**
     * Default vertical offset captured when the toast is first built, so bottom toasts return to
     * their normal place after a centered image toast.
     */
    private int toastYOffset = 0;
    /**
     * The single Toast reused by every showToast call; its view is inflated only once.
     */
    private Toast toast;
    private int processType = PROCESS_UNKNOWN;
    private boolean initialized = false;

    private AppHelper(Application application, int processType) {
        this.application = application;
        this.processType = processType;
    }

    public static AppHelper getInstance() {
        return sInstance;
    }

    /**
     * Each call builds a fresh instance, so the cached toast, wake lock, preferences and
     * initialized flag of any earlier instance are dropped.
     */
    public static AppHelper init(Application application, int processType) {
        sInstance = new AppHelper(application, processType);
        return sInstance;
    }

    /**
     * With external storage mounted, returns the app's external "fix" directory, or a path built
     * from the package name when that directory is null. Otherwise it returns the internal files
     * directory itself, with no "fix" part. Every result ends with "/".
     */
    public static String getFixPath() {
        String path = null;
        if (Environment.getExternalStorageState().equals("mounted")) {
            File file = AppHelper.getContext().getExternalFilesDir("fix");
            if (null != file) {
                return file.getAbsolutePath() + "/";
            } else {
                return "/sdcard/Android/data/" + AppHelper.getContext().getPackageName() + "/fix/";
            }
        } else {
            path = AppHelper.getContext().getFilesDir().getPath() + "/";
        }
        return path;
    }

    /**
     * Same selection as getFixPath, using the external cache directory, a package-based "/cache/"
     * path, or the internal files directory, each ending with "/".
     */
    public static String getCachePath() {
        String path = null;
        if (Environment.getExternalStorageState().equals("mounted")) {
            File file = AppHelper.getContext().getExternalCacheDir();
            if (null != file) {
                return file.getAbsolutePath() + "/";
            } else {
                return "/sdcard/Android/data/" + AppHelper.getContext().getPackageName() + "/cache/";
            }
        } else {
            path = AppHelper.getContext().getFilesDir().getPath() + "/";
        }
        return path;
    }

    /**
     * True once the Application has finished its start-up work and called setInitialized(true).
     */
    public static boolean isInitialized() {
        return sInstance != null && sInstance.initialized;
    }

    /**
     * Throws NullPointerException if called before init.
     */
    public static void setInitialized(boolean initialized) {
        sInstance.initialized = initialized;
    }

    public static void setNetHandler(AbstractUserManager net) {
        sInstance.netHandler = net;
    }

    public static Context getContext() {
        return sInstance.application;
    }

    public static Resources getResources() {
        return sInstance.application.getResources();
    }

    public static String getString2(int id) {
        return sInstance.application.getString(id);
    }

    public static String getString(int id) {
        return sInstance.application.getString(id);
    }

    public static String getString(int id, Object... args) {
        return sInstance.application.getString(id, args);
    }

    public static String getFormattedString(int id, Object... args) {
        return sInstance.application.getString(id, args);
    }

    public static ContentResolver getContentResolver() {
        return sInstance.application.getContentResolver();
    }

    public static boolean isDebugEnabled() {
        return sInstance.debugEnabled;
    }

    /**
     * Instance method, but it reads sInstance, so the receiver makes no difference; setPaused
     * works the same way.
     */
    public boolean isPaused() {
        return sInstance.paused;
    }

    public static void setDebugEnabled(boolean enabled) {
        sInstance.debugEnabled = enabled;
    }

    public void setPaused(boolean paused) {
        sInstance.paused = paused;
    }

    public static int getProcessType() {
        return sInstance.processType;
    }

    public static boolean isMainProcess() {
        return sInstance.processType == PROCESS_MAIN;
    }

    /**
     * Returns false without querying processes whenever logging is disabled. Otherwise it scans
     * the running processes for one named "<package>:test".
     */
    public static boolean isTestProcessRunning() {
        if (!Logger.isEnabled()) {
            return false;
        }
        ActivityManager am = (ActivityManager) sInstance.application.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        String testProcess = sInstance.application.getPackageName() + ":test";
        for (ActivityManager.RunningAppProcessInfo p : processes) {
            if (p.processName.equals(testProcess)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Compares the calling process's name with "<package>:test", and always returns false when
     * logging is disabled.
     */
    public static boolean isTestProcess(Context context) {
        if (!Logger.isEnabled()) {
            return false;
        }
        String testProcess = sInstance.application.getPackageName() + ":test";
        String currentProcess = SuccessUiRunnableFactory.getProcessName(context);
        if (!TextUtils.isEmpty(currentProcess) && currentProcess.equals(testProcess)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Created on first use and then reused; getPreferences returns the same object.
     */
    public static SharedPreferences getSharedPreferences() {
        if (sInstance.preferences == null) {
            sInstance.preferences = new DbSharedPreferences();
        }
        return sInstance.preferences;
    }

    public static SharedPreferences getPreferences() {
        return getSharedPreferences();
    }

    public static void showToastRes(int resId) {
        showToast(resId);
    }

    public static void showToast(int resId) {
        showToast(getContext().getString(resId), 0);
    }

    public static void showToast(int resId, int duration) {
        showToast(getContext().getString(resId), duration);
    }

    public static void showToast(int resId, int image, int duration) {
        showToast(getContext().getString(resId), image, duration);
    }

    /**
     * Builds the toast on first use, then updates its text, image and placement before showing it.
     */
    public static void showToast(String content, int image, int duration) {
        // A null or empty text shows nothing and leaves any visible toast untouched.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        AppHelper pThis = sInstance;
        Context context = getContext();
        Toast toast = pThis.toast;
        TextView toastView;
        if (toast == null) {
            toast = new Toast(context);
            pThis.toast = toast;

            LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            toastView = (TextView) inflate.inflate(AppConstants.layout.toast_view, null);
            toast.setView(toastView);
            toast.setDuration(Toast.LENGTH_SHORT);
            pThis.toastYOffset = toast.getYOffset();

        } else {
            toastView = (TextView) toast.getView();
        }
        toastView.setText(content);
        Drawable imageDrawable = null;
        // A positive image is used as a drawable resource id; if loading it fails, the error is
        // logged and the toast is still shown, centered, without an image.
        if (image > 0) {
            try {
                imageDrawable = context.getResources().getDrawable(image);
            } catch (Exception e) {
                Logger.logError(e);
            }
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            // Without an image, the toast goes back to the bottom with the offset saved when it
            // was created.
            toast.setGravity(Gravity.BOTTOM, 0, pThis.toastYOffset);
        }
        // Setting a null drawable clears an image left over from an earlier call on the reused
        // view.
        toastView.setCompoundDrawablesWithIntrinsicBounds(null, imageDrawable, null, null);
        toast.show();
        // Any positive duration cancels the toast after 800 ms, so duration 3000 still ends it at
        // 800 ms. Removing the pending task first restarts the timer, so each new toast gets a
        // full 800 ms.
        if (duration > 0) {
            DelayUtils.removeCallbacks(pThis.cancelToastTask);
            DelayUtils.postDelayed(800L, pThis.cancelToastTask);
        }
    }

    public static void showToast(String content) {
        showToast(content, 0);
    }

    /**
     * Duration -1 schedules no cancel, so the toast keeps its LENGTH_SHORT duration.
     */
    public static void showToast(String content, int image) {
        showToast(content, image, -1);
    }

    public static void cancelToast() {
        if (sInstance.toast != null) {
            sInstance.toast.cancel();
        }
    }

    /**
     * Shared cancel task, so removeCallbacks can find and replace the pending one.
     */
    public Runnable cancelToastTask = new Runnable() {
        @Override
        public void run() {
            cancelToast();
        }
    };

    public static String getPackageName2() {
        return getContext().getPackageName();
    }

    public static String getPackageName() {
        return getPackageName2();
    }

    public static String getAppPackageName() {
        return getPackageName2();
    }

    public static AbstractUserManager getNetHandler() {
        return sInstance.netHandler;
    }

    public static AbstractUserManager getUserManager() {
        return sInstance.netHandler;
    }

    public static AbstractUserManager getAccountManager() {
        return sInstance.netHandler;
    }

    /**
     * The CPU/memory monitor (FxService) runs in the ":test" process, so it is shown exactly when
     * that process is alive.
     */
    public static boolean isMonitorShown() {
        return isTestProcessRunning();
    }

    /**
     * Creates and acquires the lock only when none is held by this instance, so repeated calls do
     * not stack acquisitions.
     */
    public static void acquireWakeLock() {
        if (sInstance.wakeLock == null) {
            Logger.logDebug("GjjAppLib Acquiring wake lock");
            PowerManager pm = (PowerManager) getContext().getSystemService(Context.POWER_SERVICE);
            sInstance.wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, sInstance.getClass().getCanonicalName());
            sInstance.wakeLock.acquire();
        }
    }

    /**
     * Clears the field after release, so the next acquireWakeLock creates a new lock.
     */
    public static void releaseWakeLock() {
        if ((sInstance.wakeLock != null) && sInstance.wakeLock.isHeld()) {
            Logger.logDebug("GjjAppLib release wake lock");
            sInstance.wakeLock.release();
            sInstance.wakeLock = null;
        }
    }

    public static void dismissToast() {
        cancelToast();
    }

    /**
     * Order: hide the toast, run pending polling tasks, start the cleanup service if needed, then
     * kill the current process, which must come last because nothing after it runs.
     */
    public static void exit() {
        cancelToast();
        PollingThread.getInstance().runTasks();
        startClearService();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static void exitApp() {
        exit();
    }

    private static void startClearService() {
        // Starts FxService only when a ":test" process is alive and this process is not that one,
        // passing the current pid as "clear_pid". Android O and later require
        // startForegroundService.
        if (isTestProcessRunning() && sInstance.processType != AppHelper.PROCESS_TEST) {
            Intent intent = new Intent(getContext(), FxService.class);
            intent.putExtra("clear_pid", android.os.Process.myPid());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getContext().startForegroundService(intent);
            } else {
                getContext().startService(intent);
            }
        }
    }

    public static void initLogging() {
        Logger.isEnabled();
    }

    public static void onStart() {
    }

    /**
     * Logs leaked SQLite objects from Gingerbread on, and every detectable VM violation from
     * Honeycomb on; penaltyLog only logs and does not crash.
     */
    public static void enableStrictMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.VmPolicy.Builder vmPolicyBuilder = new StrictMode.VmPolicy.Builder();
            vmPolicyBuilder.detectLeakedSqlLiteObjects();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                vmPolicyBuilder.detectAll();
            }
            vmPolicyBuilder.penaltyLog();
            StrictMode.setVmPolicy(vmPolicyBuilder.build());
        }
    }

    /**
     * get the process type
     *
     * @return process type, {@link #PROCESS_CORE}, {@link #PROCESS_MAIN}, {@link #PROCESS_UPLOAD}, {@link #PROCESS_TEST}, {@link #PROCESS_UNKNOWN}
     */
    public static int getProcessType(Context context) {
        // The exact package name means the main process. Otherwise the name is checked for "core",
        // "upload" and "test" in that order, so "pkg:test" gives PROCESS_TEST, while a name
        // containing both "core" and "test" gives PROCESS_CORE.
        String processMain = context.getPackageName();

        int processType = AppHelper.PROCESS_UNKNOWN;

        String currentProcess = SuccessUiRunnableFactory.getProcessName(context);

        // An unknown or empty process name leaves PROCESS_UNKNOWN, as does a name matching none of
        // the checks.
        if (TextUtils.isEmpty(currentProcess)) {

        } else if (currentProcess.equals(processMain)) {
            processType = AppHelper.PROCESS_MAIN;
        } else if (currentProcess.contains("core")) {
            processType = AppHelper.PROCESS_CORE;
        } else if (currentProcess.contains("upload")) {
            processType = AppHelper.PROCESS_UPLOAD;
        } else if (currentProcess.contains("test")) {
            processType = AppHelper.PROCESS_TEST;
        }

        return processType;
    }

}
