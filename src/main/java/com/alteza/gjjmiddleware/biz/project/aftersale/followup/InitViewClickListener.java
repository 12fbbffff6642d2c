package com.alteza.gjjmiddleware.biz.project.aftersale.followup;

import android.view.View;

/**
 * Each instance holds one fragment and passes every click to its onConfirmClick together with
 * the clicked view.
 */
final class InitViewClickListener implements View.OnClickListener {
    private final AfterSaleFollowUpFragment fragment;

    private InitViewClickListener(AfterSaleFollowUpFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(AfterSaleFollowUpFragment fragment) {
        return new InitViewClickListener(fragment);
    }


    @Override
    public void onClick(View v) {
        AfterSaleFollowUpFragment.onConfirmClick(fragment, v);
    }
}
