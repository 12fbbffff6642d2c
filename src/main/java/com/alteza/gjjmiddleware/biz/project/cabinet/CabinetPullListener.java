/*
 * Connects pull-to-refresh to CabinetFragment: every pull calls doRequest(2) on the fragment given
 * to create. create is the only way to build one, since the constructor is private.
 */
package com.alteza.gjjmiddleware.biz.project.cabinet;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class CabinetPullListener implements PullToRefreshBase.OnRefreshListener {
    private final CabinetFragment instance;

    private CabinetPullListener(CabinetFragment instance) {
        this.instance = instance;
    }

    public static PullToRefreshBase.OnRefreshListener create(CabinetFragment instance) {
        return new CabinetPullListener(instance);
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        instance.doRequest(2);
    }
}
