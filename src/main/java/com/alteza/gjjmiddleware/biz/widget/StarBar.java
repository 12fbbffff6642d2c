/*
 * Custom view that draws a row of empty stars and fills them up to a fractional rating, which the
 * user sets by touching or dragging along the row. Attributes give star size, spacing, count and
 * the empty and filled drawables. The filled drawable is rasterised once into a starSize bitmap
 * and used as a clamp shader, so drawing a rectangle with the paint produces a full or partial
 * filled star. setRating rounds the value, notifies the listener and redraws; touch maps x to a
 * rating in proportion to the width.
 */
package com.alteza.gjjmiddleware.biz.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.alteza.gjjmiddleware.MiddlewareR;

/**
 * 星级评分控件
 */
public class StarBar extends View {

    public interface OnRatingChangeListener {
        void onRatingChanged(float rating);
    }

    private int starSpacing = 0;
    private int starSize;
    private int starCount = 5;
    private float rating = 0;
    /**
     * When true, setRating rounds up to whole stars; otherwise it rounds to one decimal place.
     */
    private boolean halfStar = false;
    private Drawable starDrawable;
    /**
     * Filled star rasterised at starSize; it is drawn only through the paint's shader, never
     * directly.
     */
    private Bitmap starBitmap;
    private Paint paint;
    private OnRatingChangeListener listener;

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public StarBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        setClickable(true);
        TypedArray a = context.obtainStyledAttributes(attrs,
                MiddlewareR.StyleableRes.StarBar);
        starSpacing = (int) a.getDimension(MiddlewareR.StyleableRes.StarBar_starSpacing, 0);
        // getDimension returns pixels truncated to int here, so the 20 default is 20 pixels, not
        // dp.
        starSize = (int) a.getDimension(MiddlewareR.StyleableRes.StarBar_starSize, 20.0f);
        starCount = a.getInteger(MiddlewareR.StyleableRes.StarBar_starCount, 5);

        starDrawable = a.getDrawable(MiddlewareR.StyleableRes.StarBar_starEmpty);
        // Converted only after starSize has been read above, because toBitmap sizes the bitmap
        // from it.
        starBitmap = toBitmap(a.getDrawable(MiddlewareR.StyleableRes.StarBar_starFill));
        a.recycle();
        paint = new Paint();
        paint.setAntiAlias(true);
        //使用图片BitmapShader
        if (starBitmap != null) {
            // CLAMP repeats the bitmap's edge pixels outside its bounds, so only rectangles within
            // 0 to starSize show a proper star. onDraw translates the canvas to keep each
            // rectangle there.
            BitmapShader mBitmapShader = new BitmapShader(starBitmap, Shader.TileMode.CLAMP,
                    Shader.TileMode.CLAMP);
            paint.setShader(mBitmapShader);
        }
    }


    public void setHalfStar(boolean halfStar) {
        this.halfStar = halfStar;
    }

    public void setRating(float rating) {

        if (halfStar) {
            // Despite the name, this rounds up to whole stars: 2.3 becomes 3.
            this.rating = (int) Math.ceil(rating);
        } else {
            // Rounds to one decimal: 2.34 becomes 23 / 10 = 2.3.
            this.rating = Math.round(rating * 10) * 1f / 10;
        }
        if (listener != null) {
            listener.onRatingChanged(this.rating);
        }
        invalidate();
    }

    public float getRating() {
        return rating;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width fits all stars plus the gaps between them. For example, 5 stars of 20 px with 4 px
        // spacing gives 100 + 16 = 116. The parent's measure specs do not affect the result.
        setMeasuredDimension(starSize * starCount + starSpacing
                * (starCount - 1), starSize);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is drawn if either drawable attribute is missing.
        if (starBitmap == null || starDrawable == null) {
            return;
        }

        // Empty stars are drawn first at their own offsets, and the filled part is then painted
        // over them.
        for (int i = 0; i < starCount; i++) {
            starDrawable.setBounds(i * (starSpacing + starSize), 0, i
                    * (starSpacing + starSize) + starSize, starSize);
            starDrawable.draw(canvas);
        }

        // Above 1, the first star is filled, then the canvas shifts one star pitch for each
        // further star.
        if (rating > 1) {
            canvas.drawRect(0, 0, starSize, starSize, paint);
            // For a whole rating such as 3.0, the loop runs for i = 1 and 2, filling stars 2 and
            // 3.
            if (rating - (int) rating == 0) {
                for (int i = 1; i < rating; i++) {
                    canvas.translate(starSpacing + starSize, 0);
                    canvas.drawRect(0, 0, starSize, starSize, paint);
                }
            } else {
                // For 3.4 the loop runs while i < 2.4 (i = 1, 2), filling stars 2 and 3. The final
                // shift then paints 0.4 of star 4, with the fraction re-rounded to tenths.
                for (int i = 1; i < rating - 1; i++) {
                    canvas.translate(starSpacing + starSize, 0);
                    canvas.drawRect(0, 0, starSize, starSize, paint);
                }
                canvas.translate(starSpacing + starSize, 0);
                canvas.drawRect(
                        0,
                        0,
                        starSize * (Math.round((rating - (int) rating) * 10) * 1f / 10),
                        starSize, paint);
            }
        } else {
            // A rating of 1 or less paints part of the first star: 0.5 fills half of it, 1 fills
            // all of it, and 0 paints nothing.
            canvas.drawRect(0, 0, starSize * rating, starSize, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return super.onTouchEvent(event);
        }

        // x is clamped to the range 0 to the measured width, so dragging past either edge gives 0
        // or the full star count.
        int x = (int) event.getX();

        x = (x < 0) ? 0 : x;

        x = (x > getMeasuredWidth()) ? getMeasuredWidth() : x;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Divides x by the width of one star slot. With a width of 116 and 5 stars, x = 58
                // gives 58 / 23.2 = 2.5, which setRating then rounds.
                setRating((1f * x)
                        / ((1f * getMeasuredWidth()) / starCount));
                break;
            case MotionEvent.ACTION_MOVE:
                setRating((1f * x)
                        / ((1f * getMeasuredWidth()) / starCount));
                break;
        }
        invalidate();
        // Because the view is clickable, super returns true for the down event, so later move
        // events keep arriving.
        return super.onTouchEvent(event);

    }

    private Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // Draws the drawable scaled to a starSize square in an ARGB_8888 bitmap, keeping the
        // transparency around the star shape.
        Bitmap bitmap = Bitmap.createBitmap(starSize, starSize,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, starSize, starSize);
        drawable.draw(canvas);
        return bitmap;
    }

}
