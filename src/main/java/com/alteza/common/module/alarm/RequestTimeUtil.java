/*
 * Rate-limit helpers that compare SystemClock.elapsedRealtime against times kept in
 * SharedPreferences, allowing six seconds of slack.
 */
package com.alteza.common.module.alarm;

import android.os.SystemClock;

import com.alteza.common.module.log.Logger;
import com.alteza.common.toast.AppHelper;

public class RequestTimeUtil {

    public static boolean checkIntervalBetweenKeys(String key1, long default1, String key2, long default2) {
        long time1 = AppHelper.getSharedPreferences().getLong(key1, default1);
        long time2 = AppHelper.getSharedPreferences().getLong(key2, default2);
        // The value read for key2 serves as the required interval, not as a second timestamp.
        return checkInterval(time1, time2);
    }

    public static boolean checkIntervalByKey(String key, long defaultTime, long frequencyTime) {
        long lastTime = AppHelper.getSharedPreferences().getLong(key, defaultTime);
        return checkInterval(lastTime, frequencyTime);
    }

    /**
     * 距上次时间是否已达到间隔，允许 6 秒误差
     */
    public static boolean checkInterval(long lastTime, long frequencyTime) {
        Logger.log("Request# TCPMgr checkTime elapsedRealtime: %s, lastTime: %s, frequencyTime: %s", SystemClock.elapsedRealtime(), lastTime, frequencyTime);
        // Worked example: lastTime 100000, frequencyTime 60000, elapsed 154000 gives 54000 >=
        // 54000, which is true, six seconds early.
        return SystemClock.elapsedRealtime() - lastTime >= frequencyTime - 6 * 1000;
    }

    public static void rewindStoredTime(String key, long defaultTime, long frequencyTime) {
        long lastTime = AppHelper.getSharedPreferences().getLong(key, defaultTime);
        // Moves the stored time back by frequencyTime minus defaultTime. Stored 100000, frequency
        // 60000 and default 0 give 40000. commit writes synchronously.
        AppHelper.getSharedPreferences().edit().putLong(key, lastTime - (frequencyTime - defaultTime)).commit();
    }

}
