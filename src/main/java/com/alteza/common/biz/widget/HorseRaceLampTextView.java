/*
 * Sets the TextView up for an endless single-line marquee in every constructor and reports focus
 * at all times so the marquee keeps running.
 */
package com.alteza.common.biz.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 跑马灯TextView：单行，文字超出宽度时不需要获得焦点也会一直滚动。
 */
public class HorseRaceLampTextView extends TextView {

    public HorseRaceLampTextView(Context context) {
        super(context);
        init();
    }

    public HorseRaceLampTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HorseRaceLampTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee without end.
        setMarqueeRepeatLimit(-1);
        // Without horizontal scrolling the text would be cut to the view's width and have nothing
        // to scroll.
        setHorizontallyScrolling(true);
    }

    /**
     * TextView only runs the marquee while focused; always reporting focus keeps it running.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
