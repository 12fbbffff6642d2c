/*
 * Turns the layout's prepared callback into a static history refresh call on
 * CabinetOptHistoryFragment for one fixed fragment.
 */
package com.alteza.gjjmiddleware.biz.project.cabinet;

import com.handmark.pulltorefresh.library.internal.PrepareRelativeLayout;

/**
 * Implements PrepareRelativeLayout.OnPreparedListener by forwarding onPrepared() to
 * CabinetOptHistoryFragment.refreshHistory on the held fragment.
 */
final class CabinetOptHistoryRefreshBridge implements PrepareRelativeLayout.OnPreparedListener {
    private final CabinetOptHistoryFragment fragment;

    private CabinetOptHistoryRefreshBridge(CabinetOptHistoryFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The only way to create one, since the constructor is private. The result is typed as the
     * library listener interface.
     */
    public static PrepareRelativeLayout.OnPreparedListener create(CabinetOptHistoryFragment fragment) {
        return new CabinetOptHistoryRefreshBridge(fragment);
    }

    @Override
    public void onPrepared() {
        CabinetOptHistoryFragment.refreshHistory(fragment);
    }
}
