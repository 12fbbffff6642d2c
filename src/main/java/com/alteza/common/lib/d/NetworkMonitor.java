/*
 * Keeps the device's current connection kind as a NetworkInfo2 in networkType, inside a lazily
 * built singleton. In the main process the instance registers with EventManager and only stores
 * values handed to onEventBackgroundThread. Other processes register a connectivity broadcast
 * receiver that re-detects the network on each change and publishes the result through
 * EventManager.sendParcelable. refreshNetworkType and isNetworkAvailable always run detection
 * synchronously instead of reading the cached field. Detection asks ConnectivityManager for a
 * network and maps it to WIFI, NET_2G, NET_2G_WAP, NET_3G or UNAVAILABLE, then fills in detail,
 * APN and operator name.
 */
package com.alteza.common.lib.d;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.alteza.common.lib.event.EventManager;
import com.alteza.common.module.log.Logger;
import com.alteza.common.toast.AppHelper;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

/**
 * 网络监听
 */
public class NetworkMonitor {
    /**
     * Volatile so the double-checked lock in getInstance never lets another thread see a partly
     * built instance.
     */
    private static volatile NetworkMonitor instance;
    /**
     * Last detected or received value; null until the first refresh, broadcast or event, and
     * written from the receiver, the event thread and refreshNetworkType.
     */
    NetworkInfo2 networkType;
    private ConnectivityReceiver receiver;

    /**
     * The first call runs the constructor, which needs AppHelper.getContext() to be ready because
     * it registers with EventManager or with the context.
     */
    public static NetworkMonitor getInstance() {
        if (instance == null) {
            synchronized (NetworkMonitor.class) {
                if (instance == null) {
                    instance = new NetworkMonitor();
                }
            }
        }
        return instance;
    }

    /**
     * Only a non-main process registers the connectivity broadcast receiver. The main process
     * registers this instance with EventManager and takes updates through onEventBackgroundThread.
     */
    private NetworkMonitor() {

        Context context = AppHelper.getContext();
        if (AppHelper.isMainProcess()) {
            EventManager.getInstance().register(this);
        } else {
            receiver = new ConnectivityReceiver();
            context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    /**
     * Only replaces the cached value with the one delivered; no detection runs here.
     */
    public void onEventBackgroundThread(NetworkInfo2 type) {
        networkType = type;
    }

    public NetworkInfo2 refreshNetworkType() {
        networkType = detectNetworkType(AppHelper.getContext());
        return networkType;
    }

    /**
     * Re-detects on every call, so it costs a full detection rather than a field read.
     */
    public boolean isNetworkAvailable() {
        return refreshNetworkType().ordinal() != NetworkInfo2.UNAVAILABLE.ordinal();
    }

    /**
     * 当前网络是否可用
     **/
    public static boolean isAvailable(NetworkInfo2 type) {
        // A null type throws NullPointerException.
        return type.ordinal() != NetworkInfo2.UNAVAILABLE.ordinal();
    }

    /**
     * Non-static so onReceive can write the outer networkType before publishing it.
     */
    class ConnectivityReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            networkType = detectNetworkType(AppHelper.getContext());
            EventManager.getInstance().sendParcelable(networkType, true);
        }
    }


    /***
     * 检测网络类型
     **/
    private NetworkInfo2 detectNetworkType(Context context) {
        String carrier = null;

        NetworkInfo2 type = null;

        android.net.NetworkInfo networkInfo = null;
        try {

            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            networkInfo = cm.getActiveNetworkInfo();
            // With no active network, wifi is tried first and mobile second, each only if it
            // reports isAvailable.
            if (networkInfo == null) {
                android.net.NetworkInfo wifiNetInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                android.net.NetworkInfo _2gInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if (wifiNetInfo != null && wifiNetInfo.isAvailable()) {
                    networkInfo = wifiNetInfo;
                } else if (_2gInfo != null && _2gInfo.isAvailable()) {
                    networkInfo = _2gInfo;
                }
            }

            // A roaming network counts as usable even when it is neither connected nor connecting.
            if (networkInfo != null && (networkInfo.isConnectedOrConnecting() || networkInfo.isRoaming())) {
                if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    type = NetworkInfo2.WIFI;
                    type.setDetail(getWifiName(context)); // wifi名称
                }
                if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    // Subtypes numerically up to NETWORK_TYPE_CDMA count as 2G: EDGE (2) takes
                    // this branch, while EVDO_0 (5) or LTE (13) falls to NET_3G.
                    if (networkInfo.getSubtype() <= TelephonyManager.NETWORK_TYPE_CDMA) {
                        // The match is case-sensitive, so extra info containing "WAP" in upper
                        // case gives NET_2G, not NET_2G_WAP.
                        if (isWapProxy(networkInfo.getExtraInfo())) {
                            type = NetworkInfo2.NET_2G_WAP;
                        } else {
                            type = NetworkInfo2.NET_2G;
                        }
                    } else {
                        type = NetworkInfo2.NET_3G;
                    }
                    type.setDetail(getLocalIp());  // ip 地址
                }
            }

        } catch (Exception e) {
            Logger.logError(e);
        }

        // Still null when nothing was found, the network is not connected, its type is neither
        // wifi nor mobile, or an exception was thrown above.
        if (type == null) {
            type = NetworkInfo2.UNAVAILABLE;
        }


        // APN is "wifi" for wifi; otherwise it comes from describeNetwork, and is not set when no
        // network info was found.
        if (type == NetworkInfo2.WIFI) {
            type.setApn("wifi");
        } else if (networkInfo != null){
            type.setApn(describeNetwork(networkInfo));
        }

        // The operator name is read even when the network is unavailable.
        try {
            TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
            carrier = telephonyManager.getNetworkOperatorName();
        } catch (Exception e) {
            Logger.logError(e);
        }

        // A null or empty operator name becomes "unknown".
        if (carrier == null || carrier.length() == 0)
            type.setOperatorName("unknown");
        else
            type.setOperatorName(carrier);

        return type;
    }

    /**
     * Prefers the network's extra info and falls back to the subtype name only when extra info is
     * null.
     */
    private static String describeNetwork(android.net.NetworkInfo info) {
        String apn = info.getExtraInfo();
        if (apn == null)
            apn = info.getSubtypeName();
        return apn;
    }

    private static boolean isWapProxy(String extraInfo) {
        return extraInfo != null && extraInfo.contains("wap");
    }

    private static String getWifiName(Context context) {
        return null;
    }

    /**
     * Walks interfaces in enumeration order and returns the first non-loopback IPv4 address of any
     * interface; null if none exists or an exception is logged.
     */
    private static String getLocalIp() {
        try {
            for (Enumeration en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = (NetworkInterface) en.nextElement();
                for (Enumeration enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = (InetAddress) enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            Logger.logWarning(e);
        }
        return null;
    }
}
