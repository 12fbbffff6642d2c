/*
 * Adapter that, when its onPrepared callback fires, calls
 * CheckThunderDetailFragment.refreshOnPrepare with the fragment passed to create. The constructor
 * is private, so instances come from the static create method.
 */
package com.alteza.gjjmiddleware.biz.project.checkthunder;

import com.handmark.pulltorefresh.library.internal.PrepareRelativeLayout;

final class DetailInitCallback implements PrepareRelativeLayout.OnPreparedListener {
    private final CheckThunderDetailFragment fragment;

    private DetailInitCallback(CheckThunderDetailFragment checkThunderDetailFragment) {
        this.fragment = checkThunderDetailFragment;
    }

    public static PrepareRelativeLayout.OnPreparedListener create(CheckThunderDetailFragment checkThunderDetailFragment) {
        return new DetailInitCallback(checkThunderDetailFragment);
    }

    @Override
    public void onPrepared() {
        CheckThunderDetailFragment.refreshOnPrepare(this.fragment);
    }
}
