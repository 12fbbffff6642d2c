package com.alteza.pm.app;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Messenger;

import com.alteza.common.event.UserStateEvent;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.ipc.BackProcHolder;
import com.alteza.common.lib.ipc.ForeProcHandler;
import com.alteza.common.lib.util.NotificationHelper;
import com.alteza.common.module.alarm.AlarmScheduleService;
import com.alteza.common.module.applog.UploadThread;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.service.GjjRequestService;
import com.alteza.common.module.push.PushService;
import com.alteza.common.module.report.PollingThread;
import com.alteza.common.module.user.UserManager;
import com.alteza.common.parcel.BlankParcel;
import com.alteza.common.parcel.PromptEvent;
import com.alteza.common.router.Router;
import com.alteza.common.toast.AppHelper;
import com.alteza.imcomponent.storage.ImSdkInitializer;
import com.alteza.pm.biz.base.PageNavigator;

/**
 * The application. Every process of the app starts here: the main UI process, the core process
 * that talks to the server and the upload and test processes. Each gets the shared helpers
 * (AppHelper, the user manager, the page router, the IM SDK); the main process also starts the
 * push and alarm services once the user has accepted the privacy policy, and the core process
 * starts the app-log upload loop. SplashActivity waits for AppHelper.isInitialized() before it
 * leaves.
 */
public class GjjApp extends Application {

    private static GjjApp instance;

    public static GjjApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // AppHelper comes first: every helper below reads the context and process type from it.
        int processType = AppHelper.getProcessType(this);
        AppHelper.init(this, processType);
        Logger.info("GjjApp onCreate process type %s", processType);

        // The user manager loads the stored user and follows user changes through EventManager.
        AppHelper.setNetHandler(new UserManager());
        Router.init(this);
        NotificationHelper.initChannel();
        // The IM SDK must be initialized in Application.onCreate of every process; its UI kit and
        // session customizations are set up in the main process only.
        ImSdkInitializer.initialize(this);

        if (processType == AppHelper.PROCESS_MAIN) {
            EventManager.getInstance().register(mPolicyReceiver);
            bindService(new Intent(this, GjjRequestService.class).putExtra(GjjRequestService.EXTRA_FORE_MESSENGER,
                    new Messenger(new ForeProcHandler())), mCoreConnection, BIND_AUTO_CREATE);
            // Until the policy is accepted, the services wait for SplashActivity's BlankParcel.
            if (AppHelper.getPreferences().getBoolean("pref_key_show_policy_dialog", false)) {
                startServices();
            }
        } else if (processType == AppHelper.PROCESS_CORE) {
            UploadThread.getInstance().startUploading();
        }
        // StatReporter queues the stats; the polling thread writes and sends them.
        PollingThread.getInstance();

        AppHelper.setInitialized(true);
    }

    /**
     * Push keeps the long connection for notifications; the alarm service restores the stored
     * reminders.
     */
    private void startServices() {
        PushService.startPushService(this);
        AlarmScheduleService.startPushService(this);
    }

    /**
     * The core side answers the bind with a Messenger for its BackProcHandler; BackProcHolder
     * keeps it and sends the events for the core process through it.
     */
    private ServiceConnection mCoreConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            BackProcHolder.getInstance().connect(new Messenger(service));
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            BackProcHolder.getInstance().connect(null);
        }
    };

    /**
     * SplashActivity sends a BlankParcel on the launch where the user accepted the policy. The
     * user manager sends a UserStateEvent when a logout should bring up the login screen, and the
     * request path a PromptEvent with the server's message for the signed-in user.
     */
    private Object mPolicyReceiver = new Object() {
        public void onEventMainThread(BlankParcel parcel) {
            startServices();
        }

        public void onEventMainThread(UserStateEvent event) {
            PageNavigator.goToLogin(null);
        }

        public void onEventMainThread(PromptEvent event) {
            AppHelper.showToast(event.prompt);
        }
    };

    /**
     * Directory for the app's downloaded files, such as the splash images. It ends in "/".
     */
    public String getPath() {
        return AppHelper.getCachePath();
    }
}
