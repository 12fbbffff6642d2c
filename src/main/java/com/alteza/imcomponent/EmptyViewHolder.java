/*
 * Holder for rows that only show their inflated layout. bind ignores both arguments, so it fits
 * any item with nothing to fill in.
 */
package com.alteza.imcomponent;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 只显示布局本身的 ViewHolder，用于空白分隔行
 */
public class EmptyViewHolder extends BaseViewHolder2<Object, RecyclerView.Adapter> {

    public EmptyViewHolder(RecyclerView.Adapter adapter, View itemView) {
        super(adapter, itemView);
    }

    @Override
    public void bind(Object data, int position) {
    }
}
