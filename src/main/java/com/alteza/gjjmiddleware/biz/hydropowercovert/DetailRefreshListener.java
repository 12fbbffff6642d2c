/*
 * Forwards pull-to-refresh gestures to the detail fragment: each onRefresh passes the fragment
 * captured by create and the view being refreshed to its static onPullRefresh handler.
 */
package com.alteza.gjjmiddleware.biz.hydropowercovert;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class DetailRefreshListener implements PullToRefreshBase.OnRefreshListener {

    private final HydropowerCovertDetailFragment detailFragment;

    private DetailRefreshListener(HydropowerCovertDetailFragment detailFragment) {
        this.detailFragment = detailFragment;
    }

    public static PullToRefreshBase.OnRefreshListener create(HydropowerCovertDetailFragment detailFragment) {
        return new DetailRefreshListener(detailFragment);
    }

    @Override
    public void onRefresh(PullToRefreshBase listView) {
        HydropowerCovertDetailFragment.onPullRefresh(detailFragment, listView);
    }
}
