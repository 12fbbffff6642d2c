/*
 * Hands each received header and body to a background executor, so onPacketReceived runs off the
 * caller's thread and subclasses supply only the handling.
 */
package com.alteza.common.lib.socket;

import com.alteza.common.lib.task.BackgroundExecutor;

/**
 * 接口回包异步处理器
 */
public abstract class AsyncPacketHandler {

    public void post(final byte[] header, final byte[] body) {
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                onPacketReceived(header, body);
            }
        });
    }

    public abstract void onPacketReceived(byte[] header, byte[] body);

}
