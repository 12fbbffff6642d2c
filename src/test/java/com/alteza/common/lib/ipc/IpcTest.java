package com.alteza.common.lib.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import com.alteza.common.lib.event.EventManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Cross-process IPC in one process: the foreground asks the background handler for its binder
 * (10001), which comes back through IpcClient (10007) and is kept by BackProcHolder; an event the
 * background sends (10005) reaches the foreground's subscribers.
 */
@RunWith(RobolectricTestRunner.class)
public class IpcTest {

    private final List<String> received = new ArrayList<>();

    @After
    public void tearDown() {
        EventManager.getInstance().unsubscribe(this);
        IpcClient.setMessenger(null);
        BackProcHolder.getInstance().proxy = null;
    }

    public void onEventMainThread(String event) {
        received.add(event);
    }

    @Test
    public void binderComesBackAndBackgroundEventsReachForeground() throws Exception {
        Messenger background = new Messenger(new BackProcHandler());
        IpcClient.setMessenger(new Messenger(new ForeProcHandler()));
        EventManager.getInstance().subscribe(this);

        background.send(Message.obtain(null, 10001));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(BackProcHolder.getInstance().proxy instanceof BackProcBinder);

        assertTrue(IpcClient.getInstance().sendSerializable(10005, "项目已更新"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(received.contains("项目已更新"));
    }
}
