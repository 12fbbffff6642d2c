/*
 * Process-wide DataRequestManager bound to the application context. It creates its single instance
 * on first use and also builds its DataCache lazily. getServiceClass decides which RequestService
 * subclass runs a request: upload and upload-prepare requests go to GjjRequestServiceForUpload,
 * and all others go to GjjRequestService.
 */
package com.alteza.common.module.net.request;

import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestManager;
import com.alteza.common.lib.datadroid.service.RequestService;
import com.alteza.common.module.cache.DataCache;
import com.alteza.common.module.net.service.GjjRequestService;
import com.alteza.common.module.net.service.GjjRequestServiceForUpload;
import com.alteza.common.toast.AppHelper;

/**
 * <p>
 * 创建内部api接口的派发请求对象
 * 
 */
public final class RequestManager extends DataRequestManager {

    /**
     * Capacity passed to DataCache: 100 * 1024 = 102400.
     */
    public static final int CACHE_CAPACITY = 100 * 1024;
    public static final String CACHE_PREFIX = "request_";

    /**
     * volatile lets the unsynchronized first check in getInstance see a fully constructed instance
     * published by another thread.
     */
    private volatile static RequestManager instance;
    private DataCache cache;

    private RequestManager() {
        super(AppHelper.getContext());
    }

    public static RequestManager getInstance() {
        // Double-checked locking: the lock is taken only while instance is still null, and the
        // second check stops two waiting threads from each creating a manager.
        if (instance == null) {
            synchronized (RequestManager.class) {
                if (instance == null) {
                    instance = new RequestManager();
                }
            }
        }
        return instance;
    }

    public DataCache getCache() {
        // The cache is built on the first call and reused after that, with every key prefixed
        // "request_".
        if (cache == null) {
            DataCache cache = new DataCache(CACHE_CAPACITY);
            cache.hasEntries();
            cache.setKeyPrefix(CACHE_PREFIX);
            this.cache = cache;
        }
        return cache;
    }

    @Override
    public Class<? extends RequestService> getServiceClass(DataRequest request) {
        String requestId = request.getRequestType();
        // The request type is compared by equals against exactly two upload method names. Any
        // other type, including null, falls through to GjjRequestService.
        if (ApiConstants.UPLOAD_METHOD.equals(requestId) || ApiConstants.UPLOAD_PREPARE_METHOD.equals(requestId)) {
            return GjjRequestServiceForUpload.class;
        }
        return GjjRequestService.class;
    }
}
