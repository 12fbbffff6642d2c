package com.alteza.gjjmiddleware.biz.project.workplan;

import com.handmark.pulltorefresh.library.internal.PrepareRelativeLayout;

/**
 * Bridges the empty layout's onPrepared() callback to MidTrendFragment.handleEmptyRetry for the
 * fragment it was created with.
 */
final class EmptyLayoutListener implements PrepareRelativeLayout.OnPreparedListener {
    private final MidTrendFragment fragment;

    private EmptyLayoutListener(MidTrendFragment fragment) {
        this.fragment = fragment;
    }

    public static PrepareRelativeLayout.OnPreparedListener create(MidTrendFragment fragment) {
        return new EmptyLayoutListener(fragment);
    }

    @Override
    public void onPrepared() {
        MidTrendFragment.handleEmptyRetry(fragment);
    }
}
