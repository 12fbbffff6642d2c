/*
 * An ExpandableListView that reports the full height of all its visible rows, for use inside a
 * scrolling parent that would otherwise give it only one row's height.
 */
package com.alteza.common.biz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;

/**
 * 高度按全部展开内容计算的ExpandableListView，用于嵌在ScrollView或RecyclerView条目里。
 */
public class CustomExpandableListView extends ExpandableListView {

    public CustomExpandableListView(Context context) {
        super(context);
    }

    public CustomExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is ignored; Integer.MAX_VALUE >> 2 still fits in the size bits
        // of a MeasureSpec, and with AT_MOST the list measures every row and takes their sum, so
        // it never scrolls by itself.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
