package com.alteza.common.lib.d;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 当前网络类型
 * <p>
 * NetworkMonitor fills the details (Wi-Fi name or local IP, APN, operator) when it detects the
 * network; the network type value is what the stat reports send.
 */
public enum NetworkInfo2 implements Parcelable {
    UNAVAILABLE(0),
    WIFI(1),
    NET_2G(2),
    NET_2G_WAP(3),
    NET_3G(4),
    NET_4G(5);

    private final int networkType;
    private String detail;
    private String apn;
    private String operatorName;

    NetworkInfo2(int networkType) {
        this.networkType = networkType;
    }

    public String getName() {
        return name();
    }

    public int getNetworkType() {
        return networkType;
    }

    /**
     * True for the mobile networks (2G, 2G WAP, 3G, 4G); false for Wi-Fi and no network.
     */
    public boolean isMobile() {
        return this != UNAVAILABLE && this != WIFI;
    }

    /**
     * The Wi-Fi name for WIFI, the local IPv4 address for a mobile network.
     */
    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    /**
     * The local IPv4 address on a mobile network; null on Wi-Fi, whose detail is its name.
     */
    public String getClientIp() {
        return this == WIFI ? null : detail;
    }

    public String getApn() {
        return apn;
    }

    public void setApn(String apn) {
        this.apn = apn;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    /**
     * Sent to the other process as its name and details; the receiving side updates its own
     * constant with them.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
        dest.writeString(detail);
        dest.writeString(apn);
        dest.writeString(operatorName);
    }

    public static final Creator<NetworkInfo2> CREATOR = new Creator<NetworkInfo2>() {
        @Override
        public NetworkInfo2 createFromParcel(Parcel in) {
            NetworkInfo2 type = valueOf(in.readString());
            type.detail = in.readString();
            type.apn = in.readString();
            type.operatorName = in.readString();
            return type;
        }

        @Override
        public NetworkInfo2[] newArray(int size) {
            return new NetworkInfo2[size];
        }
    };
}
