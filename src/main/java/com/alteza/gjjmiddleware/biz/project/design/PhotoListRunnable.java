/*
 * Defers a call to DesignPhotoFragment's static showErpDesignPlan, passing the fragment and photo
 * list captured by create. The list is kept by reference, so the call sees any changes made to it
 * before run executes.
 */
package com.alteza.gjjmiddleware.biz.project.design;

import java.util.ArrayList;

/**
 * Runnable that calls DesignPhotoFragment.showErpDesignPlan with the fragment and photo list fixed at
 * creation.
 */
final class PhotoListRunnable implements Runnable {
    private final DesignPhotoFragment fragment;
    private final ArrayList photos;

    private PhotoListRunnable(DesignPhotoFragment fragment, ArrayList photos) {
        this.fragment = fragment;
        this.photos = photos;
    }

    public static Runnable create(DesignPhotoFragment fragment, ArrayList photos) {
        return new PhotoListRunnable(fragment, photos);
    }

    @Override
    public void run() {
        DesignPhotoFragment.showErpDesignPlan(fragment, photos);
    }
}
