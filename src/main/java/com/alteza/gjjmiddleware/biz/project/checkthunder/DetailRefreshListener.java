/*
 * Pull-to-refresh listener that forwards each onRefresh call, with the view that fired it, to
 * CheckThunderDetailFragment.onPullRefresh for the fragment given to create. The constructor is
 * private, so create is how instances are made.
 */
package com.alteza.gjjmiddleware.biz.project.checkthunder;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class DetailRefreshListener implements PullToRefreshBase.OnRefreshListener {
    private final CheckThunderDetailFragment fragment;

    private DetailRefreshListener(CheckThunderDetailFragment checkThunderDetailFragment) {
        this.fragment = checkThunderDetailFragment;
    }

    public static PullToRefreshBase.OnRefreshListener create(CheckThunderDetailFragment checkThunderDetailFragment) {
        return new DetailRefreshListener(checkThunderDetailFragment);
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        CheckThunderDetailFragment.onPullRefresh(this.fragment, refreshView);
    }
}
