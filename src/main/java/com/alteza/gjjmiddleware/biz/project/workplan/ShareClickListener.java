/*
 * Click handler tied to one TrendAdapter and one TrendItem; each click passes both, plus the
 * clicked view, to the static TrendAdapter.onShareClick.
 */
package com.alteza.gjjmiddleware.biz.project.workplan;

import android.view.View;

import com.alteza.gjjmiddleware.biz.project.workplan.model.TrendItem;

final class ShareClickListener implements View.OnClickListener {
    private final TrendAdapter presenter;
    private final TrendItem item;

    private ShareClickListener(TrendAdapter presenter, TrendItem item) {
        this.presenter = presenter;
        this.item = item;
    }

    /**
     * Outside this class, instances are made only here, with a new listener on every call.
     */
    public static View.OnClickListener create(TrendAdapter presenter, TrendItem item) {
        return new ShareClickListener(presenter, item);
    }

    @Override
    public void onClick(final View v) {
        TrendAdapter.onShareClick(presenter, item, v);
    }
}
