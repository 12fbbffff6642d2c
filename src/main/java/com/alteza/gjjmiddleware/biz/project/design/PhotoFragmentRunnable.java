/*
 * Wraps DesignPhotoFragment's static openErpFileList in a Runnable, built only through create, so
 * the call can be handed to code that runs it later.
 */
package com.alteza.gjjmiddleware.biz.project.design;

/**
 * Runnable that calls DesignPhotoFragment.openErpFileList with the fragment fixed at creation.
 */
final class PhotoFragmentRunnable implements Runnable {
    private final DesignPhotoFragment fragment;

    private PhotoFragmentRunnable(DesignPhotoFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(DesignPhotoFragment fragment) {
        return new PhotoFragmentRunnable(fragment);
    }

    @Override
    public void run() {
        DesignPhotoFragment.openErpFileList(fragment);
    }
}
