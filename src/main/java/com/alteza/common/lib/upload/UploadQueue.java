/*
 * Holds one lazily created upload pool whose thread limit is read from PhotoUploadConfigs on each
 * getMaxThreads call.
 */
package com.alteza.common.lib.upload;

import com.alteza.common.module.config.PhotoUploadConfigs;

/**
 * 上传线程池：文件检查（压缩）通过后在这里发送
 */
public class UploadQueue extends UploadExecutor {

    /**
     * volatile lets the double-checked creation in ensurePool publish a fully built instance to
     * other threads.
     */
    private static volatile UploadQueue instance = null;

    public static UploadQueue ensurePool() {
        if (instance == null) {
            synchronized (UploadQueue.class) {
                if (instance == null) {
                    instance = new UploadQueue();
                }
            }
        }
        return instance;
    }

    private UploadQueue() {
        super();
    }

    @Override
    public int getMaxThreads() {
        return PhotoUploadConfigs.getMaxConcurrency();
    }
}
