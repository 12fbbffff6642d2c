/*
 * Shows a full-screen confirmation dialog with no title bar, holding a message, an optional note,
 * file detail and size lines, and a cancel and a confirm button. Callers construct it, fill text
 * through the setters, register a DialogCallback, then call showWithButtons. Both buttons share
 * one ButtonClickListener, which routes the click by view identity to onCancelClick or
 * onConfirmClick. Each handler notifies the callback first and then dismisses through
 * dismissSafely. The exception is confirm when autoDismiss is false: the dialog stays open and a
 * toast is shown instead.
 */
package com.alteza.common.biz.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.toast.AppHelper;
import com.alteza.resources.AppConstants;

public class ConfirmDialog2 extends Dialog {

    private View titleArea;
    private View bodyArea;
    private Button cancelButton;
    private Button confirmButton;
    private View buttonDivider;

    private TextView messageView;
    private TextView noteView;

    private TextView detailView;

    private TextView sizeView;

    /**
     * Arbitrary caller object carried with the dialog; nothing in this class reads it apart from
     * getUserTag.
     */
    private Object userTag;

    /**
     * When false, confirming leaves the dialog open and shows a toast instead of dismissing;
     * cancelling dismisses regardless of this flag.
     */
    public boolean autoDismiss = true;

    /**
     * Receives button results; both click handlers in this class pass false as the checked flag.
     */
    public interface DialogCallback {

        void onConfirm(boolean checked);

        void onCancel(boolean checked);

    }

    private DialogCallback callback = null;

    /**
     * Applies the dialog background color to the window, inflates the layout and caches the view
     * references. A null button label keeps the text defined in the layout.
     */
    private ConfirmDialog2(Context context, String title, String cancel, String confirm) {

        super(context, android.R.style.Theme_NoTitleBar);

        Window w = getWindow();
        w.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(AppConstants.color.dialog_background)));
        setContentView(AppConstants.layout.confirm_dialog);

        titleArea = findViewById(AppConstants.id.title_area);
        bodyArea = findViewById(AppConstants.id.body_area);

        buttonDivider = findViewById(AppConstants.id.button_divider);

        detailView = (TextView) findViewById(AppConstants.id.detail_text);

        sizeView = (TextView) findViewById(AppConstants.id.size_text);


        // button
        ButtonClickListener listener = new ButtonClickListener();
        this.cancelButton = (Button) findViewById(AppConstants.id.cancel_button);
        this.cancelButton.setOnClickListener(listener);
        this.cancelButton.setTag(this);
        if (null != cancel) {
            cancelButton.setText(cancel);
        }


        this.confirmButton = (Button) findViewById(AppConstants.id.confirm_button);
        this.confirmButton.setOnClickListener(listener);
        this.confirmButton.setTag(this);
        if (null != confirm) {
            confirmButton.setText(confirm);
        }


        this.messageView = (TextView) findViewById(AppConstants.id.message_text);
        this.noteView = (TextView) findViewById(AppConstants.id.note_text);

    }

    /**
     * The only public constructor, so every button label starts from the layout defaults until
     * setCancelText or setConfirmText is called.
     */
    public ConfirmDialog2(Context context) {
        this(context, null, null, null);
    }

    public void setCallback(DialogCallback callback) {
        this.callback = callback;
    }

    private DialogCallback getCallback() {
        return this.callback;
    }

    /**
     * The callback runs before dismissal, so it still sees the dialog showing.
     */
    private void onCancelClick() {

        DialogCallback callback = getCallback();
        if (null != callback) {
            callback.onCancel(false);
        }

        dismissSafely();
    }

    private void onConfirmClick() {

        DialogCallback callback = getCallback();
        if (null != callback) {
            callback.onConfirm(false);
        }

        // With autoDismiss off the dialog stays up, so the confirm button can be pressed again and
        // onConfirm fires on each press.
        if (autoDismiss) {
            dismissSafely();
        } else {
            AppHelper.showToast("正在下载安装包...");
        }

    }

    public void setCancelText(String text) {
        this.cancelButton.setText(text);
    }

    /**
     * Changes only the cancel button and its divider; the confirm button keeps its current
     * visibility.
     */
    public void setButtonsVisibility(int buttonVisibility) {
        this.cancelButton.setVisibility(buttonVisibility);
        this.buttonDivider.setVisibility(buttonVisibility);
    }

    public void setConfirmText(String text) {
        this.confirmButton.setText(text);
    }

    /**
     * Writes two lines into the detail view and then makes the view visible. The first line is the
     * file-name label followed by the name. The second is the size label followed by the size as
     * formatted by CommonUtils.formatFileSize.
     */
    public void showDetail(String fileName, long fileSize) {

        StringBuilder builder = CommonUtils.obtainStringBuilder();
        builder.append(AppHelper.getString(AppConstants.string.file_name_label))
                .append(fileName)
                .append("\n")
                .append(AppHelper.getString(AppConstants.string.file_size_label))
                .append(CommonUtils.formatFileSize(fileSize));

        this.detailView.setText(builder.toString());
        this.detailView.setVisibility(View.VISIBLE);

    }

    /**
     * Joins a prefix from resources with the byte count, formatted by a pattern that is also read
     * from resources, then makes the size view visible.
     */
    public void showSize(long fileSize) {
        this.sizeView.setText(AppHelper.getString(AppConstants.string.size_prefix) + CommonUtils.formatWithPattern(fileSize, AppHelper.getString(AppConstants.string.size_format)));
        this.sizeView.setVisibility(View.VISIBLE);
    }

    public void setMessageText(String text) {
        this.messageView.setText(text);
    }

    public void setNoteText(String text) {
        this.noteView.setVisibility(View.VISIBLE);
        this.noteView.setText(text);
    }

    /**
     * Colors the message from spanStart to its end, e.g. text "Size: 12 MB" with spanStart 6
     * colors only "12 MB". spanStart must lie between 0 and text.length(), otherwise setSpan
     * throws.
     */
    public void setMessageSpan(String text, int spanStart, int color) {

        SpannableStringBuilder s = new SpannableStringBuilder(text);
        s.setSpan(new ForegroundColorSpan(color), spanStart, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.messageView.setText(s);

    }

    /**
     * Keeps the tag on the message view itself rather than in a field of the dialog.
     */
    public void setMessageTag(Object tag) {

        this.messageView.setTag(tag);

    }

    public Object getMessageTag() {

        return this.messageView.getTag();

    }

    public void setUserTag(Object userTag) {
        this.userTag = userTag;
    }

    public Object getUserTag() {
        return this.userTag;
    }

    /**
     * dismiss dialog safely, no exception
     *
     * @return dismissed or not
     */
    public boolean dismissSafely() {

        // Returns false both when the dialog was not showing and when dismiss threw, so false
        // alone does not tell which of the two happened.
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

    /**
     * show dialog safely, no exception
     *
     * @return shown or not
     */
    public boolean showWithButtons(boolean showButtons, boolean showAppName) {

        // The visibility set here overrides any earlier setButtonsVisibility() call. The method
        // returns false if show() threw.
        if (isShowing()) {
            // This check runs before any view is changed, so a dialog that is already showing
            // keeps its current button visibility.
            return false;
        }

        if (showButtons) {
            this.cancelButton.setVisibility(View.VISIBLE);
            this.buttonDivider.setVisibility(View.VISIBLE);
        } else {
            this.cancelButton.setVisibility(View.GONE);
            this.buttonDivider.setVisibility(View.GONE);
        }

        try {
            show();
        } catch (Exception e) {
            Logger.logException(e);
            return false;
        }
        return true;

    }

    /**
     * Single listener for both buttons. It compares the clicked view by reference, so clicks on
     * any other view do nothing.
     */
    private final class ButtonClickListener implements android.view.View.OnClickListener {

        @Override
        public void onClick(View v) {

            if (ConfirmDialog2.this.cancelButton == v) {

                onCancelClick();


            } else if (ConfirmDialog2.this.confirmButton == v) {

                onConfirmClick();

            }
        }

    }
}
