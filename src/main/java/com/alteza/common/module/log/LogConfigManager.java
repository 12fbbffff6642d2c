/*
 * Decides which log levels reach the log and the UI, held as two thresholds in a lazily created
 * singleton that the static query methods reach. Creating it runs init, which sets the debug
 * tooling, takes the UI threshold from remote config, subscribes to the event bus and registers a
 * receiver. A debug-switch broadcast becomes a FlagParcel bus event that flips both thresholds and
 * reapplies the tooling. A type 4 config update refreshes only the UI threshold.
 */
package com.alteza.common.module.log;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.support.v4.app.FragmentManager;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.alteza.common.event.ConfigUpdateEvent;
import com.alteza.common.parcel.FlagParcel;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.task.DelayUtils;
import com.alteza.common.module.config.ConfigManager;
import com.alteza.common.module.push.PushService;
import com.alteza.common.toast.AppHelper;

import gjj.config.config_api.AppLogConfig;

class LogConfigManager {
    
    /**
     * Ranks are compared with >= against a threshold, so LEVEL_OFF, which is above every rank,
     * blocks all of them.
     */
    static final int LEVEL_VERBOSE = 1;
    static final int LEVEL_DEBUG = 2;
    static final int LEVEL_INFO = 3;
    static final int LEVEL_WARN = 4;
    static final int LEVEL_ERROR = 5;
    static final int LEVEL_FATAL = 6;
    static final int LEVEL_SILENT_THRESHOLD = 7;
    static final int LEVEL_OFF = 0xff;
    
    /**
     * Volatile because the bus handler writes it on a background thread while callers may read it
     * from any thread.
     */
    private volatile int logLevel = LEVEL_VERBOSE;
    private volatile int uiLevel = LEVEL_VERBOSE;
    
    private boolean debugMode = false;
    
    /**
     * Overrides the field initializers: logging is off and the UI threshold is at warn until
     * config or a switch event changes them.
     */
    LogConfigManager() {
        logLevel = LEVEL_OFF;
        uiLevel = LEVEL_WARN;
        debugMode = false;
    }

    private static volatile LogConfigManager instance;

    private static LogConfigManager getInstance() {
        if (instance == null) {
            synchronized (LogConfigManager.class) {
                if (instance == null) {
                    instance = new LogConfigManager();
                    instance.init();
                }
            }
        }
        return instance;

    }

    /**
     * A config ui_level of null or 0 counts as unset and keeps warn.
     */
    private void init() {
        applyDebugSettings();
        AppLogConfig config = ConfigManager.getInstance().getLogConfig();
        if (config != null && config.ui_level != null && config.ui_level != 0) {
            uiLevel = config.ui_level;
        }
        EventManager.getInstance().subscribe(this);
        
        registerReceiver2();
    }
    
    /**
     * Runs in the main process only. Verbose turns ButterKnife and fragment manager debugging on,
     * and any other level turns them off. WebView contents debugging follows the same choice only
     * on API 19 and up for a debuggable app, and goes through DelayUtils.post.
     */
    private void applyDebugSettings() {
        if (!AppHelper.isMainProcess()) {
            return;
        }
        if (logLevel == LEVEL_VERBOSE) {
            ButterKnife.setDebug(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                int flag = AppHelper.getContext().getApplicationInfo().flags;
                // Masking leaves just the debuggable bit, so a non-zero result means the app is
                // debuggable.
                flag &= ApplicationInfo.FLAG_DEBUGGABLE;
                if (flag != 0) {
                    DelayUtils.post(new Runnable() {
                        @TargetApi(19)
                        @Override
                        public void run() {
                            WebView.setWebContentsDebuggingEnabled(true);
                        }
                    });
                }
            }
            FragmentManager.enableDebugLogging(true);
        } else {
            ButterKnife.setDebug(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                int flag = AppHelper.getContext().getApplicationInfo().flags;
                flag &= ApplicationInfo.FLAG_DEBUGGABLE;
                if (flag != 0) {
                    DelayUtils.post(new Runnable() {
                        @TargetApi(19)
                        @Override
                        public void run() {
                            WebView.setWebContentsDebuggingEnabled(false);
                        }
                    });
                }
            }
            FragmentManager.enableDebugLogging(false);
        }
    }

    /**
     * When enabled is true, both thresholds go to verbose. When it is false, the constructor's off
     * and warn values come back.
     */
    public void onEventBackgroundThread(FlagParcel ev) {
        if (ev.enabled) {
            logLevel = LEVEL_VERBOSE;
            uiLevel = LEVEL_VERBOSE;
        } else {
            logLevel = LEVEL_OFF;
            uiLevel = LEVEL_WARN;
        }
        applyDebugSettings();
    }

    public void onEventMainThread(ConfigUpdateEvent ev) {
        if (ev.type == 4) {
            AppLogConfig config = ConfigManager.getInstance().getLogConfig();
            if (config != null && config.ui_level != null && config.ui_level != 0) {
                uiLevel = config.ui_level;
            }
        }
    }

    /**
     * Example: at LEVEL_OFF (255) even LEVEL_FATAL fails, since 6 >= 255 is false. At verbose (1),
     * every rank passes.
     */
    static boolean isLevelEnabled(int level) {
        return level >= getInstance().logLevel;
    }

    /**
     * Example: at LEVEL_WARN (4), LEVEL_ERROR (5) passes and LEVEL_INFO (3) does not.
     */
    static boolean isUiLevelEnabled(int level) {
        return level >= getInstance().uiLevel;
    }
    
    static boolean isVerboseLogging() {
        return getInstance().logLevel == LEVEL_VERBOSE;
    }

    static boolean isDebugMode() {
        return getInstance().debugMode;
    }
    
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the debug switcher action carrying a FlagParcel extra keyed by its class name
            // is handled here. The bus handler applies the change itself.
            if (PushService.DEBUG_SWITCHER_ACTION.equals(intent.getAction()) && intent.hasExtra(FlagParcel.class.getName())) {
                FlagParcel flagParcel = intent.getParcelableExtra(FlagParcel.class.getName());
                // Forward only when the requested state differs from the current one.
                if (flagParcel != null && flagParcel.enabled != isVerboseLogging()) {
                    EventManager.getInstance().sendParcelable(flagParcel, false);
                }
            }
        }
    };
    
	private void registerReceiver2() {
		IntentFilter filter = new IntentFilter();
		filter.addAction(PushService.DEBUG_SWITCHER_ACTION);
		AppHelper.getContext().registerReceiver(receiver, filter);
	}
}
