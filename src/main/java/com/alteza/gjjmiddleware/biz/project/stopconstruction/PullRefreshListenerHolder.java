/*
 * Holds one shared, stateless refresh listener, created once, that hands each pulled view to
 * StopConstructStateFragment.ignorePullRefresh, so callers reuse the same object through
 * getInstance.
 */
package com.alteza.gjjmiddleware.biz.project.stopconstruction;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

// Shared refresh listener that forwards to StopConstructStateFragment.
final class PullRefreshListenerHolder implements PullToRefreshBase.OnRefreshListener {
    private static final PullRefreshListenerHolder INSTANCE = new PullRefreshListenerHolder();
    private PullRefreshListenerHolder() {
    }
    public static PullToRefreshBase.OnRefreshListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        StopConstructStateFragment.ignorePullRefresh(refreshView);
    }
}
