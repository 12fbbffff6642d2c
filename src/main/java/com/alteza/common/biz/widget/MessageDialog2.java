/*
 * Shows a full-screen dialog with no title bar, holding one message over a translucent black
 * background. Its show and dismiss wrappers log exceptions and report success as a boolean instead
 * of throwing.
 */
package com.alteza.common.biz.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.alteza.common.module.log.Logger;
import com.alteza.resources.AppConstants;

public class MessageDialog2 extends Dialog {

    private TextView messageView;

    /**
     * Does not inflate the message layout or assign messageView; only the Activity constructors
     * prepare the message view used by the setters.
     */
    public MessageDialog2(Context context, int theme) {
        super(context, theme);
    }

    public MessageDialog2(Activity activity, String message) {
        super(activity, android.R.style.Theme_NoTitleBar);

        // 0x99000000 is ARGB black with alpha 0x99, roughly 60% opacity.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x99000000));
        setContentView(AppConstants.layout.message_dialog);

        this.messageView = (TextView) findViewById(AppConstants.id.message_text);
        this.messageView.setText(message);
    }

    public void setMessageTag(Object tag) {

        this.messageView.setTag(tag);

    }

    public Object getMessageTag() {

        return this.messageView.getTag();

    }

    /**
     * Starts with no message text; setMessage can fill it in later.
     */
    public MessageDialog2(Activity activity) {
        this(activity, (String) null);
    }

    public void setMessage(String message) {

        this.messageView.setText(message);

    }

    /**
     * show dialog safely, no exception
     *
     * @return shown or not
     */
    public boolean showSafely() {

        if (isShowing()) {
            return false;
        }

        try {
            show();
        } catch (Exception e) {
            Logger.logException(e);
            return false;
        }
        // Returns true only when show() completed without throwing.
        return true;

    }

    /**
     * dismiss dialog safely, no exception
     *
     * @return dismissed or not
     */
    public boolean dismissSafely() {

        // False means either that the dialog was not showing or that dismiss threw.
        if (isShowing()) {
            try {
                dismiss();
                return true;
            } catch (Exception e) {
                Logger.logException(e);
                return false;
            }
        }

        return false;

    }

}
