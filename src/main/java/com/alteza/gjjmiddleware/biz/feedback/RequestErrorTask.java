/*
 * A one-shot Runnable with final fields, so the fragment and message captured when create is
 * called are exactly what reach showErrorMessage, however late run is called. Objects are built
 * only through create.
 */
package com.alteza.gjjmiddleware.biz.feedback;

/**
 * Holds the fragment and message until run, then passes both to
 * AppFeedbackDetailFragment.showErrorMessage.
 */
final class RequestErrorTask implements Runnable {
    private final AppFeedbackDetailFragment fragment;
    private final String message;

    private RequestErrorTask(AppFeedbackDetailFragment appFeedbackDetailFragment, String message) {
        this.fragment = appFeedbackDetailFragment;
        this.message = message;
    }

    public static Runnable create(AppFeedbackDetailFragment appFeedbackDetailFragment, String message) {
        return new RequestErrorTask(appFeedbackDetailFragment, message);
    }

    @Override
    public void run() {
        AppFeedbackDetailFragment.showErrorMessage(this.fragment, this.message);
    }
}
