/*
 * An ExpandableListView that draws no group indicator, no group divider and no child divider, and
 * can add blank space above and below its rows. All three constructors call init. Each setter
 * creates its spacer View on the first call and adds it to the list as a non-selectable header or
 * footer. Later calls only replace the spacer's layout params, so the spacer is added once and
 * then resized. Heights are given in dp and converted through dpToPx.
 */
package com.alteza.common.biz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

/**
 * 卡片（纸张）样式的ExpandableListView：不画分组箭头和分割线，分组之间的间隔由条目布局自己留出，
 * 列表顶部和底部可各留一段空白（setHeaderHeight/setFooterHeight）。
 */
public class PaperStyleExpandableListView extends ExpandableListView {

    private View headerSpace;
    private View footerSpace;

    public PaperStyleExpandableListView(Context context) {
        super(context);
        init();
    }

    public PaperStyleExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PaperStyleExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor runs this after the super constructor, so XML attributes for the indicator
     * or dividers are overridden with null.
     */
    private void init() {
        setGroupIndicator(null);
        setDivider(null);
        setChildDivider(null);
    }

    /**
     * 列表顶部的空白高度
     *
     * @param heightDp 高度，单位dp
     */
    public void setHeaderHeight(int heightDp) {
        if (headerSpace == null) {
            headerSpace = new View(getContext());
            headerSpace.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, dpToPx(heightDp)));
            // The spacer has no data and cannot be selected, but it still takes a flat list
            // position ahead of the first group.
            addHeaderView(headerSpace, null, false);
        } else {
            // Setting new params on the spacer it already holds triggers a relayout at the new
            // height, without adding a second header.
            headerSpace.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, dpToPx(heightDp)));
        }
    }

    /**
     * 列表底部的空白高度
     *
     * @param heightDp 高度，单位dp
     */
    public void setFooterHeight(int heightDp) {
        if (footerSpace == null) {
            footerSpace = new View(getContext());
            footerSpace.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, dpToPx(heightDp)));
            addFooterView(footerSpace, null, false);
        } else {
            footerSpace.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, dpToPx(heightDp)));
        }
    }

    private int dpToPx(int dp) {
        // The cast truncates: at density 1.5, 3 dp gives 4.5, which becomes 4 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
