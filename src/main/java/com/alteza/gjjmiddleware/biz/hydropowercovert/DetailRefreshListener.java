package com.alteza.gjjmiddleware.biz.hydropowercovert;

import com.handmark.pulltorefresh.library.i;

/**
 * Forwards pull-to-refresh events to the detail fragment.
 */
final class DetailRefreshListener implements i.e {

    private final HydropowerCovertDetailFragment detailFragment;

    private DetailRefreshListener(HydropowerCovertDetailFragment detailFragment) {
        this.detailFragment = detailFragment;
    }

    public static i.e create(HydropowerCovertDetailFragment detailFragment) {
        return new DetailRefreshListener(detailFragment);
    }

    @Override
    public void a(i listView) {
        // Passes along the list view that triggered the refresh.
        HydropowerCovertDetailFragment.onPullRefresh(detailFragment, listView);
    }
}
