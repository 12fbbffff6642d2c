/*
 * A GridView that ignores its parent's height limit when measuring, so it grows to the height of
 * all its rows and an outer container does the scrolling.
 */
package com.alteza.common.biz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * 不滚动的GridView：高度按全部条目展开，用于放在ScrollView或列表条目里。
 */
public class UnScrollableGridView extends GridView {

    public UnScrollableGridView(Context context) {
        super(context);
    }

    public UnScrollableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UnScrollableGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The largest AT_MOST height makes the grid measure every row.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        // Only the height spec is replaced, and the width still follows the parent. The size is
        // shifted right by two so it stays clear of the two high bits that MeasureSpec uses for
        // the mode.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
