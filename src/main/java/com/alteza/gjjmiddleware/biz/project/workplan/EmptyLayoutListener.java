package com.alteza.gjjmiddleware.biz.project.workplan;

import com.handmark.pulltorefresh.library.internal.PrepareRelativeLayout;

/**
 * Bridges the empty layout's a() callback to MidTrendFragment.handleEmptyRetry for the fragment it
 * was created with.
 */
final class EmptyLayoutListener implements PrepareRelativeLayout.a_2 {
    private final MidTrendFragment fragment;

    private EmptyLayoutListener(MidTrendFragment fragment) {
        this.fragment = fragment;
    }

    public static PrepareRelativeLayout.a_2 create(MidTrendFragment fragment) {
        return new EmptyLayoutListener(fragment);
    }

    @Override
    public void a() {
        MidTrendFragment.handleEmptyRetry(fragment);
    }
}
