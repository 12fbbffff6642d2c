/*
 * Places children left to right and wraps to a new row when the next child, margins included,
 * would exceed the width inside the padding. Each row is aligned left, center or right according
 * to the tag_gravity attribute. onMeasure adds up row widths and heights to report a size when
 * none is fixed. onLayout repeats the same row breaking against the real width, stores rows with
 * their sizes in the protected lists, and then places each child. Children must carry
 * MarginLayoutParams, which the generateLayoutParams overrides supply.
 */
package com.alteza.gjjmiddleware.biz.project.evaluate;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.alteza.gjjmiddleware.R;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {

    private static final String TAG = "FlowLayout";

    /**
     * These are the values compared with tag_gravity; center is used when the attribute is absent.
     */
    private static final int GRAVITY_LEFT = -1;
    private static final int GRAVITY_CENTER = 0;
    private static final int GRAVITY_RIGHT = 1;

    /**
     * Rebuilt on every onLayout. rows holds the visible children of each row, and lineHeights and
     * lineWidths hold that row's height and width, margins included, at the same index.
     */
    protected List<List<View>> rows = new ArrayList<List<View>>();
    protected List<Integer> lineHeights = new ArrayList<Integer>();
    protected List<Integer> lineWidths = new ArrayList<Integer>();

    /**
     * Holds the row being filled in the first loop of onLayout and the row being placed in the
     * second.
     */
    private List<View> currentRow = new ArrayList<View>();

    private int gravity;

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout);
        gravity = ta.getInt(R.styleable.FlowLayout_tag_gravity, GRAVITY_CENTER);
        ta.recycle();
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context) {
        this(context, null);
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        int width = 0;
        int height = 0;

        int lineWidth = 0;
        int lineHeight = 0;
        int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                // A gone last child still closes the open row, so the final row's width and height
                // are counted.
                if (i == cCount - 1) {
                    width = Math.max(lineWidth, width);
                    height += lineHeight;
                }
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams lp = (MarginLayoutParams) child
                    .getLayoutParams();

            int childWidth = child.getMeasuredWidth() + lp.leftMargin
                    + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin
                    + lp.bottomMargin;
            // Example: 200 px are available and the row is already 150 wide. A 60 px child makes
            // 210, so it starts a new row, the old row's height is added to the total, and the
            // child's height becomes the new row's height.
            if (lineWidth + childWidth > sizeWidth - getPaddingLeft() - getPaddingRight()) {
                width = Math.max(width, lineWidth);
                lineWidth = childWidth;
                height += lineHeight;
                lineHeight = childHeight;
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }

            if (i == cCount - 1) {
                width = Math.max(lineWidth, width);
                height += lineHeight;
            }
        }

        // With EXACTLY the given size is used as is. For AT_MOST and UNSPECIFIED, the content size
        // plus padding is reported without clamping it to the limit.
        setMeasuredDimension(
                (modeWidth == MeasureSpec.EXACTLY) ? sizeWidth : getPaddingLeft() + width + getPaddingRight(),
                (modeHeight == MeasureSpec.EXACTLY) ? sizeHeight : getPaddingTop() + height + getPaddingBottom());
    }

    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        rows.clear();
        lineHeights.clear();
        lineWidths.clear();
        currentRow.clear();

        int width = getWidth();
        int lineWidth = 0;
        int lineHeight = 0;

        int cCount = getChildCount();

        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);

            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child
                    .getLayoutParams();

            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // Same break rule as onMeasure, but measured against getWidth, the width the parent
            // actually assigned.
            if (childWidth + lineWidth + lp.leftMargin + lp.rightMargin > width - getPaddingLeft() - getPaddingRight()) {
                lineHeights.add(lineHeight);
                rows.add(currentRow);
                lineWidths.add(lineWidth);
                lineWidth = 0;
                lineHeight = childHeight + lp.topMargin + lp.bottomMargin;
                currentRow = new ArrayList<View>();
            }
            lineWidth += childWidth + lp.leftMargin + lp.rightMargin;
            lineHeight = Math.max(lineHeight, childHeight + lp.topMargin
                    + lp.bottomMargin);
            currentRow.add(child);
        }
        // The row still open when the loop ends is stored here. rows therefore always has at least
        // one entry, which is empty when no child is visible.
        lineHeights.add(lineHeight);
        lineWidths.add(lineWidth);
        rows.add(currentRow);

        int left = getPaddingLeft();
        int top = getPaddingTop();

        int lineNum = rows.size();
        for (int i = 0; i < lineNum; i++) {
            currentRow = rows.get(i);
            lineHeight = lineHeights.get(i);
            lineWidth = lineWidths.get(i);

            // Each row is aligned on its own using its stored width. top then moves down by that
            // row's stored height.
            switch (gravity) {
                case GRAVITY_LEFT:
                    left = getPaddingLeft();
                    break;
                case GRAVITY_CENTER:
                    // Example: width 300, a row 200 wide and padding 10 on each side give a start of 50.
                    left = (width - getPaddingLeft() - getPaddingRight() - lineWidth) / 2 + getPaddingLeft();
                    break;
                case GRAVITY_RIGHT:
                    // Example: width 300, a row 200 wide and right padding 10 give a start of 90.
                    left = width - lineWidth - getPaddingRight();
                    break;
            }

            int cc = currentRow.size();
            for (int j = 0; j < cc; j++) {
                View child = currentRow.get(j);
                if (child.getVisibility() == GONE) {
                    continue;
                }

                MarginLayoutParams lp = (MarginLayoutParams) child
                        .getLayoutParams();

                // Margins are applied around the measured size; left then moves past the child and
                // both of its margins.
                int lc = left + lp.leftMargin;
                int tc = top + lp.topMargin;
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();
                child.layout(lc, tc, rc, bc);

                left += child.getMeasuredWidth() + lp.leftMargin
                        + lp.rightMargin;
            }
            top += lineHeight;
        }

    }

    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Creating MarginLayoutParams from XML lets margins set in layout files reach the casts in
        // onMeasure and onLayout.
        return new MarginLayoutParams(getContext(), attrs);
    }

    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
    }

    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }
}
