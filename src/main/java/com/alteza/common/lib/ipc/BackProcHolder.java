package com.alteza.common.lib.ipc;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.RemoteException;

import com.alteza.common.module.log.Logger;

import java.io.Serializable;

/**
 * 前台进程持有的后台进程代理
 * <p>
 * The main process binds the core side's service, which answers with a Messenger for its
 * BackProcHandler; connect keeps it and asks the core side for its binder (10001). ForeProcHandler
 * stores that binder here when it arrives (event 10007). Until then nothing can be sent and every
 * send returns false; the events go through the kept Messenger.
 */
public class BackProcHolder {

    private static final BackProcHolder instance = new BackProcHolder();

    public volatile BackProcProxy proxy;

    private volatile Messenger messenger;

    private BackProcHolder() {
    }

    public static BackProcHolder getInstance() {
        return instance;
    }

    /**
     * Keeps the Messenger the core side answered the bind with and sends it 10001; null (the core
     * side went away) disconnects.
     */
    public void connect(Messenger messenger) {
        proxy = null;
        this.messenger = messenger;
        if (messenger != null) {
            try {
                messenger.send(Message.obtain(null, 10001));
            } catch (RemoteException e) {
                Logger.logException(e);
            }
        }
    }

    public boolean sendSerializable(int event, Serializable data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        return send(event, bundle);
    }

    public boolean sendParcelable(int event, Parcelable data) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", data);
        return send(event, bundle);
    }

    private boolean send(int event, Bundle data) {
        Messenger messenger = this.messenger;
        if (proxy == null || messenger == null) {
            return false;
        }
        Message msg = Message.obtain(null, event);
        msg.setData(data);
        try {
            messenger.send(msg);
            return true;
        } catch (RemoteException e) {
            Logger.logException(e);
            return false;
        }
    }
}
