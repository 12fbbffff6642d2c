package com.alteza.gjjmiddleware.biz.project.cabinet;

/**
 * Implements i.e by passing the held fragment and the received layout to
 * CabinetListFragment.onRefreshRequested.
 */
final class CabinetListLoadBridge implements com.handmark.pulltorefresh.library.i.e {
    private final CabinetListFragment fragment;

    private CabinetListLoadBridge(CabinetListFragment fragment) {
        this.fragment = fragment;
    }

    public static com.handmark.pulltorefresh.library.i.e create(CabinetListFragment fragment) {
        return new CabinetListLoadBridge(fragment);
    }

    @Override
    public void a(com.handmark.pulltorefresh.library.i refreshLayout) {
        CabinetListFragment.onRefreshRequested(fragment, refreshLayout);
    }
}
