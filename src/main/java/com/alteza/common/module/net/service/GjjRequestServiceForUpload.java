/*
 * Runs upload requests on the RequestService base, reporting a maximum concurrency of three and
 * turning each action string into an operation through GjjOperationFactory.
 */
package com.alteza.common.module.net.service;

import com.alteza.common.lib.datadroid.service.RequestService;
import com.alteza.common.module.net.operation.GjjOperationFactory;

/**
 * 用于上传文件
 */
public class GjjRequestServiceForUpload extends RequestService {

    @Override
    protected int getMaxConcurrency() {
        return 3;
    }

    @Override
    public Operation getOperation(String action) {
        return GjjOperationFactory.getOperationForType(action);
    }
}
