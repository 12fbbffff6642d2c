/*
 * Sizes a ViewPager whose height the layout leaves open to the page on screen, so a call to
 * requestLayout after a page change lets the pager grow or shrink to the new page. Each visible
 * page is measured at the pager's inner width with no height limit. The page whose left edge lies
 * at the current item's offset gives the height, and the tallest page is used when none matches.
 */
package com.alteza.common.biz.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * 高度随当前页变化的ViewPager（高度不是固定值时）：按当前页内容的高度测量，翻页后调用requestLayout即可跟随新页面。
 * 第一次布局前还无法区分页面，取所有页面中最高的一页。
 */
public class AutoHeightViewPager extends ViewPager {

    public AutoHeightViewPager(Context context) {
        super(context);
    }

    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An EXACTLY height, such as a fixed dp value, and an empty pager both go straight to
        // ViewPager unchanged.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && getChildCount() > 0) {
            int childWidthSpec = MeasureSpec.makeMeasureSpec(
                    Math.max(0, MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight()),
                    MeasureSpec.EXACTLY);
            int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            // Pages sit side by side, so the current page is the one laid out at its offset.
            int currentLeft = getCurrentItem() * (getMeasuredWidth() - getPaddingLeft() - getPaddingRight() + getPageMargin()) + getPaddingLeft();
            int maxHeight = 0;
            int currentHeight = -1;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                child.measure(childWidthSpec, unspecified);
                int h = child.getMeasuredHeight();
                maxHeight = Math.max(maxHeight, h);
                // getMeasuredWidth comes from the previous pass, so it is 0 before the first
                // layout and nothing matches; with width 1080, no padding, page margin 20 and
                // current item 2, the page at left 2200 matches.
                if (getMeasuredWidth() > 0 && child.getLeft() == currentLeft) {
                    currentHeight = h;
                }
            }
            // The pages were measured without the vertical paddings, so they are added back here.
            int height = (currentHeight >= 0 ? currentHeight : maxHeight) + getPaddingTop() + getPaddingBottom();
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
