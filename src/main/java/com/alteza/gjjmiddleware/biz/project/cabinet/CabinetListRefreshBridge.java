package com.alteza.gjjmiddleware.biz.project.cabinet;

import com.handmark.pulltorefresh.library.internal.PrepareRelativeLayout;

/**
 * Implements PrepareRelativeLayout.a_2 by forwarding a() to CabinetListFragment.refreshCabinetList
 * on the held fragment.
 */
final class CabinetListRefreshBridge implements PrepareRelativeLayout.a_2 {
    private final CabinetListFragment fragment;

    private CabinetListRefreshBridge(CabinetListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The constructor is private, so create is the only way to get an instance.
     */
    public static PrepareRelativeLayout.a_2 create(CabinetListFragment fragment) {
        return new CabinetListRefreshBridge(fragment);
    }

    @Override
    public void a() {
        CabinetListFragment.refreshCabinetList(fragment);
    }
}
