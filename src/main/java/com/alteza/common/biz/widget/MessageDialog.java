/*
 * A message dialog reusing the confirm layout: message text, a confirm button and, when requested,
 * a cancel button. Both buttons go through onClick, which always dismisses and then calls the
 * confirm listener for the confirm button only.
 */
package com.alteza.common.biz.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alteza.resources.R;

/**
 * 消息对话框：一段文字和一个确定按钮，可选再带一个取消按钮。
 * 点击按钮先关闭对话框，确定按钮再回调监听。
 */
public class MessageDialog extends Dialog implements View.OnClickListener {

    private TextView messageView;
    private TextView cancelButton;
    private TextView confirmButton;
    private View.OnClickListener confirmListener;

    /**
     * @param showCancel 是否显示取消按钮
     */
    public MessageDialog(Context context, int theme, boolean showCancel) {
        super(context, theme);
        setContentView(R.layout.dialog_confirm_common_ui);
        messageView = (TextView) findViewById(R.id.dialog_message);
        cancelButton = (TextView) findViewById(R.id.dialog_negative);
        confirmButton = (TextView) findViewById(R.id.dialog_positive);
        // Hiding the divider along with the cancel button leaves the confirm button alone in the
        // button row.
        if (!showCancel) {
            cancelButton.setVisibility(View.GONE);
            findViewById(R.id.dialog_button_divider).setVisibility(View.GONE);
        }
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        int margin = context.getResources().getDimensionPixelSize(R.dimen.common_ui_dialog_margin);
        // The window takes the screen width minus the margin on both sides, as in ConfirmDialog.
        int width = context.getResources().getDisplayMetrics().widthPixels - margin - margin;
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // The cancel button only dismisses; there is no callback for it.
        if (v == confirmButton && confirmListener != null) {
            confirmListener.onClick(v);
        }
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public void setConfirmText(int resId) {
        confirmButton.setText(resId);
    }

    public void setConfirmListener(View.OnClickListener listener) {
        confirmListener = listener;
    }
}
