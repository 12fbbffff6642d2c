/*
 * Base RecyclerView holder that keeps the owning adapter and the row's root view for subclasses.
 * Each subclass draws a row in bind.
 */
package com.alteza.imcomponent;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * BaseMultiTypeAdapter 的 ViewHolder：持有所属的 adapter 和根 View，由 bind 绑定一行数据。
 */
public abstract class BaseViewHolder2<T, A extends RecyclerView.Adapter> extends RecyclerView.ViewHolder {

    protected A adapter;
    protected View rootView;

    public BaseViewHolder2(A adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.rootView = itemView;
    }

    /**
     * Gets the row's item and its position. Implementations can reach back to the adapter and
     * rootView set by the constructor.
     */
    public abstract void bind(T data, int position);
}
