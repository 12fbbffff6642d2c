/*
 * A TextView that shows a temporary string for a given delay and then restores its earlier text. A
 * call that arrives while a temporary string is already showing keeps the originally saved text.
 * Each call cancels any pending restore and schedules a new one on a lazily created Handler. When
 * the restore runs, an empty saved text hides the view. Detaching cancels any pending restore.
 */
package com.netease.nim.uikit.common.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class AutoSwitchTextView extends TextView{
    private CharSequence mPreText;
    private boolean isTempStrShow;
    TimeHandler mtimeHandler;
    /**
     * The message code the handler checks before restoring.
     */
    private static int SHOW_TEMP_MSG = 100;
    public AutoSwitchTextView(Context context) {
        super(context);
    }

    public AutoSwitchTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoSwitchTextView(Context context, @Nullable AttributeSet attrs,
							  int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
    public void setTempText(String tempStr,long delay){
        // Example: with text "A", setTempText("B") followed by setTempText("C") before the delay
        // ends leaves mPreText as "A", so "A" is what gets restored.
        if(!isTempStrShow)
            mPreText = getText();
        if(getVisibility() == GONE)
            setVisibility(VISIBLE);
        setText(tempStr);
        isTempStrShow = true;

        if(mtimeHandler == null){
            mtimeHandler = new TimeHandler();
        }
        // Only the latest delay counts. An earlier pending restore is dropped so it cannot cut the
        // new temporary text short.
        mtimeHandler.removeCallbacksAndMessages(null);
        mtimeHandler.sendEmptyMessageDelayed(SHOW_TEMP_MSG,delay);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (mtimeHandler != null) {
            mtimeHandler.removeCallbacksAndMessages(null);
            // Nulling the handler makes the next setTempText create a new one.
            mtimeHandler = null;
        }

    }

    /**
     * Handler's no-argument constructor binds it to the looper of the thread that first calls
     * setTempText, so the restore runs on that thread.
     */
    private class TimeHandler extends Handler{

		@Override
        public void handleMessage(Message msg) {
            if(msg.what == SHOW_TEMP_MSG){
                // An empty saved text hides the view, which undoes the forced VISIBLE from
                // setTempText. setText still runs, so the temporary string is cleared either way.
                if(TextUtils.isEmpty(mPreText))
                    setVisibility(GONE);
                setText(mPreText);
                isTempStrShow = false;
            }
        }
    }
}
