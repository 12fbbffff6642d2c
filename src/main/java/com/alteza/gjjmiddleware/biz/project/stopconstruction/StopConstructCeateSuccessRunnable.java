/*
 * Runnable that captures a fragment and a loaded StopApplyDetail at creation and, when run, passes
 * both to the static StopConstructCeateFragment.showLoadedDetail.
 */
package com.alteza.gjjmiddleware.biz.project.stopconstruction;

import com.alteza.gjjmiddleware.biz.project.stopconstruction.data.StopApplyDetail;

final class StopConstructCeateSuccessRunnable implements Runnable {

    private final StopConstructCeateFragment fragment;

    private final StopApplyDetail info;

    private StopConstructCeateSuccessRunnable(StopConstructCeateFragment fragment, StopApplyDetail info) {
        this.fragment = fragment;
        this.info = info;
    }

    public static Runnable create(StopConstructCeateFragment fragment, StopApplyDetail info) {
        return new StopConstructCeateSuccessRunnable(fragment, info);
    }

    @Override
    public void run() {
        // Nothing is checked here, so whatever info was given to create, null included, reaches
        // showLoadedDetail as is.
        StopConstructCeateFragment.showLoadedDetail(fragment, info);
    }
}
