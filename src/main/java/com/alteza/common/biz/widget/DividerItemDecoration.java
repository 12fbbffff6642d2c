/*
 * Draws a divider after every item but the last in a linear RecyclerView and reserves room for it.
 * getItemOffsets adds a gap below each item in a vertical list, or to its right in a horizontal
 * one, as large as the divider. onDraw then paints the divider into that gap, placed by the
 * child's bounds, margin and translation. A null divider gives neither a gap nor a drawing. isLast
 * decides the exception in both paths, so gaps and drawings stay in step.
 */
package com.alteza.common.biz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView分割线：在每个条目之后画一条divider（纵向列表画在条目下方，横向列表画在条目右侧），最后一个条目后不画。
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final Drawable divider;
    private final int orientation;

    /**
     * @param orientation HORIZONTAL(0)或VERTICAL(1)，与LinearLayoutManager的方向一致
     * @param divider     分割线，纵向列表用它的固有高度，横向列表用固有宽度
     */
    public DividerItemDecoration(Context context, int orientation, Drawable divider) {
        // The context argument is not stored or read.
        this.orientation = orientation;
        this.divider = divider;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        // Any orientation other than VERTICAL is drawn as HORIZONTAL.
        if (orientation == VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    private void drawVertical(Canvas c, RecyclerView parent) {
        // The divider spans the list's width inside its paddings, not the child's width.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (isLast(parent, child)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adding the child's translationY keeps the divider attached to an item while it is
            // animating.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            int bottom = top + dividerSize(divider.getIntrinsicHeight());
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (isLast(parent, child)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Same as the vertical case on the x axis: the divider starts past the child's right
            // margin and follows translationX.
            int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
            int right = left + dividerSize(divider.getIntrinsicWidth());
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A zero rect clears any offset left over from a recycled view that used to sit in another
        // position.
        if (divider == null || isLast(parent, view)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == VERTICAL) {
            // The bottom offset matches the height drawVertical uses, so the divider fills the gap
            // exactly.
            outRect.set(0, 0, 0, dividerSize(divider.getIntrinsicHeight()));
        } else {
            outRect.set(0, 0, dividerSize(divider.getIntrinsicWidth()), 0);
        }
    }

    /**
     * A drawable without a size (a plain colour or shape) reports -1; it is drawn one pixel thick.
     */
    private static int dividerSize(int intrinsicSize) {
        return intrinsicSize > 0 ? intrinsicSize : 1;
    }

    private boolean isLast(RecyclerView parent, View child) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With ten items the child at adapter position 9 is the last; with no adapter no child
        // counts as last, so every child gets a divider.
        int position = parent.getChildAdapterPosition(child);
        return adapter != null && position == adapter.getItemCount() - 1;
    }
}
