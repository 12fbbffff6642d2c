// Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves: only the members
// this app calls.
package com.baidu.location;

/**
 * How a LocationClient locates.
 */
public class LocationClientOption {

    public enum LocationMode {
        Hight_Accuracy, Battery_Saving, Device_Sensors
    }

    LocationMode mLocationMode = LocationMode.Hight_Accuracy;
    String mCoorType = "gcj02";
    String mAddrType;
    int mScanSpan = 0;
    boolean mIsNeedAddress = false;
    boolean mIsNeedLocationDescribe = false;
    boolean mOpenGps = false;

    public void setLocationMode(LocationMode mode) {
        mLocationMode = mode;
    }

    /**
     * The coordinate system of the fixes, e.g. "bd09ll".
     */
    public void setCoorType(String coorType) {
        mCoorType = coorType;
    }

    /**
     * "all" asks for the full address.
     */
    public void setAddrType(String addrType) {
        mAddrType = addrType;
        if ("all".equals(addrType)) {
            mIsNeedAddress = true;
        }
    }

    /**
     * Milliseconds between fixes while the client is started; below 1000 the client makes one fix
     * per start or request.
     */
    public void setScanSpan(int scanSpan) {
        mScanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        mIsNeedAddress = isNeedAddress;
    }

    public void setIsNeedLocationDescribe(boolean isNeedLocationDescribe) {
        mIsNeedLocationDescribe = isNeedLocationDescribe;
    }

    public void setOpenGps(boolean openGps) {
        mOpenGps = openGps;
    }
}
