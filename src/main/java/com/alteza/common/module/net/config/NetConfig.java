package com.alteza.common.module.net.config;

import com.alteza.common.module.net.operation.OperationHelper;

/**
 * 请求头里的终端信息
 */
public final class NetConfig {

    /**
     * The machine id sent as the header's str_mid: this install's device UUID.
     */
    public static final String mid = OperationHelper.getDeviceUUID();

    private NetConfig() {
    }
}
