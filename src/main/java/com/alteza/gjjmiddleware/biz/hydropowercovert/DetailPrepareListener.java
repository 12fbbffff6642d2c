/*
 * Adapts the pull-to-refresh layout's prepared callback to the detail fragment: when the layout
 * reports it is ready, the fragment's static refreshOnPrepare is called with the fragment held
 * since creation.
 */
package com.alteza.gjjmiddleware.biz.hydropowercovert;

import com.handmark.pulltorefresh.library.internal.PrepareRelativeLayout;

final class DetailPrepareListener implements PrepareRelativeLayout.OnPreparedListener {

    private final HydropowerCovertDetailFragment detailFragment;

    private DetailPrepareListener(HydropowerCovertDetailFragment detailFragment) {
        this.detailFragment = detailFragment;
    }

    public static PrepareRelativeLayout.OnPreparedListener create(HydropowerCovertDetailFragment detailFragment) {
        return new DetailPrepareListener(detailFragment);
    }

    @Override
    public void onPrepared() {
        HydropowerCovertDetailFragment.refreshOnPrepare(detailFragment);
    }
}
