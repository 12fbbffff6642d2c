/*
 * Maps the network type, which NetworkMonitor refreshes on each call, to a NetworkQuality grade
 * through one shared instance.
 */
package com.alteza.common.lib.network;

import com.alteza.common.lib.d.NetworkInfo2;
import com.alteza.common.lib.d.NetworkMonitor;

/**
 * 根据当前网络类型给出网络质量
 */
public final class NetworkQualityManager {

    private static final NetworkQualityManager instance = new NetworkQualityManager();

    private NetworkQualityManager() {
    }

    public static NetworkQualityManager getInstance() {
        return instance;
    }

    /**
     * 2G is poor, 3G moderate, 4G and Wi-Fi good; null without a network.
     */
    public NetworkQuality getCurrentQuality() {
        NetworkInfo2 type = NetworkMonitor.getInstance().refreshNetworkType();
        switch (type) {
            case NET_2G:
            case NET_2G_WAP:
                return NetworkQuality.POOR;
            case NET_3G:
                return NetworkQuality.MODERATE;
            case NET_4G:
            case WIFI:
                return NetworkQuality.GOOD;
            // Any type the switch does not list also lands here and gives null, so callers must
            // check the result before calling getLevel.
            default:
                return null;
        }
    }
}
