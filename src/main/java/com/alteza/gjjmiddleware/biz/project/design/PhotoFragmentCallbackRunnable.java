/*
 * Packages a deferred call to DesignPhotoFragment's static showErpPdfOrEmpty as a Runnable. The
 * private constructor leaves create as the only way to build one, and each run repeats the same
 * call.
 */
package com.alteza.gjjmiddleware.biz.project.design;

/**
 * Runnable that calls DesignPhotoFragment.showErpPdfOrEmpty with the fragment fixed at creation.
 */
final class PhotoFragmentCallbackRunnable implements Runnable {
    private final DesignPhotoFragment fragment;

    private PhotoFragmentCallbackRunnable(DesignPhotoFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(DesignPhotoFragment fragment) {
        return new PhotoFragmentCallbackRunnable(fragment);
    }

    @Override
    public void run() {
        DesignPhotoFragment.showErpPdfOrEmpty(fragment);
    }
}
