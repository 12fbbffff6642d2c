package com.alteza.common.module.user;

import android.text.TextUtils;

import com.alteza.common.lib.d.NetworkMonitor;
import com.alteza.common.module.log.Logger;

public abstract class AbstractUserManager {

    /**
     * 30 × 24 × 60 × 60 = 2,592,000 seconds.
     */
    private static final int SECONDS_30_DAYS = 30 * 24 * 60 * 60;

    protected UserInfo2 currentUser;

    public boolean isLoggedIn() {
        UserInfo2 user = currentUser;
        return user != null && !TextUtils.isEmpty(user.uid) && !TextUtils.isEmpty(user.authToken);
    }

    /**
     * True when expireTime (epoch seconds) is less than 30 days away or already past, or when the
     * token is empty. For example, expireTime 1,701,000,000 against now 1,700,000,000 is true. A
     * null user gives false.
     */
    public boolean isCloseToExpire() {
        UserInfo2 user = currentUser;
        boolean isCloseToExpire = false;
        if (user != null) {
            long current = System.currentTimeMillis() / 1000;
            isCloseToExpire =
                   (user.expireTime - SECONDS_30_DAYS < current) || TextUtils.isEmpty(user.authToken);
            Logger.log("UserMgr isCloseToExpireTime: %s", isCloseToExpire);
        }
        return isCloseToExpire;
    }

    public abstract UserInfo2 getUser();

    /**
     * The screens reach the current user under this name as well.
     */
    public UserInfo2 getUserInfo() {
        return getUser();
    }

    /**
     * True when the session key has passed its expiry time (epoch seconds), or there is none.
     */
    public boolean isSessionKeyExpired() {
        UserInfo2 user = currentUser;
        return user == null || TextUtils.isEmpty(user.authToken)
                || user.expireTime < System.currentTimeMillis() / 1000;
    }

    /**
     * The screens also ask this handler for the network state: true while a network is up.
     */
    public boolean isAvailable() {
        return NetworkMonitor.getInstance().isNetworkAvailable();
    }

    /**
     * The phone this app runs on, as the feedback form reports it.
     */
    public DeviceInfo getDeviceInfo() {
        return new DeviceInfo();
    }

    public abstract void setUser(final UserInfo2 user, boolean notify);

    public abstract void logout();

    public abstract boolean checkLogin();

}
