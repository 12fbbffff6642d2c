/*
 * An ImageView that is set to CENTER_CROP in every constructor and forced square in onMeasure,
 * which copies the measured width into the height.
 */
package com.alteza.common.biz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 正方形图片：高度等于宽度，图片居中裁剪铺满。
 */
public class SquareCenterImageView extends ImageView {

    public SquareCenterImageView(Context context) {
        super(context);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public SquareCenterImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public SquareCenterImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // The height always follows the width: a 300 px wide measure gives 300 × 300, even if the
        // parent offered less height.
        setMeasuredDimension(width, width);
    }
}
