// Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves: only the members
// this app calls.
// No positioning is done: each fix is read from the System properties baidu.location.lat,
// baidu.location.lng and baidu.location.addr (0, 0 and "" when unset).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports fixes to its listeners on the main thread: one soon after start() and after each
 * requestLocation(), and one every scan span while started when the span is at least 1000 ms.
 */
public class LocationClient {

    private static final int MIN_SCAN_SPAN = 1000;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> mListeners = new ArrayList<>();
    private final List<BDLocationListener> mLocationListeners = new ArrayList<>();
    private LocationClientOption mOption = new LocationClientOption();
    private boolean mStarted = false;

    private final Runnable mReportRunnable = new Runnable() {
        @Override
        public void run() {
            if (!mStarted) {
                return;
            }
            report();
            if (mOption.mScanSpan >= MIN_SCAN_SPAN) {
                mHandler.removeCallbacks(this);
                mHandler.postDelayed(this, mOption.mScanSpan);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        mListeners.add(listener);
    }

    public void registerLocationListener(BDLocationListener listener) {
        mLocationListeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option;
    }

    public boolean isStarted() {
        return mStarted;
    }

    public void start() {
        if (mStarted) {
            return;
        }
        mStarted = true;
        mHandler.post(mReportRunnable);
    }

    public void stop() {
        mStarted = false;
        mHandler.removeCallbacks(mReportRunnable);
    }

    /**
     * Asks for a fix now. Returns 0, or 1 when the client is not started (nothing is reported).
     */
    public int requestLocation() {
        if (!mStarted) {
            return 1;
        }
        mHandler.removeCallbacks(mReportRunnable);
        mHandler.post(mReportRunnable);
        return 0;
    }

    private void report() {
        String latitude = System.getProperty("baidu.location.lat");
        String longitude = System.getProperty("baidu.location.lng");
        BDLocation location = new BDLocation();
        location.setLatitude(parse(latitude));
        location.setLongitude(parse(longitude));
        location.setLocType(latitude != null && longitude != null
                ? BDLocation.TypeNetWorkLocation : BDLocation.TypeCriteriaException);
        location.setCoorType(mOption.mCoorType);
        location.setAddrStr(mOption.mIsNeedAddress ? System.getProperty("baidu.location.addr", "") : null);
        for (BDAbstractLocationListener listener : new ArrayList<>(mListeners)) {
            listener.onReceiveLocation(location);
        }
        for (BDLocationListener listener : new ArrayList<>(mLocationListeners)) {
            listener.onReceiveLocation(location);
        }
    }

    private static double parse(String value) {
        if (value == null) {
            return 0;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
