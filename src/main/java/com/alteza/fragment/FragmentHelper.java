package com.alteza.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Attaches a fragment to a container view. Only the else branch uses res, so a fragment that is
 * already added is not added into res again.
 */
public class FragmentHelper {
    public static void attachFragment(FragmentManager fragmentManager, Fragment fragment, int res) {
        requireNonNull(fragmentManager);
        requireNonNull(fragment);
        if (fragment.isAdded()) {
            fragmentManager.a().c(fragment).i();
        } else {
            FragmentTransaction transaction = fragmentManager.a();
            transaction.a(res, fragment);
            transaction.i();
        }
    }

    /**
     * Throws NullPointerException with no message when t is null, and otherwise returns t
     * unchanged.
     */
    public static <T> T requireNonNull(T t) {
        if (t == null) {
            throw new NullPointerException();
        }
        return t;
    }

}
