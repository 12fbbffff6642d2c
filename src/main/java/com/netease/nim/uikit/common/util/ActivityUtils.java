/*
 * Static helpers: adding a fragment to a container in a committed transaction, a null check that
 * throws NullPointerException and returns its argument, and access to the application context
 * through AppHelper.
 */
package com.netease.nim.uikit.common.util;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.alteza.common.toast.AppHelper;

/**
 * 这个类中包含一些通用的Activity操作
 */
public class ActivityUtils {

    public static void addFragmentToActivity(FragmentManager fragmentManager,
            Fragment fragment, int frameId) {
        checkNotNull(fragmentManager);
        checkNotNull(fragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(frameId, fragment);
        // commit is asynchronous, so the fragment is attached when the manager runs pending
        // transactions, not on return. Calling it after the activity has saved its state throws
        // IllegalStateException.
        transaction.commit();
    }

    public static <T> T checkNotNull(T param) {
        if(param == null) {
            throw new NullPointerException();
        }
        return param;
    }

    public static Context getContext() {
        return AppHelper.getContext();
    }
}
