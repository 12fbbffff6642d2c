package com.alteza.testing;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Delivers a ResultReceiver's result as Android does in one process: posted to the receiver's
 * handler (the app's request results arrive on the main thread). Robolectric's own shadow calls
 * onReceiveResult on the sending thread. Registered for every test in robolectric.properties.
 */
@Implements(ResultReceiver.class)
public class ShadowResultReceiver {

    @RealObject
    private ResultReceiver realReceiver;

    @Implementation
    protected void send(final int resultCode, final Bundle resultData) {
        Runnable deliver = () -> ReflectionHelpers.callInstanceMethod(realReceiver, "onReceiveResult",
                ClassParameter.from(int.class, resultCode), ClassParameter.from(Bundle.class, resultData));
        Handler handler = ReflectionHelpers.getField(realReceiver, "mHandler");
        if (handler != null) {
            handler.post(deliver);
        } else {
            deliver.run();
        }
    }
}
