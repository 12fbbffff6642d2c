/*
 * Background thread that, while the current process type is 1 and the network is available, calls
 * AppLogManager.uploadAppLog, then sleeps uploadInterval milliseconds and repeats; an interrupt
 * during the sleep is logged and the loop carries on.
 */
package com.alteza.common.module.applog;

import com.alteza.common.toast.AppHelper;
import com.alteza.common.lib.d.NetworkMonitor;
import com.alteza.common.module.log.Logger;

public class UploadThread extends Thread {

    public static int uploadInterval = 15*1000;

    public static volatile UploadThread instance = null;
    private static boolean running = false;
    public static synchronized UploadThread getInstance() {
        if (instance == null) {
            synchronized (UploadThread.class) {
                if (instance == null) {
                    instance = new UploadThread();
                }
            }
        }
        return instance;
    }

    public void startUploading(){
        // Thread.start may be called once per thread object, so a second call on the shared
        // instance throws IllegalThreadStateException.
        start();
    }

    @Override
    public void run() {
        // The static running flag keeps the loop from being entered a second time.
        if(!running){
            running = true;

            while (running){
                try{
                    if(AppHelper.getProcessType() == 1 && NetworkMonitor.getInstance().isNetworkAvailable()){
                        AppLogManager.getInstance().uploadAppLog();
                    }
                    sleep(uploadInterval);
                }catch (InterruptedException e){
                    Logger.error(e);
                }
            }


        }
    }
}
