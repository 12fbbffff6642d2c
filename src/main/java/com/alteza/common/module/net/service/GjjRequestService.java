package com.alteza.common.module.net.service;

import com.alteza.common.lib.datadroid.service.RequestService;
import com.alteza.common.module.net.operation.GjjOperationFactory;

public class GjjRequestService extends RequestService {

    @Override
    protected int getMaxConcurrency() {
        return 3;
    }

    @Override
    public Operation getOperation(String action) {
        return GjjOperationFactory.getOperationForType(action);
    }
}
