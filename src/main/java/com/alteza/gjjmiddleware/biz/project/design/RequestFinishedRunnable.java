/*
 * Defers DesignPhotoFragment's static processErpDesignPlan until the Runnable is run, passing back
 * the fragment, bundle and index captured by create. The bundle is held by reference, not copied,
 * so the call reads its contents as they are at run time.
 */
package com.alteza.gjjmiddleware.biz.project.design;

import android.os.Bundle;

/**
 * Runnable that calls DesignPhotoFragment.processErpDesignPlan with the fragment, bundle
 * and index fixed at creation.
 */
final class RequestFinishedRunnable implements Runnable {
    private final DesignPhotoFragment fragment;
    private final Bundle bundle;
    private final int index;

    private RequestFinishedRunnable(DesignPhotoFragment fragment, Bundle bundle, int index) {
        this.fragment = fragment;
        this.bundle = bundle;
        this.index = index;
    }

    public static Runnable create(DesignPhotoFragment fragment, Bundle bundle, int index) {
        return new RequestFinishedRunnable(fragment, bundle, index);
    }

    @Override
    public void run() {
        DesignPhotoFragment.processErpDesignPlan(fragment, bundle, index);
    }
}
