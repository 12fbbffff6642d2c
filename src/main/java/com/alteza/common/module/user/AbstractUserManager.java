package com.alteza.common.module.user;

import android.text.TextUtils;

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

    public abstract void setUser(final UserInfo2 user, boolean notify);

    public abstract void logout();

    public abstract boolean checkLogin();

}
