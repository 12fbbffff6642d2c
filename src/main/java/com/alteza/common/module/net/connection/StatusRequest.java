package com.alteza.common.module.net.connection;

import android.content.Context;

import com.alteza.common.lib.datadroid.d.a_2;
import com.alteza.common.lib.datadroid.e.b_2;
import com.alteza.common.lib.socket.RequestEvent;

/**
 * Adds only the stored callback. Every other behaviour, including a(priority), is the
 * superclass's.
 */
public class StatusRequest extends a_2 {

    private b_2 listener = null;

    public static final String STATUS_KEY = "status";

    protected int state = 0;

    public StatusRequest(Context context, String action, b_2 callback) {
        super(context, action);
        
        listener = callback;
    }

    /**
     * Overrides only to delegate, so each priority is handled exactly as in the superclass.
     */
    @Override
    public long a(RequestEvent.Priority priority) {

        return super.a(priority);
    }
}
