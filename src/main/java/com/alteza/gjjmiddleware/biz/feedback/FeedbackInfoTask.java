package com.alteza.gjjmiddleware.biz.feedback;

import gjj.erp.portal.operation.operation_portal.GetFeedbackInfoRsp;

/**
 * Holds the fragment and the reply until run, then passes both to
 * AppFeedbackDetailFragment.applyFeedbackData, so the work can be posted to another thread.
 */
final class FeedbackInfoTask implements Runnable {
    private final AppFeedbackDetailFragment fragment;
    private final GetFeedbackInfoRsp response;

    private FeedbackInfoTask(AppFeedbackDetailFragment appFeedbackDetailFragment, GetFeedbackInfoRsp getFeedbackInfoRsp) {
        this.fragment = appFeedbackDetailFragment;
        this.response = getFeedbackInfoRsp;
    }

    public static Runnable create(AppFeedbackDetailFragment appFeedbackDetailFragment, GetFeedbackInfoRsp getFeedbackInfoRsp) {
        return new FeedbackInfoTask(appFeedbackDetailFragment, getFeedbackInfoRsp);
    }

    @Override
    public void run() {
        AppFeedbackDetailFragment.applyFeedbackData(this.fragment, this.response);
    }
}
