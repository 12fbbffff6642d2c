/*
 * LinearLayout that holds a single centred TextView created in code. Callers reach it through
 * getTextView to set tab text and styling.
 */
package com.alteza.imcomponent.widget.tablayout;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TabItemView extends LinearLayout {

    private TextView textView;

    public TabItemView(Context context) {
        super(context);
        init(context);
    }

    public TabItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TabItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public TextView getTextView() {
        return textView;
    }

    /**
     * Called from every constructor; each call adds another TextView and points textView at the
     * newest one.
     */
    public void init(Context context) {
        setGravity(Gravity.CENTER);
        textView = new TextView(context);
        addView(textView);
    }
}
