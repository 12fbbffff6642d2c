package com.alteza.gjjmiddleware.biz.project.aftersale.followup;

import android.view.View;

/**
 * Each instance holds one fragment and passes every click to its onPickupWindowOutsideClick
 * together with the clicked view.
 */
final class PickupWindowClickListener implements View.OnClickListener {
    private final AfterSaleFollowUpFragment fragment;

    private PickupWindowClickListener(AfterSaleFollowUpFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(AfterSaleFollowUpFragment fragment) {
        return new PickupWindowClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        AfterSaleFollowUpFragment.onPickupWindowOutsideClick(fragment, v);
    }
}
