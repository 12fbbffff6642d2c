/*
 * A two-button confirm dialog built on the shared confirm layout. The constructor inflates the
 * layout, looks up the title, message and two button views, sends both button clicks to onClick
 * and sizes the window. onClick tells the buttons apart by comparing the clicked view with the
 * stored fields. Many public setters are aliases: the setMessage, setContent and setContentText
 * variants write the same message view, and each listener setter writes one of only two fields, so
 * whichever call came last wins.
 */
package com.alteza.common.biz.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alteza.resources.R;

/**
 * 确认对话框：可选标题、一段提示文字、左侧取消（negative）和右侧确定（positive）两个按钮。
 * <p>
 * 布局在构造时就已创建，所以文字和监听在show()之前或之后设置都会生效。
 * 点击任一按钮先关闭对话框，再回调对应的监听。
 * </p>
 */
public class ConfirmDialog extends Dialog implements View.OnClickListener {

    private TextView titleView;
    private TextView messageView;
    private TextView negativeButton;
    private TextView positiveButton;

    private View.OnClickListener positiveListener;
    private View.OnClickListener negativeListener;

    public ConfirmDialog(Context context, int theme) {
        super(context, theme);
        // findViewById only finds views after setContentView, so these lookups must stay below it.
        setContentView(R.layout.dialog_confirm_common_ui);
        titleView = (TextView) findViewById(R.id.dialog_title);
        messageView = (TextView) findViewById(R.id.dialog_message);
        negativeButton = (TextView) findViewById(R.id.dialog_negative);
        positiveButton = (TextView) findViewById(R.id.dialog_positive);
        // Both buttons share this dialog as their listener; the user's listeners live in separate
        // fields and are read only at click time, so they can change after the dialog is shown.
        negativeButton.setOnClickListener(this);
        positiveButton.setOnClickListener(this);

        // The dialog is as wide as the screen minus a margin on each side.
        int margin = context.getResources().getDimensionPixelSize(R.dimen.common_ui_dialog_margin);
        // A 1080 px wide screen with a 48 px margin gives a 984 px dialog; the height follows the
        // content.
        int width = context.getResources().getDisplayMetrics().widthPixels - margin - margin;
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed even when no listener is set, and dismissing first lets a
        // listener open another dialog without this one staying on top.
        dismiss();
        if (v == positiveButton) {
            if (positiveListener != null) {
                positiveListener.onClick(v);
            }
        } else if (v == negativeButton) {
            if (negativeListener != null) {
                negativeListener.onClick(v);
            }
        }
    }

    /**
     * 标题，空则不显示
     */
    public void setTitleText(String title) {
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setMessage(int resId) {
        messageView.setText(resId);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public void setContent(int resId) {
        setMessage(resId);
    }

    public void setContent(String content) {
        setMessage(content);
    }

    public void setContentText(int resId) {
        setMessage(resId);
    }

    /**
     * @param messageResId  提示文字
     * @param positiveResId 确定按钮文字
     * @param negativeResId 取消按钮文字
     */
    public void setContent(int messageResId, int positiveResId, int negativeResId) {
        setMessageAndButtons(messageResId, positiveResId, negativeResId);
    }

    public void setText(int messageResId, int positiveResId, int negativeResId) {
        setMessageAndButtons(messageResId, positiveResId, negativeResId);
    }

    public void setTexts(int messageResId, int positiveResId, int negativeResId) {
        setMessageAndButtons(messageResId, positiveResId, negativeResId);
    }

    /**
     * Message and both button labels take resource ids; the three methods above are aliases of
     * this one.
     */
    public void setMessageAndButtons(int messageResId, int positiveResId, int negativeResId) {
        messageView.setText(messageResId);
        positiveButton.setText(positiveResId);
        negativeButton.setText(negativeResId);
    }

    /**
     * Changes only the right-hand button's label.
     */
    public void setConfirmText(int resId) {
        positiveButton.setText(resId);
    }

    public void setNegativeText(int resId) {
        negativeButton.setText(resId);
    }

    /**
     * 确定（右侧）按钮的点击
     */
    public void setPositiveListener(View.OnClickListener listener) {
        // This and the six setters below all replace the same positiveListener; null leaves the
        // button closing the dialog with no callback.
        positiveListener = listener;
    }

    public void setPositiveClickListener(View.OnClickListener listener) {
        positiveListener = listener;
    }

    public void setConfirmListener(View.OnClickListener listener) {
        positiveListener = listener;
    }

    public void setConfirmClickListener(View.OnClickListener listener) {
        positiveListener = listener;
    }

    public void setOnConfirmListener(View.OnClickListener listener) {
        positiveListener = listener;
    }

    public void setOnConfirmClickListener(View.OnClickListener listener) {
        positiveListener = listener;
    }

    public void setOnConfirmClick(View.OnClickListener listener) {
        positiveListener = listener;
    }

    /**
     * 取消（左侧）按钮的点击
     */
    public void setNegativeListener(View.OnClickListener listener) {
        // This and the two setters below all replace the same negativeListener.
        negativeListener = listener;
    }

    public void setNegativeClickListener(View.OnClickListener listener) {
        negativeListener = listener;
    }

    public void setOnCancelClick(View.OnClickListener listener) {
        negativeListener = listener;
    }
}
