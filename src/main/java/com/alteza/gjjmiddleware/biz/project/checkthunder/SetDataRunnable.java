/*
 * Runnable that, when run, calls CheckThunderDetailFragment.redrawLoadedData with the fragment
 * given to create; its private constructor means instances come from create.
 */
package com.alteza.gjjmiddleware.biz.project.checkthunder;

final class SetDataRunnable implements Runnable {
    private final CheckThunderDetailFragment fragment;

    private SetDataRunnable(CheckThunderDetailFragment checkThunderDetailFragment) {
        this.fragment = checkThunderDetailFragment;
    }

    public static Runnable create(CheckThunderDetailFragment checkThunderDetailFragment) {
        return new SetDataRunnable(checkThunderDetailFragment);
    }

    @Override
    public void run() {
        CheckThunderDetailFragment.redrawLoadedData(this.fragment);
    }
}
