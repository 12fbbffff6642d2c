/*
 * Shows a full-screen popup anchored to the bottom. It closes from its close button, from an
 * outside touch, or about three seconds after a show call. The PopupWindow is built on the first
 * show and reused afterwards. The close button and the timer both go through dismissPopup, which
 * calls the DismissCallback, so setCallback has to be called before either can fire.
 */
package com.alteza.gjjmiddleware.biz.project.evaluate;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.gjjmiddleware.R;

public class EvaluatePopup {

    public interface DismissCallback {
        void onDismiss();
    }

    private PopupWindow popupWindow;
    private Context context;
    private DismissCallback callback;

    public EvaluatePopup(Context context) {
        this.context = context;
    }

    public void show() {
        View contentView = null;
        if (popupWindow == null) {
            contentView = LayoutInflater.from(context).inflate(R.layout.evaluate_popup, null);
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
            contentView.findViewById(R.id.popup_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissPopup();
                }
            });
            popupWindow.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.popup_background)));
            popupWindow.setAnimationStyle(R.style.PopupAnimation);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
        } else {
            contentView = popupWindow.getContentView();
        }

        // The show animation runs only when the window is not already visible, so repeated calls
        // while it is open do not restart it.
        if (!popupWindow.isShowing()) {
            contentView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.popup_show));
        }
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);

        // Dismiss automatically after 3 seconds if still showing
        final long startTime = SystemClock.elapsedRealtime();
        // A background task checks every 100 ms until three seconds have passed since this call or
        // the window is no longer showing. It then posts dismissPopup to the UI thread. Each show
        // call starts its own task.
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                while (SystemClock.elapsedRealtime() - startTime < 3000
                        && popupWindow != null
                        && popupWindow.isShowing()) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        Logger.error(e);
                    }
                }

                CommonUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissPopup();
                    }
                });
            }
        });
    }

    private void dismissPopup() {
        // The isShowing check limits the callback to one call per visible period, even if both the
        // close button and the timer fire.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            callback.onDismiss();
        }
    }

    public void setCallback(DismissCallback callback) {
        this.callback = callback;
    }
}
