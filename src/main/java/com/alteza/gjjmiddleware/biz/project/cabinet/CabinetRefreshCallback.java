package com.alteza.gjjmiddleware.biz.project.cabinet;

import com.handmark.pulltorefresh.library.internal.PrepareRelativeLayout;

/**
 * Holds one CabinetFragment and, on each onPrepared() call, passes it to the fragment's static
 * handler.
 */
final class CabinetRefreshCallback implements PrepareRelativeLayout.OnPreparedListener {
    private final CabinetFragment instance;

    private CabinetRefreshCallback(CabinetFragment instance) {
        this.instance = instance;
    }

    public static PrepareRelativeLayout.OnPreparedListener create(CabinetFragment instance) {
        return new CabinetRefreshCallback(instance);
    }

    @Override
    public void onPrepared() {
        instance.mExpandableListView.setRefreshing();
    }
}
