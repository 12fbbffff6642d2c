/*
 * Connects the five TextView fields of a history row holder to the views with matching ids in a
 * row view, and later clears them. The constructor looks up each id in source and casts it,
 * failing if a view is missing or of another type. unbind nulls every field and then the target,
 * so a second call throws IllegalStateException.
 */
package com.alteza.pm.biz.goldcoin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class GoldCoinHistoryAdapter$HistoryViewholder_ViewBinding<T extends GoldCoinHistoryAdapter.HistoryViewholder>
        implements Unbinder {
    /**
     * Holder whose fields are filled in; set to null by unbind, which marks the binding as
     * cleared.
     */
    protected T target;

    @UiThread
    public GoldCoinHistoryAdapter$HistoryViewholder_ViewBinding(T target, View source) {
        this.target = target;

        // The quoted field name goes into the error message if this lookup fails.
        target.mCoinHistoryItemTvType = Utils.findRequiredViewAsType(source, R.id.coin_history_item_tv_type, "field 'mCoinHistoryItemTvType'", TextView.class);
        target.mCoinHistoryItemTvTime = Utils.findRequiredViewAsType(source, R.id.coin_history_item_tv_time, "field 'mCoinHistoryItemTvTime'", TextView.class);
        target.mCoinHistoryItemTvTitle = Utils.findRequiredViewAsType(source, R.id.coin_history_item_tv_title, "field 'mCoinHistoryItemTvTitle'", TextView.class);
        target.mCoinHistoryItemTvNode = Utils.findRequiredViewAsType(source, R.id.coin_history_item_tv_node, "field 'mCoinHistoryItemTvNode'", TextView.class);
        target.mCoinHistoryItemTvCount = Utils.findRequiredViewAsType(source, R.id.coin_history_item_tv_count, "field 'mCoinHistoryItemTvCount'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Dropping the view references lets the row views be released while the holder object
        // lives on.
        target.mCoinHistoryItemTvType = null;
        target.mCoinHistoryItemTvTime = null;
        target.mCoinHistoryItemTvTitle = null;
        target.mCoinHistoryItemTvNode = null;
        target.mCoinHistoryItemTvCount = null;

        this.target = null;
    }
}
