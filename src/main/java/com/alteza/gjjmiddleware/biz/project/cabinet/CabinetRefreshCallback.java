package com.alteza.gjjmiddleware.biz.project.cabinet;

import com.handmark.pulltorefresh.library.internal.PrepareRelativeLayout;

/**
 * Holds one CabinetFragment and, on each a() call, passes it to the fragment's static handler.
 */
final class CabinetRefreshCallback implements PrepareRelativeLayout.a_2 {
    private final CabinetFragment instance;

    private CabinetRefreshCallback(CabinetFragment instance) {
        this.instance = instance;
    }

    public static PrepareRelativeLayout.a_2 create(CabinetFragment instance) {
        return new CabinetRefreshCallback(instance);
    }

    @Override
    public void a() {
        instance.mExpandableListView.setRefreshing();
    }
}
