/*
 * Turns the layout's prepared callback into a static refresh call on CabinetListFragment for one
 * fixed fragment.
 */
package com.alteza.gjjmiddleware.biz.project.cabinet;

import com.handmark.pulltorefresh.library.internal.PrepareRelativeLayout;

/**
 * Implements PrepareRelativeLayout.OnPreparedListener by forwarding onPrepared() to
 * CabinetListFragment.refreshCabinetList on the held fragment.
 */
final class CabinetListRefreshBridge implements PrepareRelativeLayout.OnPreparedListener {
    private final CabinetListFragment fragment;

    private CabinetListRefreshBridge(CabinetListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The only way to create one, since the constructor is private. The result is typed as the
     * library listener interface.
     */
    public static PrepareRelativeLayout.OnPreparedListener create(CabinetListFragment fragment) {
        return new CabinetListRefreshBridge(fragment);
    }

    @Override
    public void onPrepared() {
        CabinetListFragment.refreshCabinetList(fragment);
    }
}
