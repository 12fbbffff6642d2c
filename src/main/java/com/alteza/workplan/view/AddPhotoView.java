/*
 * Lays out one inflated text label and makes its own height follow its width whenever the parent
 * measures it as non-square. Construction inflates the layout and caches the label, and setText
 * writes straight to that label.
 */
package com.alteza.workplan.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alteza.workplan.ResourceIds;

public class AddPhotoView extends LinearLayout {
    private Context context;

    private TextView text;
    private int height;

    public AddPhotoView(Context context) {
        super(context);
        initView(context);
    }

    public AddPhotoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AddPhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, ResourceIds.layout.view_add_photo, this);
        this.context = context;
        this.text = (TextView) findViewById(ResourceIds.id.tv_text);

    }

    /**
     * When the measured width and height differ, the height is set to the width times 0.75151515,
     * truncated to an int; for example, a width of 200 gives 150. When they already match, the
     * measured height is kept. Either way the result is stored in height.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = getMeasuredWidth();
        if (widthSize != getMeasuredHeight()) {
            height = (int) (widthSize * 0.75151515F);
            setMeasuredDimension(widthSize, height);
        } else {
            height = getMeasuredHeight();
        }
    }

    public void clear() {

    }

    public void setText(String text) {
        this.text.setText(text);
    }
}
