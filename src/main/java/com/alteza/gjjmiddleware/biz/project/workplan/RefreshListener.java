/*
 * Pull-to-refresh callback bound to one MidTrendFragment and its PullToRefreshRecyclerView. Each
 * refresh gesture calls the static MidTrendFragment.handleRefresh with both of them and with the
 * PullToRefreshBase that fired.
 */
package com.alteza.gjjmiddleware.biz.project.workplan;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

final class RefreshListener implements PullToRefreshBase.OnRefreshListener {
    private final MidTrendFragment fragment;
    private final PullToRefreshRecyclerView refreshView;

    private RefreshListener(MidTrendFragment fragment, PullToRefreshRecyclerView refreshView) {
        this.fragment = fragment;
        this.refreshView = refreshView;
    }

    /**
     * Returns a new listener on every call, since the constructor is private.
     */
    public static PullToRefreshBase.OnRefreshListener create(MidTrendFragment fragment, PullToRefreshRecyclerView refreshView) {
        return new RefreshListener(fragment, refreshView);
    }

    @Override
    public void onRefresh(final PullToRefreshBase base) {
        MidTrendFragment.handleRefresh(fragment, refreshView, base);
    }
}
