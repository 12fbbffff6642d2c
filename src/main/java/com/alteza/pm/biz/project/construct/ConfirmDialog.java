/*
 * Builds a two-button confirmation dialog whose texts can be set before or after it is shown. Each
 * setter writes to the live view when one exists and also stores the value in a field. onCreate
 * replays the stored values once the layout is inflated, so calls made before show() are not lost.
 * Clicking either button cancels the dialog and then forwards the click to that button's listener,
 * if one is set.
 */
package com.alteza.pm.biz.project.construct;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.pm.R;

public class ConfirmDialog extends AlertDialog {
    private View.OnClickListener confirmListener;
    private View.OnClickListener cancelListener;
    TextView confirmButton;
    TextView cancelButton;
    TextView contentView;
    /**
     * When true, onCreate centers the content text; only the three-argument constructor sets it.
     */
    private boolean centered = false;
    /**
     * For each of the three texts, onCreate checks the string first and uses the resource id only
     * when the string is null; an id of 0 means none was given, so the layout's own text stays.
     */
    private String contentText;
    private int contentResId;
    private String confirmText;
    private int confirmResId;
    private String cancelText;
    private int cancelResId;

    public ConfirmDialog(Context context) {
        super(context);
    }

    public ConfirmDialog(Context context, int theme) {
        super(context, R.style.white_bg_dialog);
    }

    public ConfirmDialog(Context context, int theme, boolean aCenter) {
        super(context, R.style.white_bg_dialog);
        centered = aCenter;
    }

    /**
     * The dialog is cancelled before the listener runs, so the listener sees it already dismissed;
     * the button view is passed as the clicked view.
     */
    public void performConfirm() {
        cancel();
        if (confirmListener != null) {
            confirmListener.onClick(confirmButton);
        }
    }

    public void performCancel() {
        cancel();
        if (cancelListener != null) {
            cancelListener.onClick(cancelButton);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Dialog width is the screen width minus the margin dimension on each side; for example, a
        // 1080px screen with a 100px margin gives 880px.
        int margin = getContext().getResources().getDimensionPixelSize(R.dimen.margin_120px);
        int width = CommonUtils.getScreenWidth(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width - margin - margin, LinearLayout.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.construct_dialog_confirm, null);
        setContentView(view, params);

        // The views are looked up only here, so before onCreate they are null and the setters just
        // store their values.
        confirmButton = (TextView) findViewById(R.id.btn_confirm);
        cancelButton = (TextView) findViewById(R.id.btn_cancel);
        contentView = (TextView) findViewById(R.id.dialog_content);

        if (centered) {
            contentView.setGravity(Gravity.CENTER);
        }

        confirmButton.setOnClickListener(v -> performConfirm());

        cancelButton.setOnClickListener(v -> performCancel());

        if (contentText != null) {
            contentView.setText(contentText);
        } else if (contentResId != 0) {
            contentView.setText(contentResId);
        }

        if (confirmText != null) {
            confirmButton.setText(confirmText);
        } else if (confirmResId != 0) {
            confirmButton.setText(confirmResId);
        }

        if (cancelText != null) {
            cancelButton.setText(cancelText);
        } else if (cancelResId != 0) {
            cancelButton.setText(cancelResId);
        }
    }

    /**
     * Storing the id does not clear an earlier string, and onCreate prefers the string when the
     * dialog is created.
     */
    public void setContent(int resId) {
        if (contentView != null) contentView.setText(resId);
        contentResId = resId;
    }

    public void setContent(String text) {
        if (contentView != null) contentView.setText(text);
        contentText = text;
    }

    public void setConfirmText(String text) {
        if (contentView != null) confirmButton.setText(text);
        confirmText = text;
    }

    public void setConfirmText(int resId) {
        if (contentView != null) confirmButton.setText(resId);
        confirmResId = resId;
    }

    public void setCancelText(String text) {
        if (contentView != null) cancelButton.setText(text);
        cancelText = text;
    }

    public void setCancelText(int resId) {
        if (contentView != null) cancelButton.setText(resId);
        cancelResId = resId;
    }

    /**
     * A zero argument leaves the visible text unchanged but still stores 0, so onCreate will then
     * skip that text unless a string was set.
     */
    public void setTexts(int content, int confirm, int cancel) {
        if (contentView != null && content != 0) contentView.setText(content);
        contentResId = content;
        if (confirmButton != null && confirm != 0) confirmButton.setText(confirm);
        confirmResId = confirm;
        if (cancelButton != null && cancel != 0) cancelButton.setText(cancel);
        cancelResId = cancel;
    }

    /**
     * Listeners are read only at click time, so they may be set before or after the dialog is
     * shown.
     */
    public void setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }
}
