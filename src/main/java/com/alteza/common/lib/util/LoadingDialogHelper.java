package com.alteza.common.lib.util;

import android.app.Activity;
import android.content.DialogInterface;

import com.alteza.common.biz.widget.LoadingDialog;

/**
 * Shows and hides one loading dialog for a screen. The dialog is created on the first show and
 * reused; showing it again only changes its text and whether it can be cancelled.
 */
public class LoadingDialogHelper {

    /**
     * Told when the user cancels the loading dialog (back key).
     */
    public interface OnDialogCancelListener extends DialogInterface.OnCancelListener {
    }

    private final Activity activity;
    private LoadingDialog dialog;

    public LoadingDialogHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shows the dialog with the text msg (a string resource id). Nothing happens when the
     * activity is gone or finishing.
     *
     * @param cancelable whether the back key closes the dialog; touching outside never does.
     */
    public void show(int msg, boolean cancelable) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (dialog == null) {
            dialog = new LoadingDialog(activity);
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.setMessage(msg);
        dialog.setCancelable(cancelable);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * Closes the dialog if it is showing. It can be shown again later.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Same as dismiss.
     */
    public void hide() {
        dismiss();
    }
}
