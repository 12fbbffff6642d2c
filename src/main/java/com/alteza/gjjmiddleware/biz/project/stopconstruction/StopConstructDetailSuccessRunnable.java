/*
 * Deferred hand-off of a loaded StopApplyDetail: create captures the detail fragment and the data,
 * and run forwards both to the static StopConstructDetailFragment.showLoadedDetail.
 */
package com.alteza.gjjmiddleware.biz.project.stopconstruction;

import com.alteza.gjjmiddleware.biz.project.stopconstruction.data.StopApplyDetail;

final class StopConstructDetailSuccessRunnable implements Runnable {

    private final StopConstructDetailFragment fragment;

    private final StopApplyDetail info;

    private StopConstructDetailSuccessRunnable(StopConstructDetailFragment fragment, StopApplyDetail info) {
        this.fragment = fragment;
        this.info = info;
    }

    public static Runnable create(StopConstructDetailFragment fragment, StopApplyDetail info) {
        return new StopConstructDetailSuccessRunnable(fragment, info);
    }

    @Override
    public void run() {
        // Both values are final, so running this more than once delivers the same detail each
        // time.
        StopConstructDetailFragment.showLoadedDetail(fragment, info);
    }
}
