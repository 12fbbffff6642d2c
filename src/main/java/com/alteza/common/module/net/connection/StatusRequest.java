/*
 * Subclass of NetworkConnection for one action that passes the context and action to the
 * superclass and keeps the DataRequest callback given at construction.
 */
package com.alteza.common.module.net.connection;

import android.content.Context;

import com.alteza.common.lib.datadroid.d.NetworkConnection;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.socket.RequestEvent;

/**
 * Adds only the stored callback. Every other behaviour, including dispatch(priority), is the
 * superclass's.
 */
public class StatusRequest extends NetworkConnection {

    private DataRequest listener = null;

    /**
     * Public key string "status", exposed for other code to use.
     */
    public static final String STATUS_KEY = "status";

    /**
     * Starts at 0; being protected, subclasses can read and change it.
     */
    protected int state = 0;

    public StatusRequest(Context context, String action, DataRequest callback) {
        super(context, action);
        
        listener = callback;
    }

    @Override
    public long dispatch(RequestEvent.Priority priority) {

        return super.dispatch(priority);
    }
}
