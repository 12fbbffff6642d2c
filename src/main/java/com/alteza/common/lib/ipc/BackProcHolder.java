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
 * ForeProcHandler stores the background process's binder here when it arrives (event 10007).
 * Until then nothing can be sent and every send returns false.
 */
public class BackProcHolder {

    private static final BackProcHolder instance = new BackProcHolder();

    public volatile BackProcProxy proxy;

    private BackProcHolder() {
    }

    public static BackProcHolder getInstance() {
        return instance;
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
        BackProcProxy proxy = this.proxy;
        if (proxy == null) {
            return false;
        }
        Message msg = Message.obtain(null, event);
        msg.setData(data);
        try {
            new Messenger(proxy.asBinder()).send(msg);
            return true;
        } catch (RemoteException e) {
            Logger.logException(e);
            return false;
        }
    }
}
