/*
 * A loading dialog with a message line and an optional cancel button. The constructor inflates the
 * layout and wires the button once to an inner listener that forwards to the current
 * cancelListener.
 */
package com.alteza.common.biz.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alteza.resources.R;

/**
 * 加载中对话框：转圈和一行提示文字。设置了取消监听时显示取消按钮，点击后回调监听（对话框是否关闭由监听决定）。
 */
public class LoadingDialog extends Dialog {

    private TextView messageView;
    private TextView cancelButton;
    private View.OnClickListener cancelListener;

    public LoadingDialog(Context context) {
        // Uses the library's loading dialog style when no theme is given.
        this(context, R.style.common_ui_loading_dialog);
    }

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.dialog_loading_common_ui);
        messageView = (TextView) findViewById(R.id.loading_message);
        cancelButton = (TextView) findViewById(R.id.loading_cancel);
        // The forwarding listener reads cancelListener at click time, so setCancelListener works
        // before or after show(), and a click with no listener does nothing.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
            }
        });
    }

    public void setMessage(int resId) {
        messageView.setText(resId);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    /**
     * 取消按钮的点击，传null隐藏取消按钮
     */
    public void setCancelListener(View.OnClickListener listener) {
        cancelListener = listener;
        // The button's visibility always follows the latest listener passed here.
        cancelButton.setVisibility(listener != null ? View.VISIBLE : View.GONE);
    }

    /**
     * Alias of setCancelListener.
     */
    public void setOnCancelClickListener(View.OnClickListener listener) {
        setCancelListener(listener);
    }
}
