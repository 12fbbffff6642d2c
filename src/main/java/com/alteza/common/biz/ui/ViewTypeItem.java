package com.alteza.common.biz.ui;

/**
 * A list item that carries its own view type, read by BaseItemAdapter.getItemViewType.
 */
public class ViewTypeItem {

    /**
     * View type of this item; 0 is the default row.
     */
    public int viewType;
}
