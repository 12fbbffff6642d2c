// Stand-in for the NIM UIKit (com.netease.nim.uikit), which no registry serves: only the members this
// app calls, working on the in-memory NIM SDK stand-in.
package com.netease.nim.uikit.common.ui.recyclerview.holder;

import android.support.v7.widget.RecyclerView;

/**
 * Binds the data of one item type to a row, for BaseMultiItemQuickAdapter. Subclasses need a
 * public constructor taking the adapter.
 *
 * @param <T> the adapter
 * @param <V> the row's view holder
 * @param <K> the item data
 */
public abstract class RecyclerViewHolder<T extends RecyclerView.Adapter, V extends BaseViewHolder, K> {

    private final T adapter;

    public RecyclerViewHolder(T adapter) {
        this.adapter = adapter;
    }

    public T getAdapter() {
        return adapter;
    }

    /**
     * @param isScrolling whether the list is being scrolled, e.g. to put off loading pictures
     */
    public abstract void convert(V holder, K data, int position, boolean isScrolling);
}
