package com.alteza.gjjmiddleware.biz.project.cabinet;

import com.handmark.pulltorefresh.library.internal.PrepareRelativeLayout;

/**
 * Implements PrepareRelativeLayout.a_2 by forwarding a() to
 * CabinetOptHistoryFragment.refreshHistory on the held fragment.
 */
final class CabinetOptHistoryRefreshBridge implements PrepareRelativeLayout.a_2 {
    private final CabinetOptHistoryFragment fragment;

    private CabinetOptHistoryRefreshBridge(CabinetOptHistoryFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The constructor is private, so create is the only way to get an instance.
     */
    public static PrepareRelativeLayout.a_2 create(CabinetOptHistoryFragment fragment) {
        return new CabinetOptHistoryRefreshBridge(fragment);
    }

    @Override
    public void a() {
        CabinetOptHistoryFragment.refreshHistory(fragment);
    }
}
