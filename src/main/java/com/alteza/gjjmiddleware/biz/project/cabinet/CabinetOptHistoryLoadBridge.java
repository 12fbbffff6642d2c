package com.alteza.gjjmiddleware.biz.project.cabinet;

/**
 * Implements i.e by passing the held fragment and the received layout to
 * CabinetOptHistoryFragment.onHistoryRefresh.
 */
final class CabinetOptHistoryLoadBridge implements com.handmark.pulltorefresh.library.i.e {
    private final CabinetOptHistoryFragment fragment;

    private CabinetOptHistoryLoadBridge(CabinetOptHistoryFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The constructor is private, so create is the only way to get an instance.
     */
    public static com.handmark.pulltorefresh.library.i.e create(CabinetOptHistoryFragment fragment) {
        return new CabinetOptHistoryLoadBridge(fragment);
    }

    @Override
    public void a(com.handmark.pulltorefresh.library.i refreshLayout) {
        CabinetOptHistoryFragment.onHistoryRefresh(fragment, refreshLayout);
    }
}
