package com.alteza.gjjmiddleware.biz.project.checkthunder;

import com.handmark.pulltorefresh.library.i;

/**
 * Passes each refresh event, together with the view that raised it, to the detail fragment's
 * refresh handler.
 */
final class DetailRefreshListener implements i.e {
    private final CheckThunderDetailFragment fragment;

    private DetailRefreshListener(CheckThunderDetailFragment checkThunderDetailFragment) {
        this.fragment = checkThunderDetailFragment;
    }

    public static i.e create(CheckThunderDetailFragment checkThunderDetailFragment) {
        return new DetailRefreshListener(checkThunderDetailFragment);
    }

    @Override
    public void a(i refreshView) {
        CheckThunderDetailFragment.onPullRefresh(this.fragment, refreshView);
    }
}
