/*
 * Picks a transfer buffer size from the current network type. Wi-Fi and 4G get four times the 16
 * KB default (64 KB), 3G gets twice it (32 KB), and any other type keeps the 16 KB default.
 */
package com.alteza.common.lib.upload;

import com.alteza.common.lib.d.NetworkInfo2;
import com.alteza.common.lib.d.NetworkMonitor;

/**
 * 根据网络类型，设置合适的缓冲区大小
 *
 */
public class NetworkBufferSize {

    public static final int DEFAULT_BUFFER_SIZE = 16 * 1024;

    public static int getBufferSize() {
        int size = DEFAULT_BUFFER_SIZE;
        NetworkInfo2 info = NetworkMonitor.getInstance().refreshNetworkType();
        switch (info) {
            case WIFI:
                size = 4 * DEFAULT_BUFFER_SIZE;
                break;
            case NET_3G:
                size = 2 * DEFAULT_BUFFER_SIZE;
                break;
            case NET_4G:
                size = 4 * DEFAULT_BUFFER_SIZE;
                break;
            default:
                break;
        }
        return size;
    }
}
