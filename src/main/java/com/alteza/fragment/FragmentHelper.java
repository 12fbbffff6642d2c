/*
 * Shows a fragment that is already added, or adds it into container res otherwise; null arguments
 * throw before any transaction starts.
 */
package com.alteza.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public class FragmentHelper {
    public static void attachFragment(FragmentManager fragmentManager, Fragment fragment, int res) {
        requireNonNull(fragmentManager);
        requireNonNull(fragment);
        if (fragment.isAdded()) {
            // commit() is asynchronous, so the fragment is not yet shown when this method returns.
            fragmentManager.beginTransaction().show(fragment).commit();
        } else {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(res, fragment);
            transaction.commit();
        }
    }

    /**
     * Returns its argument so the check can be used inline.
     */
    public static <T> T requireNonNull(T t) {
        if (t == null) {
            throw new NullPointerException();
        }
        return t;
    }

}
