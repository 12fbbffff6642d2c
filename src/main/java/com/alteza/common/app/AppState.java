package com.alteza.common.app;

import com.alteza.common.module.user.UserInfo2;
import com.alteza.common.toast.AppHelper;

/**
 * The parts of the running app's state that request headers depend on: whether the debug
 * environment is on, and the signed-in user.
 */
public class AppState {

    AppState() {
    }

    /**
     * The debug environment is the one switched on with AppHelper.setDebugEnabled(true).
     */
    public boolean isDebugEnv() {
        return AppHelper.isDebugEnabled();
    }

    /**
     * The current user, or null when no user manager is set or nobody is signed in.
     */
    public UserInfo2 getUser() {
        if (AppHelper.getNetHandler() == null) {
            return null;
        }
        return AppHelper.getNetHandler().getUser();
    }
}
