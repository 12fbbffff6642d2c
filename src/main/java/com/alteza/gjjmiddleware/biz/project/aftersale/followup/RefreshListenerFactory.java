package com.alteza.gjjmiddleware.biz.project.aftersale.followup;

import com.handmark.pulltorefresh.library.internal.PrepareRelativeLayout;

/**
 * create returns a new instance for every call; onPrepared() calls the fragment's
 * refreshOnPrepare with no other arguments.
 */
final class RefreshListenerFactory implements PrepareRelativeLayout.OnPreparedListener {
    private final AfterSaleFollowUpListFragment fragment;

    private RefreshListenerFactory(AfterSaleFollowUpListFragment fragment) {
        this.fragment = fragment;
    }

    public static PrepareRelativeLayout.OnPreparedListener create(AfterSaleFollowUpListFragment fragment) {
        return new RefreshListenerFactory(fragment);
    }

    @Override
    public void onPrepared() {
        AfterSaleFollowUpListFragment.refreshOnPrepare(fragment);
    }
}
