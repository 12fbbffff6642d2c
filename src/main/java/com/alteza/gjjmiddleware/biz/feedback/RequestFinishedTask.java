package com.alteza.gjjmiddleware.biz.feedback;

import gjj.erp.portal.operation.operation_portal.GetFeedbackInfoRsp;

/**
 * Holds the fragment and the reply until run, then passes both to
 * AppFeedbackDetailFragment.handleFeedbackInfo, so it can be handed to an executor or
 * posted to a thread.
 */
final class RequestFinishedTask implements Runnable {
    private final AppFeedbackDetailFragment fragment;
    private final GetFeedbackInfoRsp response;

    private RequestFinishedTask(AppFeedbackDetailFragment appFeedbackDetailFragment, GetFeedbackInfoRsp getFeedbackInfoRsp) {
        this.fragment = appFeedbackDetailFragment;
        this.response = getFeedbackInfoRsp;
    }

    public static Runnable create(AppFeedbackDetailFragment appFeedbackDetailFragment, GetFeedbackInfoRsp getFeedbackInfoRsp) {
        return new RequestFinishedTask(appFeedbackDetailFragment, getFeedbackInfoRsp);
    }

    @Override
    public void run() {
        AppFeedbackDetailFragment.handleFeedbackInfo(this.fragment, this.response);
    }
}
