package com.alteza.common.lib.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alteza.common.lib.event.EventManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Cross-process IPC in one process, joined as the app joins it: GjjApp binds the request service,
 * whose onBind hands IpcClient the foreground's messenger and answers with the background
 * handler's; the foreground asks for the background's binder (10001), which comes back (10007) and
 * is kept by BackProcHolder. Then an event the foreground sends (10004) and one the background
 * sends (10005) reach the subscribers.
 */
@RunWith(RobolectricTestRunner.class)
public class IpcTest {

    private final List<String> received = new ArrayList<>();

    @After
    public void tearDown() {
        EventManager.getInstance().unsubscribe(this);
    }

    public void onEventMainThread(String event) {
        received.add(event);
    }

    @Test
    public void appJoinsTheProcessesAndEventsCrossBothWays() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(BackProcHolder.getInstance().proxy instanceof BackProcBinder);
        EventManager.getInstance().subscribe(this);

        assertTrue(BackProcHolder.getInstance().sendSerializable(10004, "进度已更新"));
        assertTrue(IpcClient.getInstance().sendSerializable(10005, "项目已更新"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("进度已更新", "项目已更新"), received);
    }
}
