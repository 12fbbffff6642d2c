/*
 * Vertical letter index bar that draws a centred column of letters and turns touches along it into
 * letter selections. The letters come from a string array resource or from setLetters.
 * computeLayout runs on setLetters and on onSizeChanged, and sets the band startY..endY. onDraw
 * places the letters in that band, and selectByY maps touch positions onto it. dispatchTouchEvent
 * drives the pressed and selectedIndex state, which onDraw reads to circle the current letter.
 * Changes and releases are reported through OnLetterChangeListener.
 */
package com.alteza.imcomponent.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.alteza.imcomponent.ResourceIds;

public class LetterIndecateView extends View {

    private String[] letters = null;
    private int lettersArrayId = ResourceIds.ArrayRes.index_letters;

    private int selectedIndex = -1;                        // 高亮的文本

    private int circleColor;                            // 圆圈的颜色

    private int textSize;                                // 每个文本的大小

    private int itemSpacing;                            // 每个文本的间距

    private int textColor;                                // 文本颜色

    private int highlightTextColor;                        // 高亮文本颜色

    private boolean pressed;                            // 按下的状态

    /**
     * Top and bottom of the touch band in view pixels, set by computeLayout; both stay 0 until
     * computeLayout first runs.
     */
    private int startY;
    private int endY;

    private float touchY;

    private Paint circlePaint;                            // 画圆圈的笔

    private Paint textPaint;                            // 画文字的笔

    private Paint highlightPaint;                        // 画高亮文字的笔

    private OnLetterChangeListener listener;

    /**
     * onLetterChanged fires when a press lands on a different letter or moves to one;
     * onTouchReleased fires on every up or cancel.
     */
    public interface OnLetterChangeListener {
        void onLetterChanged(String letter);

        void onTouchReleased();
    }

    public LetterIndecateView(Context context) {
        this(context, null);
    }

    public LetterIndecateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LetterIndecateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray arr = context.obtainStyledAttributes(attrs, ResourceIds.StyleableRes.LetterIndecateView);
        circleColor = arr.getColor(ResourceIds.StyleableRes.LetterIndecateView_circleColor, 0xff0000ff);
        textSize = arr.getDimensionPixelSize(ResourceIds.StyleableRes.LetterIndecateView_textSize, 20);
        itemSpacing = arr.getDimensionPixelSize(ResourceIds.StyleableRes.LetterIndecateView_itemSpacing, 20);
        textColor = arr.getColor(ResourceIds.StyleableRes.LetterIndecateView_textColor, Color.BLACK);
        highlightTextColor = arr.getColor(ResourceIds.StyleableRes.LetterIndecateView_highlightTextColor, 0xff888888);
        arr.recycle();

        pressed = false;

        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(circleColor);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);

        highlightPaint = new Paint();
        highlightPaint.setAntiAlias(true);
        highlightPaint.setTextAlign(Paint.Align.CENTER);
        highlightPaint.setTextSize(textSize);
        highlightPaint.setColor(highlightTextColor);

        Resources r = context.getResources();
        letters = r.getStringArray(lettersArrayId);
    }

    public void setOnLetterChangeListener(OnLetterChangeListener onLetterChangeListener) {
        listener = onLetterChangeListener;
    }

    public void setLetters(String[] letters) {
        this.letters = letters;
        computeLayout();
        invalidate();
    }

    public void setTextColor(int color) {
        textColor = color;
        textPaint.setColor(textColor);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // With no letters, touches are not consumed. Otherwise every event is consumed and
        // triggers a redraw, so the highlight follows the finger.
        if (letters == null || letters.length == 0) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressed = true;
                selectByY(event.getY());
                break;

            case MotionEvent.ACTION_MOVE:
                selectByY(event.getY());
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                resetSelection();
                break;
            default:
                break;
        }

        invalidate();

        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        computeLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (letters == null || letters.length == 0) {
            return;
        }

        float cx = getWidth();
        cx /= 2;

        // accumulated spacing above the current letter
        float offset = 0;

        for (int i = 0; i < letters.length; i++) {

            // A single letter gets no offset. Otherwise the first letter is pushed down half a
            // spacing and each later one a further full spacing, which matches the half spacing
            // computeLayout subtracts from startY.
            if (i == 0 && letters.length == 1) {
                offset = 0;
            } else if (i == 0) {
                offset = itemSpacing / 2;
            } else {
                offset += itemSpacing;
            }

            // cy is the text baseline. With height 600, textSize 20, spacing 20 and three letters,
            // startY is 240 and the baselines fall at 250, 290 and 330.
            float cy = startY + textSize * i + offset;

            if (pressed && selectedIndex == i) {
                // The circle is drawn first, so the highlighted letter sits on top of it. Its
                // centre is a third of the text size above the baseline, and its radius is half
                // the text size.
                canvas.drawCircle(cx, cy - (textSize / 3), textSize / 2, circlePaint);
                canvas.drawText(letters[i], cx, cy, highlightPaint);
            } else {
                canvas.drawText(letters[i], cx, cy, textPaint);
            }
        }
    }

    private void computeLayout() {

        // An empty array hides the view; a later non-empty array shows it again.
        if (letters.length == 0) {
            setVisibility(View.GONE);
        } else {
            if (getVisibility() == View.GONE) {
                setVisibility(View.VISIBLE);
            }
            int height = getHeight();
            int len = letters.length;
            int visibleHeight = textSize * len;
            int xHeight = letters.length > 1 ? itemSpacing * (letters.length - 1) : 0;

            // startY centres the letters plus their gaps in the height, then moves up half a
            // spacing; endY is the matching point below. For height 600, textSize 20, spacing 20
            // and three letters: startY = 500/2 - 10 = 240, endY = 700/2 + 10 = 360.
            startY = height - visibleHeight - xHeight;
            startY /= 2;
            startY -= itemSpacing / 2;
            endY = height + visibleHeight + xHeight;
            endY /= 2;
            endY += itemSpacing / 2;
        }
    }

    private void selectByY(float y) {
        // Touches outside the band leave the previous selection unchanged.
        if (y < startY || y > endY) {
            return;
        }

        touchY = y;

        float t = touchY - startY;
        float m = endY - startY;

        // p is the touch's fraction of the band, scaled to the letter count, then rounded and
        // clamped to a valid index. With the band 240..360 and three letters, y 300 gives p 1.5
        // and index 2; y 360 gives 3, which is clamped to 2.
        float p = t / m * letters.length;

        int index = Math.round(p);
        index = Math.max(index, 0);
        index = Math.min(index, letters.length - 1);

        // The listener hears only changes, so moving within one letter's area does not repeat the
        // callback.
        if (index != selectedIndex) {
            selectedIndex = index;

            if (pressed && listener != null) {
                String letter = letters[selectedIndex];
                listener.onLetterChanged(letter);
            }
        }
    }

    private void resetSelection() {
        pressed = false;
        refreshDrawableState();

        // Clearing the index to -1 makes the next press report its letter, even if it is the same
        // one.
        selectedIndex = -1;

        if (listener != null) {
            listener.onTouchReleased();
        }
    }

}
