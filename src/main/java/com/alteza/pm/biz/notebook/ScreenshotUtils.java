package com.alteza.pm.biz.notebook;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;

/**
 * Draws views into bitmaps for the note screenshot. Each capture is as wide as the view and as
 * tall as all of its content, including the part scrolled out of sight. A view that is hidden or
 * has no size gives null.
 */
public class ScreenshotUtils {

    /**
     * Width and height of the screen in pixels.
     */
    public static Integer[] getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Integer[]{metrics.widthPixels, metrics.heightPixels};
    }

    /**
     * The whole content of the scroll view, not only the visible part.
     */
    public static Bitmap captureScrollView(ScrollView scrollView) {
        if (scrollView.getVisibility() != View.VISIBLE) {
            return null;
        }
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        if (scrollView.getWidth() <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        scrollView.draw(canvas);
        return bitmap;
    }

    public static Bitmap captureView(View view, Context context) {
        if (view.getVisibility() != View.VISIBLE || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Every row of the list, drawn one under the other. Rows are built from the adapter, so rows
     * scrolled out of sight are included.
     */
    public static Bitmap captureListView(ListView listView, Context context) {
        ListAdapter adapter = listView.getAdapter();
        int width = listView.getWidth();
        if (listView.getVisibility() != View.VISIBLE || adapter == null || width <= 0) {
            return null;
        }
        int count = adapter.getCount();
        Bitmap[] rows = new Bitmap[count];
        int height = 0;
        for (int i = 0; i < count; i++) {
            View row = adapter.getView(i, null, listView);
            row.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            row.layout(0, 0, row.getMeasuredWidth(), row.getMeasuredHeight());
            if (row.getMeasuredHeight() > 0) {
                rows[i] = Bitmap.createBitmap(width, row.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                row.draw(new Canvas(rows[i]));
                height += row.getMeasuredHeight();
            }
        }
        if (height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        int top = 0;
        for (Bitmap row : rows) {
            if (row != null) {
                canvas.drawBitmap(row, 0, top, null);
                top += row.getHeight();
                row.recycle();
            }
        }
        return bitmap;
    }
}
