package com.alteza.common.module.net.service;

import android.content.Intent;
import android.os.IBinder;
import android.os.Messenger;

import com.alteza.common.lib.datadroid.service.RequestService;
import com.alteza.common.lib.ipc.BackProcHandler;
import com.alteza.common.lib.ipc.IpcClient;
import com.alteza.common.module.net.operation.GjjOperationFactory;

public class GjjRequestService extends RequestService {

    /**
     * The bind intent's extra: the main process's Messenger for its ForeProcHandler.
     */
    public static final String EXTRA_FORE_MESSENGER = "fore_messenger";

    @Override
    protected int getMaxConcurrency() {
        return 3;
    }

    @Override
    public Operation getOperation(String action) {
        return GjjOperationFactory.getOperationForType(action);
    }

    /**
     * The main process binds this service as the core side: IpcClient sends to the main process's
     * messenger, and the main process sends to this side's BackProcHandler.
     */
    @Override
    public IBinder onBind(Intent intent) {
        IpcClient.setMessenger((Messenger) intent.getParcelableExtra(EXTRA_FORE_MESSENGER));
        return new Messenger(new BackProcHandler()).getBinder();
    }
}
