/*
 * Turns a pull-to-refresh callback into a static call on CabinetListFragment for one fixed
 * fragment.
 */
package com.alteza.gjjmiddleware.biz.project.cabinet;

/**
 * Implements OnRefreshListener by passing the held fragment and the received layout to
 * CabinetListFragment.onRefreshRequested.
 */
final class CabinetListLoadBridge implements com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener {
    private final CabinetListFragment fragment;

    private CabinetListLoadBridge(CabinetListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The constructor is private, so this factory is the only way to create one. It returns the
     * library interface type, so callers never depend on the bridge class.
     */
    public static com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener create(CabinetListFragment fragment) {
        return new CabinetListLoadBridge(fragment);
    }

    @Override
    public void onRefresh(com.handmark.pulltorefresh.library.PullToRefreshBase refreshLayout) {
        CabinetListFragment.onRefreshRequested(fragment, refreshLayout);
    }
}
