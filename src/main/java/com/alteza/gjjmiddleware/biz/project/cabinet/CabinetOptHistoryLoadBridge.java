/*
 * Turns a pull-to-refresh callback into a static call on CabinetOptHistoryFragment for one fixed
 * fragment.
 */
package com.alteza.gjjmiddleware.biz.project.cabinet;

/**
 * Implements OnRefreshListener by passing the held fragment and the received layout to
 * CabinetOptHistoryFragment.onHistoryRefresh.
 */
final class CabinetOptHistoryLoadBridge implements com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener {
    private final CabinetOptHistoryFragment fragment;

    private CabinetOptHistoryLoadBridge(CabinetOptHistoryFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The constructor is private, so this factory is the only way to create one. It returns the
     * library interface type, so callers never depend on the bridge class.
     */
    public static com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener create(CabinetOptHistoryFragment fragment) {
        return new CabinetOptHistoryLoadBridge(fragment);
    }

    @Override
    public void onRefresh(com.handmark.pulltorefresh.library.PullToRefreshBase refreshLayout) {
        CabinetOptHistoryFragment.onHistoryRefresh(fragment, refreshLayout);
    }
}
